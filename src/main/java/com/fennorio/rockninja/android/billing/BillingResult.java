/*
 * Holds an immutable response code and message; isSuccess is true only for RESPONSE_OK, so every
 * other code, including the helper's negative ones, counts as failure.
 */
package com.fennorio.rockninja.android.billing;

/**
 * Outcome of a billing operation: the store's response code (0 is success) or one of
 * BillingHelper's own negative codes, with a message for the log.
 */
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == BillingHelper.RESPONSE_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        // For example, code -1005 with "User cancelled." prints "BillingResult: User cancelled.
        // (response -1005)".
        return "BillingResult: " + message + " (response " + response + ")";
    }
}

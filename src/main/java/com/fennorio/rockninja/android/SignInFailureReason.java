/*
 * Holds the two codes that describe a failed sign-in and formats them for logging.
 */
package com.fennorio.rockninja.android;

public class SignInFailureReason {
    /**
     * Sign-in failures record the service error code, which toString() turns into text.
     */
    int serviceErrorCode = 0;

    /**
     * -100 is the sentinel for no activity result; the one-argument constructor stores it.
     */
    int activityResultCode = -100;

    public SignInFailureReason(int serviceErrorCode, int activityResultCode) {
        super();
        this.serviceErrorCode = serviceErrorCode;
        this.activityResultCode = activityResultCode;
    }

    public int getServiceErrorCode() {
        return serviceErrorCode;
    }

    public int getActivityResultCode() {
        return activityResultCode;
    }

    /**
     * Constructor for SignInFailureReason that leaves the activity result code
     * unset (-100), so it is left out of {@link #toString()}.
     */
    public SignInFailureReason(int serviceErrorCode) {
        this(serviceErrorCode, -100);
    }

    @Override
    public String toString() {
        // Each code is turned into text by GameHelper's helpers. The activity result part is added
        // only when it differs from -100, e.g. (5, -100) yields a single-field string.
        return "SignInFailureReason(serviceErrorCode:"
                + GameHelper.getServiceErrorString(serviceErrorCode)
                + ((activityResultCode == -100) ?
                        ")" : ",activityResultCode:"
                        + GameHelper.activityResponseCodeToString(activityResultCode) + ")");
    }
}

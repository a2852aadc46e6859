/*
 * Receives the whole count after each change, not the difference.
 */
package com.fennorio.rockninja;

/**
 * Hears every change of a running count, such as the endless score kept by {@link Assets}.
 */
public interface CountListener {

    void onCountChanged(int count);
}

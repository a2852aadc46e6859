/*
 * Single-method hook invoked through onComplete; CallbackHolder.confirmExit takes one.
 */
package com.fennorio.rockninja.events;

public interface Callback {
    void onComplete();
}

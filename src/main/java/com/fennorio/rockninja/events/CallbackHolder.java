/*
 * Contract exposing confirmExit, which receives a Callback with the exit request.
 */
package com.fennorio.rockninja.events;

public interface CallbackHolder {

    void confirmExit(Callback callback);

}

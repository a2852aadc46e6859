package com.fennorio.rockninja.events;

/**
 * Generic listener for when a thing starts or stops
 */
public interface SimpleListener {
    /**
     * Called when the event has started
     */
    void onStart();

    /**
     * Called when the event is over
     */
    void onStop();
}

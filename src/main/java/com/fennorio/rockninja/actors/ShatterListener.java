package com.fennorio.rockninja.actors;

/**
 * Called after the shattered boulder has already reported to its callback.
 */
public interface ShatterListener {
    // rock has shattered
    void onComplete();
}

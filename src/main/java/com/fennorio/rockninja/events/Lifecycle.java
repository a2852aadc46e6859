/*
 * Two-callback contract, onEnter and onExit, that CompositeListener forwards to its delegate.
 */
package com.fennorio.rockninja.events;

public interface Lifecycle {
    void onEnter();
    void onExit();
}

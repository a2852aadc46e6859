/*
 * A one-method contract: implementers supply update(), which takes no arguments and returns
 * nothing.
 */
package com.fennorio.rockninja.screen;

public interface Updatable {

    void update();

}

/*
 * Contract for any object that reports a name through getName.
 */
package com.fennorio.rockninja.events;

public interface Named {
    String getName();
}

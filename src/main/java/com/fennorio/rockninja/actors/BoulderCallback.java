/*
 * Boulder reports itself here from update, shatter and onFinished.
 */
package com.fennorio.rockninja.actors;

public interface BoulderCallback {
    void onDestroyed(Boulder rock);
}

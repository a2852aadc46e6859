/*
 * Callbacks that ComboTracker fires when a color is offered and when a three-pick combo of that
 * color completes.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.actors.DarumaColor;

public interface ComboListener {
    void onColorAdded(DarumaColor color);

    void onColorRemoved(DarumaColor color);
}

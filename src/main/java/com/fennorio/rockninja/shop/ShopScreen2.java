/*
 * Extends Updatable with a callback for the chosen pack and a pair of visibility hooks, onShow and
 * onHide.
 */
package com.fennorio.rockninja.shop;

import com.fennorio.rockninja.levels.PackType;
import com.fennorio.rockninja.screen.Updatable;

/**
 * Updatable shop view; onLevelSelected passes the chosen pack type.
 */
public interface ShopScreen2 extends Updatable {
    void onLevelSelected(PackType pack);

    void onShow();

    void onHide();
}

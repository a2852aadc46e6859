package com.fennorio.rockninja;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours that GameAssets tints its regions with.
 */
public class GameColors {
    /** The touch arrows while not pressed: half transparent white. */
    public static final Color TOUCH_CONTROL_TINT = new Color(1f, 1f, 1f, 0.5f);
}

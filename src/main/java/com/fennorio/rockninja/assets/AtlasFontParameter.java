package com.fennorio.rockninja.assets;

import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.s;

/**
 * Set regionName and atlasPath together to read frames from a texture atlas.
 */
public class AtlasFontParameter extends com.badlogic.gdx.a.c<com.badlogic.gdx.graphics.g2d.d> {
    public boolean flip = false;
    public s minFilter = s.Nearest;
    public s magFilter = s.Nearest;
    public e frames = null;
    public String atlasPath = null;
    public String regionName = null;
}

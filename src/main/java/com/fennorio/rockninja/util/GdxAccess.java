/*
 * Returns the type of the running libGDX application, read from Gdx.app.
 */
package com.fennorio.rockninja.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class GdxAccess {
    public static Application.ApplicationType getActiveInstance() {
        return Gdx.app.getType();
    }
}

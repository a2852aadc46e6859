package com.fennorio.rockninja.util;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.h;

public class GdxAccess {
    /**
     * Single static entry point, so callers need not reach h.a themselves.
     */
    public static b_2 getActiveInstance() {
        return h.a.c();
    }
}

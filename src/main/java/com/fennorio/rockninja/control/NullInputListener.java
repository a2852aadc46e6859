package com.fennorio.rockninja.control;

import com.badlogic.gdx.q;

public class NullInputListener implements q {

    @Override
    public boolean a(int keycode) {
        return false;
    }

    @Override
    public boolean b(int keycode) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return pointer > 0;
    }

    @Override
    public boolean a(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean c(int amount) {
        return false;
    }
}

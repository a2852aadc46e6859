package com.fennorio.rockninja.control;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.h;
import com.fennorio.rockninja.GameLevel;
import com.fennorio.rockninja.GamePrefs;

public class TiltTouchInput {

    private final GamePrefs settings;

    private float width;
    private float halfWidth;
    private float touchBandY;

    private float steer;

    public TiltTouchInput(GamePrefs settings) {
        this.settings = settings;
        initSizes();
    }

    private void initSizes() {
        this.width = 800 * GameLevel.screenScale;
        this.halfWidth = this.width / 2f;
        this.touchBandY = 300f * GameLevel.screenScale;
    }

    public float readSteering() {
        b_2 type = h.a.c();

        steer = 0;
        if (type == b_2.Android || type == b_2.iOS) {
            switch (settings.getControlsMode()) {
                case TILT:
                    float accel = h.d.a();
                    if (Math.abs(accel) < 0.5f) {
                        steer = 0f;
                    } else {
                        float sign = Math.signum(accel);
                        float factor = Math.abs(accel) * (settings.getTiltSensitivity() + 0.5f) + 1f - ((settings.getTiltSensitivity() + 0.5f) * 0.5f);
                        steer = factor * sign;
                    }
                    if (h.d.e() == 270) steer = -steer;
                    break;
                case TOUCH:
                    if (h.d.c(0) && h.d.c(1)) {
                        //Both
                        steer = 0;
                    } else if (h.d.c(0)) {
                        steer = steerFromTouch(h.d.a(0), h.d.b(0), width, halfWidth);
                    } else if (h.d.c(1)) {
                        steer = steerFromTouch(h.d.a(1), h.d.b(1), width, halfWidth);
                    }
                    break;
            }
        } else {
            // left arrow key
            if (h.d.e(21)) {
                steer = -10f;
            }
            // right arrow key
            if (h.d.e(22)) {
                steer = 10f;
            }
        }
        return steer;
    }

    private float steerFromTouch(float x, float y, float width, float halfWidth) {
        float steer;
        if (y > touchBandY && x < width) {
            if (x < halfWidth) {
                steer = -10f;
            } else {
                steer = 10f;
            }
        } else {
            steer = 0f;
        }
        return steer;
    }

    public ControlMode getMode() {
        return settings.getControlsMode();
    }

    public void setMode(ControlMode mode) {
        settings.setControlsMode(mode);
    }

    public float getTouchSensitivity() {
        return settings.getTouchSensitivity();
    }

    public void setTouchSensitivity(float touchSensitivity) {
        initSizes();
        settings.setTouchSensitivity(touchSensitivity);
    }

    public float getTiltSensitivity() {
        return settings.getTiltSensitivity();
    }

    public void setTiltSensitivity(float tiltSensitivity) {
        settings.setTiltSensitivity(tiltSensitivity);
    }
}

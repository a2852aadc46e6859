/*
 * Turns device input into one steering value per call. On Android and iOS it reads the
 * accelerometer or the first two touch pointers, depending on the mode stored in the shared
 * GamePrefs; elsewhere it reads the arrow keys, giving -10, 0 or 10. Mode and sensitivities live
 * only in GamePrefs, and the getters and setters read and write straight through; only the
 * touch-zone sizes are cached here.
 */
package com.fennorio.rockninja.control;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.fennorio.rockninja.GameLevel;
import com.fennorio.rockninja.GamePrefs;

public class TiltTouchInput {

    private final GamePrefs settings;

    /**
     * Touch zone in screen pixels, computed by initSizes only at construction and when touch
     * sensitivity is set, so a later screenScale change is not seen until then.
     */
    private float width;
    private float halfWidth;
    private float touchBandY;

    private float steer;

    public TiltTouchInput(GamePrefs settings) {
        this.settings = settings;
        initSizes();
    }

    /**
     * Scales an 800-wide reference layout: with screenScale 1.5, width is 1200, halfWidth 600 and
     * touchBandY 450.
     */
    private void initSizes() {
        this.width = 800 * GameLevel.screenScale;
        this.halfWidth = this.width / 2f;
        this.touchBandY = 300f * GameLevel.screenScale;
    }

    public float readSteering() {
        Application.ApplicationType type = Gdx.app.getType();

        steer = 0;
        if (type == Application.ApplicationType.Android || type == Application.ApplicationType.iOS) {
            switch (settings.getControlsMode()) {
                case TILT:
                    float accel = Gdx.input.getAccelerometerX();
                    // Dead zone: readings between -0.5 and 0.5 give no steering.
                    if (Math.abs(accel) < 0.5f) {
                        steer = 0f;
                    } else {
                        float sign = Math.signum(accel);
                        // With k = tilt sensitivity + 0.5, the magnitude is |accel| * k + 1 - k/2,
                        // and the reading's sign is then restored. For sensitivity 1 (k = 1.5) and
                        // accel 2 this gives 3 + 1 - 0.75 = 3.25; for sensitivity 0 it gives 1 + 1
                        // - 0.25 = 1.75.
                        float factor = Math.abs(accel) * (settings.getTiltSensitivity() + 0.5f) + 1f - ((settings.getTiltSensitivity() + 0.5f) * 0.5f);
                        steer = factor * sign;
                    }
                    // A reported rotation of 270 negates the result, mirroring steering for that
                    // orientation; other rotations keep the sign.
                    if (Gdx.input.getRotation() == 270) steer = -steer;
                    break;
                case TOUCH:
                    // Two fingers down at once give zero; otherwise whichever of pointer 0 or 1 is
                    // down decides, and higher pointers are never read.
                    if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)) {
                        //Both
                        steer = 0;
                    } else if (Gdx.input.isTouched(0)) {
                        steer = steerFromTouch(Gdx.input.getX(0), Gdx.input.getY(0), width, halfWidth);
                    } else if (Gdx.input.isTouched(1)) {
                        steer = steerFromTouch(Gdx.input.getX(1), Gdx.input.getY(1), width, halfWidth);
                    }
                    break;
            }
        } else {
            // left arrow key
            if (Gdx.input.isKeyPressed(21)) {
                steer = -10f;
            }
            // right arrow key
            if (Gdx.input.isKeyPressed(22)) {
                // Checked after the left key, so holding both arrows gives +10 rather than
                // cancelling out.
                steer = 10f;
            }
        }
        return steer;
    }

    /**
     * Only touches below touchBandY from the top edge (input y grows downward) and left of width
     * count, split at halfWidth. With screenScale 1, (200, 350) gives -10, (600, 350) gives 10,
     * and (200, 100) or any x of 800 or more gives 0.
     */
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
        // Recomputes the cached touch-zone sizes from the current screenScale before the value is
        // stored in GamePrefs.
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

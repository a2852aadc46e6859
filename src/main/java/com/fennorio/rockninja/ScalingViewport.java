/*
 * Fits the game world to the screen by choosing a scaling strategy from the screen's aspect ratio.
 * The constructor hands the landscape width and portrait height to a and b. Each update compares
 * the ratio against bounds taken from those sizes, applies stretch or fillX, stores the rounded
 * results through a and b, and then lets the parent Viewport update.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ScalingViewport extends Viewport {

    // World sizes that bound the supported aspect ratios
    public static float portraitWidth = 480;
    public static float portraitHeight = 600;

    private static float landscapeWidth = 800;

    /**
     * These bounds are evaluated once at class load: 800 / 600 ≈ 1.33 and 800 / 480 ≈ 1.67. Later
     * changes to the public static sizes do not move them.
     */
    private static float minAspectRatio = landscapeWidth / portraitHeight;
    private static float maxAspectRatio = landscapeWidth / portraitWidth;

    // Scaling strategies
    private Scaling fillXScaling;
    private Scaling stretchScaling;

    public ScalingViewport() {

        this(Scaling.fillX, Scaling.stretch, landscapeWidth, portraitHeight, new OrthographicCamera());
    }

    private ScalingViewport(Scaling fillXScaling, Scaling stretchScaling, float graphicalWidth,
                          float graphicalHeight, Camera camera) {
        this.fillXScaling = fillXScaling;
        this.stretchScaling = stretchScaling;
        a(graphicalWidth);
        b(graphicalHeight);
        setCamera(camera);

    }

    /** Recalculates the graphical size and calls parent Viewport update() */
    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {

        float aspectRatio = screenWidth / (float) screenHeight;
        Vector2 size;
        // Example: 1920x1080 gives 1.78 and takes this branch, 1024x768 gives 1.33 and takes
        // fillX, and a 480x800 portrait screen gives 0.6 and takes the last branch.
        if (aspectRatio > maxAspectRatio) {
            // Wider than maxAspectRatio
            Gdx.app.log("Rock Ninja", "Using Stretch scaling for Viewport, aspect ratio: " + aspectRatio);
            b(portraitWidth);
            size = stretchScaling.apply(b(), c(),
                    screenWidth, screenHeight);

        } else if (aspectRatio >= minAspectRatio) {
            // Exactly minAspectRatio and everything in between
            Gdx.app.log("Rock Ninja", "Using FillX scaling for Viewport, aspect ratio: "
                    + aspectRatio);
            b(b() / aspectRatio);
            size = fillXScaling.apply(b(), c(),
                    screenWidth, screenHeight);

        } else {
            // Narrower than minAspectRatio
            Gdx.app.log("Rock Ninja", "Using Stretch scaling for Viewport, aspect ratio: "
                    + aspectRatio);
            b(portraitHeight);
            size = stretchScaling.apply(b(), portraitHeight,
                    screenWidth, screenHeight);
        }

        a(Math.round(size.x));
        b(Math.round(size.y));

        // The parent update runs only after the rounded sizes are stored.
        super.update(screenWidth, screenHeight, centerCamera);

    }
}

/*
 * A scene2d Stage that pairs the caller's Batch with its own new ScalingViewport.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class GameStage extends Stage {

    public GameStage(Batch batch) {
        super(new ScalingViewport(), batch);
    }

    public float getScale() {
        return h().c();
    }

}

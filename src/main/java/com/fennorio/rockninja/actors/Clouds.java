/*
 * Builds five MovingActor clouds from two images, each with a constant leftward speed and zero
 * acceleration. Each wraps itself in its own a(delta), so callers need only the getters.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.GameAssets;

/**
 * Five clouds drifting left across the sky, each coming back on the right once it has left the
 * 800 wide world. The first three are near, the last two far and slow.
 */
public class Clouds {
    private final GameAssets assets;
    private final MovingActor cloud1;
    private final MovingActor cloud2;
    private final MovingActor cloud3;
    private final MovingActor cloud4;
    private final MovingActor cloud5;

    public Clouds(GameAssets assets) {
        this.assets = assets;
        cloud1 = createCloud(assets.getCloud1(), 60f, 380f, 12f);
        cloud2 = createCloud(assets.getCloud2(), 420f, 330f, 9f);
        cloud3 = createCloud(assets.getCloud1(), 660f, 420f, 15f);
        cloud4 = createCloud(assets.getCloud2(), 220f, 440f, 5f);
        cloud5 = createCloud(assets.getCloud1(), 560f, 400f, 4f);
    }

    private MovingActor createCloud(Drawable image, float x, float y, float speed) {
        // The image's e() and f() are divided by the UI scale before being passed on; at scale 2,
        // 200 and 120 become 100 and 60.
        return new MovingActor(image, x, y, image.e() / assets.getUiScale(), image.f() / assets.getUiScale(),
                new Vector2(-speed, 0), new Vector2(0, 0)) {
            @Override
            public void a(float delta) {
                super.a(delta);
                // Checked after super.a has moved the cloud, so b(800f) is applied on the same
                // frame the threshold is crossed.
                if (k() < -m()) {
                    b(800f);
                }
            }
        };
    }

    public MovingActor getCloud1() {
        return cloud1;
    }

    public MovingActor getCloud2() {
        return cloud2;
    }

    public MovingActor getCloud3() {
        return cloud3;
    }

    public MovingActor getCloud4() {
        return cloud4;
    }

    public MovingActor getCloud5() {
        return cloud5;
    }
}

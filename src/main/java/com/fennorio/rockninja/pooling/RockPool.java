/*
 * libGDX Pool of SlowableBody rocks with initial capacity 64. newRock builds every rock from the
 * template, Level and PowerupManager given to the constructor, plus fixed numeric arguments.
 */
package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.actors.SlowableBody;

public class RockPool extends Pool {

    private final Drawable template;
    private final Level world;
    private final PowerupManager spawner;

    @Override
    protected Object newObject() {
        return newRock();
    }

    public RockPool(Drawable template, Level world, PowerupManager spawner) {
        super(64);
        this.template = template;
        this.world = world;
        this.spawner = spawner;
    }

    protected SlowableBody newRock() {
        // A new zero Vector2 is created per rock, so rocks never share one vector instance.
        return new SlowableBody(world, template, 0, 0, 10f, new Vector2(0f, 0f), 0.2f, spawner);
    }

}

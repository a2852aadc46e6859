package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.utils.au;
import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.actors.SlowableBody;

public class RockPool extends au {

    private final g template;
    private final Level world;
    private final PowerupManager spawner;

    @Override
    protected Object b() {
        return newRock();
    }

    public RockPool(g template, Level world, PowerupManager spawner) {
        super(64);
        this.template = template;
        this.world = world;
        this.spawner = spawner;
    }

    protected SlowableBody newRock() {
        return new SlowableBody(world, template, 0, 0, 10f, new ac(0f, 0f), 0.2f, spawner);
    }

}

/*
 * An AnimatedActor that drags a pooled particle effect along with it. The effect is taken from the
 * pool in the constructor and placed at k() + s(), l() + t(), both then and on every act, so it
 * stays attached to the cloud. Once k() drops below -m(), the effect gets c() on each frame.
 * Further left, past -800, it gets f() and the cloud calls a() on itself.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.Vector2;

import com.fennorio.rockninja.Accumulator;
import com.fennorio.rockninja.GameAssets;

public class Cloud extends AnimatedActor {
    private final PooledEffect effect;

    public Cloud(GameAssets game, Accumulator accumulator, ParticleEffectPool effectPool) {
        super(game.getRavenAnimation(),
                accumulator, 800f, 340f,
                game.getRavenAnimation().getKeyFrame(0.0f).r() / game.getUiScale(),
                game.getRavenAnimation().getKeyFrame(0.0f).s() / game.getUiScale(),
                new Vector2(-250f, 0),
                new Vector2(0, 0));

        effect = effectPool.c();
        effect.a();
        effect.a(k() + s(), l() + t());
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        effect.a(k() + s(), l() + t());

        if (k() < -m()) {
            effect.c();
        }

        if(k() < -800) {
            effect.f();
            a();
        }
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        // The particles are drawn before the sprite, so the animation is drawn over them.
        effect.a(batch, Gdx.graphics.getDeltaTime());
        super.a(batch, parentAlpha);
    }


}

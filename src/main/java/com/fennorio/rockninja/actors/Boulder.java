/*
 * A pooled rock body that picks one of three rock drawables at random, divides its time step while
 * the potion is active, and draws a fading shadow on the ground when it is low enough. Hits take
 * an effect image from the EffectPool, add it to the group and register with the ComboMeter.
 * Shattering replaces the rock with four SlowableBody shards from the RockPool and may add combo.
 * Each ending reports to the BoulderCallback, and reset re-randomizes size, speed and position so
 * the pool can hand it out again.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pool.Poolable;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.pooling.EffectPool;
import com.fennorio.rockninja.pooling.PooledItemActor;
import com.fennorio.rockninja.pooling.RockPool;

public class Boulder extends Body implements Poolable {

    protected final BoulderCallback callback;
    protected final GameAssets game;
    protected final RockPool shardPool;
    protected final EffectPool imagePool;
    protected final Level level;
    protected final Group group;
    /**
     * The shadow drawable from GameAssets, drawn only by the draw override.
     */
    private final Drawable effect;
    protected final PowerupManager timeManager;
    protected final ComboMeter combo;


    public Boulder(final BoulderCallback callback, final EffectPool imagePool, RockPool rockPool, Level level, float x,
                   float y, float radius, Vector2 bounds, GameAssets game, PowerupManager timeManager,
                   ComboMeter combo, Group group) {
        super(level, null, x, y, radius, bounds, 1);
        this.game = game;
        this.callback = callback;
        this.shardPool = rockPool;
        this.imagePool = imagePool;
        this.level = level;
        this.group = group;
        this.effect = game.getShadow();
        this.timeManager = timeManager;
        this.combo = combo;
        // onHit places a pooled image at body.k() + body.s() and body.B(), adds it to group and
        // runs a sequence whose PooledItemActor step carries imagePool and that image; onFinished
        // forwards to the callback only when one is set.
        setListener(new HitListener() {
            @Override
            public void onHit(Body body) {
                com.badlogic.gdx.f.a.b.g image = (com.badlogic.gdx.f.a.b.g) imagePool.obtain();
                image.a(body.k()  + body.s(), body.B());
                image.c(5, 4);
                image.e(image.m() / 2, image.n() / 2);
                image.x().a = 1;
                image.f(1);
                group.b(image);
                image.a(createPopAction(image, body.getBounds().radius));
                combo.registerHit();
            }

            @Override
            public void onFinished(Body body) {
                if (callback != null) callback.onDestroyed((Boulder) body);
            }

            private SequenceAction createPopAction(com.badlogic.gdx.f.a.b.g image, float size) {
                // The inner call gets size / 4 for both of its first two arguments, so a hit
                // radius of 40 gives 10 and 10 over 0.5.
                return a.a(a.b(a.a(0.5f),
                               a.e(size / 4, size / 4, 0.5f)),
                           pooledAction(imagePool, image),
                           a.a());
            }
        });
        h(MathUtils.random() * 360);
        a(pickEffect());
    }

    private Drawable pickEffect() {
        // MathUtils.random(2) returns 0, 1 or 2 inclusive, so each of the three rock drawables is
        // equally likely.
        int i = MathUtils.random(2);
        return i == 0 ? game.getRock1() : i == 1 ? game.getRock2() : game.getRock3();
    }

    @Override
    public void a(float delta) {
        // Once u() is 0.1 or less the boulder calls d() and a() and reports itself to the
        // callback; the rest of the method still runs in the same call.
        if (u() <= 0.1f) {
            d();
            a();
            if (callback != null)
                callback.onDestroyed(this);
        }
        // While the potion is active the step is divided by PowerupManager.speedScale before
        // reaching the superclass; a scale of 2 would turn a 0.016 step into 0.008.
        delta = timeManager.isPotionActive() ? delta / PowerupManager.speedScale : delta;
        super.a(delta);
        // velocity.x is clamped to ±180: 250 becomes 180, -250 becomes -180, 90 stays 90; with
        // velocity 250 and delta 0.02, 3.6 is subtracted from w().
        float diff = Math.abs(velocity.x) < 180f ? velocity.x : 180f * Math.signum(velocity.x);
        h(w() - diff * delta);
    }

    public void jiggle() {
        a(a.e(-0.5f, -0.5f, 1, Interpolation.elasticOut));
    }

    /**
     * Passes false, so combo is credited; explode passes true and skips it.
     */
    public void explodeWithCombo() {
        shatter(false);
    }

    public void explode() {
        shatter(true);
    }

    // splits the boulder into four shards, one per corner
    private void shatter(boolean noCombo) {
        // The shard size is the radius divided by 2.5, so radius 50 gives 20, and createShard
        // passes 40 as both dimensions to c().
        float shardSize = image.radius / 2.5f;
        float tempX = k();

        // randomOffset(true) draws from -100 to 300 and randomOffset(false) from -300 to 100, so
        // on top of the boulder's velocity the four shards lean toward (+x, -y), (+x, +y), (-x,
        // +y) and (-x, -y), paired with 0, 90, 180 and -90 for h.
        SlowableBody shard = createShard(tempX + s(), l(), shardSize, 0, randomOffset(true), randomOffset(false));
        group.b(shard);

        tempX = k();
        float tempY = l();
        shard = createShard(tempX + s(), tempY + t(), shardSize, 90, randomOffset(true), randomOffset(true));
        group.b(shard);

        tempX = k();
        tempY = l();
        shard = createShard(tempX, tempY + t(), shardSize, 180, randomOffset(false), randomOffset(true));
        group.b(shard);

        shard = createShard(k(), l(), shardSize, -90, randomOffset(false), randomOffset(false));
        group.b(shard);

        if (!noCombo && !combo.isLocked()) {
            // Larger rocks score less: with min radius 20 and max 60 the midpoint is 40, so radius
            // 50 gives 1, 30 gives 1.5 and 15 gives 2.
            float multiplier = image.radius > (level.getMaxRadius() + level.getMinRadius()) / 2 ? 1f
                    : image.radius < level.getMinRadius() ? 2f : 1.5f;
            combo.addCombo(multiplier);
        }
        // After a(), the callback and then the shatter listener are notified, each only when set.
        a();
        if (callback != null) callback.onDestroyed(this);
        if (listener != null) listener.onComplete();
    }


    private ShatterListener listener;

    public void setShatterListener(ShatterListener listener) {
        this.listener = listener;
    }


    private SlowableBody createShard(float x, float y, float size, float dirX, float velX, float velY) {
        // Each shard starts from the boulder's velocity plus the given offsets, copies r, g and b
        // from the boulder's x() with a final 1, and runs the sequence built by createShardAction.
        SlowableBody shard = (SlowableBody) shardPool.obtain();
        shard.a(x, y);
        shard.c(size * 2, size * 2);
        shard.velocity.set(velocity.x + velX, velocity.y + velY);
        shard.e(size, size);
        shard.h(dirX);
        shard.b(x().r, x().g, x().b, 1);
        shard.a(createShardAction(shardPool, shard));
        return shard;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        // shadow on the ground, fading out with the height above it
        if (B() - level.getGroundY() < 100f) {
            // The fourth argument falls linearly with height above the ground: 25 gives 0.75 and
            // 99 gives 0.01, while 100 or more skips the shadow; it is drawn 8 tall at groundY - 4
            // with width m() times u().
            batch.a(x().r, x().g, x().b, 1 - (B() - level.getGroundY()) / 100f);
            effect.a(batch, C(), level.getGroundY() - 4f, m() * u(), 8f);
        }
        super.a(batch, parentAlpha);
    }

    @Override
    public void reset() {
        // A rock shattered while shrinking must not shrink again when it is reused.
        d();
        // Placed at x = -2 * maxRadius, so a max radius of 60 gives -120.
        a(-2 * level.getMaxRadius(), level.getStartY());
        // The radius comes from [minRadius, maxRadius]; c() gets the diameter, e() the radius, and
        // image is re-centered at k() + size, l() + size with that radius.
        float size = MathUtils.random(level.getMinRadius(), level.getMaxRadius());
        c(size * 2, size * 2);
        e(size, size);
        a(Touchable.disabled);
        f(1);
        // Horizontal speed comes from [minSpeed, maxSpeed] and vertical speed starts at zero.
        velocity.set(MathUtils.random(level.getMinSpeed(), level.getMaxSpeed()), 0);
        bounds.set(0, level.getBoundsY());
        image.setPosition(k() + size, l() + size);
        image.setRadius(size);
        h(MathUtils.random() * 360f);
        a(pickEffect());
    }

    private static float randomOffset(boolean right) {
        // With r uniform in -100..100, (r + 50) * 2 spans -100 to 300 and (r - 50) * 2 spans -300
        // to 100.
        return right ? (MathUtils.random(-100f, 100f) + 50f) * 2 : (MathUtils.random(-100f, 100f) - 50f) * 2;
    }

    private static Action createShardAction(RockPool shardPool, SlowableBody shard) {
        // The first argument's sign opposes the shard's horizontal velocity: velocity.x >= 0
        // yields -360 to -60, otherwise 60 to 360.
        return a.a(a.b(a.a(shard.velocity.x >= 0 ? -MathUtils.random(60f, 360f) : MathUtils.random(60f, 360f), 1.2f),
                       a.a(a.c(0.4f), a.a(0.8f))),
                   pooledAction(shardPool, shard),
                   a.a());
    }


    private static <T extends Actor> PooledItemActor<T> pooledAction(Pool<T> pool, T item) {
        // One helper binds item and pool for both the effect images and the shards.
        PooledItemActor<T> action = a.a(PooledItemActor.class);
        action.setItem(item);
        action.setPool(pool);
        return action;
    }

}

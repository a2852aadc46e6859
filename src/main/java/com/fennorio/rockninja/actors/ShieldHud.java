/*
 * Recentres a fixed circle of radius 45 on the ninja, both in the constructor and on every
 * a(delta). getHitBounds always returns that same object, updated in place. The region is drawn
 * only while PowerupManager reports the shield active.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.fennorio.rockninja.PowerupManager;

/**
 * The shield bubble around the ninja: it follows the ninja, is drawn while the shield is active
 * and gives the circle that deflects rocks.
 */
public class ShieldHud extends Actor {
    private static final float RADIUS = 45f;
    private final TextureRegion region;
    private final PlayerActor ninja;
    private final PowerupManager player;
    private final com.badlogic.gdx.math.Circle hitBounds;

    public ShieldHud(TextureRegion region, PlayerActor ninja, PowerupManager player) {
        this.region = region;
        this.ninja = ninja;
        this.player = player;
        // One circle serves the whole life of this actor, so a holder of getHitBounds sees each
        // new position without asking again.
        this.hitBounds = new com.badlogic.gdx.math.Circle(0, 0, RADIUS);
        a(Touchable.disabled);
        follow();
    }

    private void follow() {
        hitBounds.setPosition(ninja.getBounds().x + ninja.m() / 2f, ninja.l() + ninja.n() / 2f);
        a(hitBounds.x - RADIUS, hitBounds.y - RADIUS);
        c(RADIUS * 2, RADIUS * 2);
    }

    public com.badlogic.gdx.math.Circle getHitBounds() {
        return hitBounds;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        follow();
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        // The circle follows the ninja even while the shield is off; only the drawing is gated
        // here.
        if (player.isShieldActive()) {
            Color color = x();
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            batch.a(region, k(), l(), m(), n());
        }
    }
}

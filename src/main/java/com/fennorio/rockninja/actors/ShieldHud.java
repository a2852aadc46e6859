package com.fennorio.rockninja.actors;

import com.fennorio.rockninja.PowerupManager;

/**
 * The shield bubble around the ninja: it follows the ninja, is drawn while the shield is active
 * and gives the circle that deflects rocks.
 */
public class ShieldHud extends com.badlogic.gdx.f.a.b_2 {
    private static final float RADIUS = 45f;
    private final com.badlogic.gdx.graphics.g2d.aj region;
    private final PlayerActor ninja;
    private final PowerupManager player;
    private final com.badlogic.gdx.math.Circle hitBounds;

    public ShieldHud(com.badlogic.gdx.graphics.g2d.aj region, PlayerActor ninja, PowerupManager player) {
        this.region = region;
        this.ninja = ninja;
        this.player = player;
        this.hitBounds = new com.badlogic.gdx.math.Circle(0, 0, RADIUS);
        a(com.badlogic.gdx.f.a.k.disabled);
        follow();
    }

    private void follow() {
        hitBounds.a(ninja.getBounds().c + ninja.m() / 2f, ninja.l() + ninja.n() / 2f);
        a(hitBounds.a - RADIUS, hitBounds.b - RADIUS);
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
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha) {
        if (player.isShieldActive()) {
            com.badlogic.gdx.graphics.b color = x();
            batch.a(color.u, color.v, color.w, color.x * parentAlpha);
            batch.a(region, k(), l(), m(), n());
        }
    }
}

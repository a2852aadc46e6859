package com.fennorio.rockninja.assets;

import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.utils.a_2;

class AnimationSet {

    private final com.badlogic.gdx.graphics.g2d.a primaryAnim;
    private final com.badlogic.gdx.graphics.g2d.a secondaryAnim;
    private final com.badlogic.gdx.graphics.g2d.a mirroredAnim;
    private final com.badlogic.gdx.graphics.g2d.a tertiaryAnim;

    /**
     * idle and jump use 0.2, run and mirrored share 0.12 so both stay in step.
     */
    AnimationSet(ad atlas, String idle, String run, String jump) {
        a_2<ae> primary = atlas.b(idle);
        primaryAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, primary);

        a_2<ae> secondary = atlas.b(run);
        secondaryAnim = new com.badlogic.gdx.graphics.g2d.a(0.12f, secondary);

        a_2<ae> mirrored = new a_2<ae>();
        for (ae r : secondary) {
            // Each run region is copied before a(true, false) is applied. The regions held by
            // secondaryAnim stay unchanged.
            ae m = new ae(r);
            m.a(true, false);
            mirrored.a(m);
        }
        mirroredAnim = new com.badlogic.gdx.graphics.g2d.a(0.12f, mirrored);

        tertiaryAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, atlas.b(jump));
    }

    public com.badlogic.gdx.graphics.g2d.a getPrimary() {
        return primaryAnim;
    }

    public com.badlogic.gdx.graphics.g2d.a getSecondary() {
        return secondaryAnim;
    }

    public com.badlogic.gdx.graphics.g2d.a getMirrored() {
        return mirroredAnim;
    }

    public com.badlogic.gdx.graphics.g2d.a getTertiary() {
        return tertiaryAnim;
    }
}

/*
 * Places content between a background and a border, dividing its sizes by uiScale. The optional
 * listener is attached only when it is non-null.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FramedActor extends com.badlogic.gdx.f.a.b.a {
    private final com.badlogic.gdx.f.a.b.g content;

    public FramedActor(Drawable background, Drawable border,
                       com.badlogic.gdx.f.a.b.g content, Action listener, float uiScale) {
        // TODO support different scaleX and scaleY
        super(background, border);
        this.content = content;

        // With a uiScale of 2, a 200 by 100 content gets e(50, 25), and its cell gets a(100, 50).
        content.e(content.m() / (2f * uiScale), content.n() / (2f * uiScale));
        // Add as child of super for scaling
        d(content).a(content.m() / uiScale, content.n() / uiScale);

        if(listener != null) {
            content.a(listener);
        }
    }

    public com.badlogic.gdx.f.a.b.g getContent() {
        return content;
    }
}

/*
 * A table with a header row above content whose size is read once from the content's m() and n()
 * at construction. The content is re-centered on each e_(). With fitWidth set, the content width
 * follows this table's m() instead of the stored value.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FittedContent extends com.badlogic.gdx.f.a.b.a {
    private final com.badlogic.gdx.f.a.b.r content;
    private float width;
    private final float height;
    private final boolean fitWidth;

    public FittedContent(Drawable padTop, Drawable padBottom,
                         com.badlogic.gdx.f.a.b.r headers, boolean fitWidth, com.badlogic.gdx.f.a.b.r content) {
        super(padTop, padBottom);
        this.height = content.n();
        this.width = content.m();
        this.content = content;
        this.fitWidth = fitWidth;

        d(headers).j().a();

        S();

        d(content).a(0, 0);
    }

    @Override
    public void e_() {
        super.e_();
        // Example: m() of 400 and a width of 300 put the content's x at 50; the height never
        // changes after the constructor.
        if (fitWidth) {
            width = m();
        }
        // center the content within this table
        content.a(m()/2f - width/2f, n()/2f - height/2f);
        content.c(width, height);
        content.e_();
    }
}

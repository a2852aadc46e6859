/*
 * Builds a vertical credits list by appending h objects to itself through the inherited S(), d()
 * and R() calls. Each block starts with a title in titleStyle, adds its lines, icon or nested r
 * objects one per S() call, and closes with S() then R().b(25). Body text uses textStyle, and the
 * " by " separator from createByLine uses titleStyle.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

class CreditsLayout extends com.badlogic.gdx.f.a.b.r {

    private LabelStyle titleStyle;
    private LabelStyle textStyle;
    /**
     * Divisor for the icon size in addIconEntry: an image whose m() is 256 with a scale of 2 is
     * given 128.
     */
    private final float scale;

    public CreditsLayout(LabelStyle titleLabelStyle, LabelStyle textLabelStyle, float scale) {
        titleStyle = titleLabelStyle;
        textStyle = textLabelStyle;
        this.scale = scale;
    }

    public void addSection(String sectionTitle, String... lines) {
        com.badlogic.gdx.f.a.b.h titleLabel = new com.badlogic.gdx.f.a.b.h(sectionTitle, titleStyle);
        S();
        d(titleLabel);

        // With no lines only the title and the closing calls are added; an explicit null array
        // throws a NullPointerException here.
        for (String line : lines) {
            S();
            com.badlogic.gdx.f.a.b.h label = new com.badlogic.gdx.f.a.b.h(line, textStyle);
            d(label);
        }
        S();
        R().b(25);

    }

    public void addIconEntry(String title, String description, Drawable icon) {

        com.badlogic.gdx.f.a.b.h titleLabel = new com.badlogic.gdx.f.a.b.h(title, titleStyle);
        com.badlogic.gdx.f.a.b.h textLabel = new com.badlogic.gdx.f.a.b.h(description, textStyle);
        com.badlogic.gdx.f.a.b.g image = new com.badlogic.gdx.f.a.b.g(icon);

        S();
        d(titleLabel);
        S();
        d(textLabel);
        S();
        d(image).a(image.m() / scale, image.n() / scale);

        S();
        R().b(25);

    }

    public void addActorSection(String sectionTitle, com.badlogic.gdx.f.a.b.r... actors) {
        com.badlogic.gdx.f.a.b.h titleLabel = new com.badlogic.gdx.f.a.b.h(sectionTitle, titleStyle);
        S();
        d(titleLabel);

        for (com.badlogic.gdx.f.a.b.r actor : actors) {
            S();
            d(actor).f(15);
        }

        S();
        R().b(25);
    }

    /**
     * The returned r is not added to this layout; the caller hands it to addActorSection, which
     * appends it with f(15).
     */
    public com.badlogic.gdx.f.a.b.r createByLine(String name, String author) {
        com.badlogic.gdx.f.a.b.h name_label = new com.badlogic.gdx.f.a.b.h(name, textStyle);
        com.badlogic.gdx.f.a.b.h author_label = new com.badlogic.gdx.f.a.b.h(" by ", titleStyle);
        com.badlogic.gdx.f.a.b.h author_value = new com.badlogic.gdx.f.a.b.h(author, textStyle);

        com.badlogic.gdx.f.a.b.r row = new com.badlogic.gdx.f.a.b.r();
        row.d(name_label);
        row.d(author_label);
        row.d(author_value);
        return row;
    }
}

/*
 * Hands itself to the stage in the constructor so that its a(delta) runs. It keeps rows and their
 * heights in two parallel queues and steps through three states: it counts down the current row,
 * then the optional delay, then shows the next row.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.fennorio.rockninja.GameStage;

import java.util.ArrayDeque;

/**
 * Shows toast rows on a stage one after another, centred at the height given with each row: a
 * row fades in, stays for two seconds, fades out and is removed, then the next one comes.
 */
public class PopupQueue extends Actor {
    private static final float SHOW_TIME = 2f;
    private final GameStage stage;
    private final float fadeIn;
    private final float fadeOut;
    private final ArrayDeque<com.badlogic.gdx.f.a.b.r> rows = new ArrayDeque<com.badlogic.gdx.f.a.b.r>();
    /**
     * Runs parallel to rows: enqueue adds to both queues and a(delta) polls both, so each row
     * keeps its own height.
     */
    private final ArrayDeque<Float> heights = new ArrayDeque<Float>();
    private float delay;
    private float busy;

    public PopupQueue(GameStage stage, float fadeIn, float fadeOut) {
        this.stage = stage;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        stage.b(this);
    }

    public void enqueue(com.badlogic.gdx.f.a.b.r row, float y) {
        rows.add(row);
        heights.add(y);
    }

    /** Time to wait before the next row is shown. */
    public void setDelay(float delay) {
        this.delay = delay;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // busy starts as fade-in plus show plus fade-out, for example 0.5 + 2 + 0.5 = 3 s, so the
        // next row waits until this one is gone; the delay only counts down after that.
        if (busy > 0) {
            busy -= delta;
        } else if (delay > 0) {
            delay -= delta;
        } else if (!rows.isEmpty()) {
            com.badlogic.gdx.f.a.b.r row = rows.poll();
            float y = heights.poll();
            row.a((800f - row.m()) / 2f, y);
            row.x().a = 0;
            row.a(a.a(a.b(fadeIn), a.c(SHOW_TIME), a.a(fadeOut), a.a()));
            stage.b(row);
            busy = fadeIn + SHOW_TIME + fadeOut;
        }
    }
}

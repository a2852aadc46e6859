package com.fennorio.rockninja.events;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.achievements.Outbox;

public interface GameView {


    void show();

    void setStage(Outbox view);

    void addItem(Difficulty level);

    /**
     * Same as addItem, but deferred by the given delay in milliseconds.
     */
    void addItemWithDelay(Difficulty level, long delayInMillis);

    void setListener(Lifecycle listener);

    void hide();

    boolean isActive();

    void pause();

    void resume();
}

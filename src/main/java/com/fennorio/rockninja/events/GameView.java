package com.fennorio.rockninja.events;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.achievements.Outbox;

public interface GameView {


    void signIn();

    void setStage(Outbox view);

    void addItem(Difficulty level);

    /**
     * Sends the score to the leaderboard of the given difficulty.
     */
    void setHighscore(Difficulty level, long score);

    void setListener(Lifecycle listener);

    void signOut();

    boolean isActive();

    void showLeaderboards();

    void showAchievements();
}

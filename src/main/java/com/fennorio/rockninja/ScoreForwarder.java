/*
 * Passes each count change, unchanged, to the game listener as the new score.
 */
package com.fennorio.rockninja;

class ScoreForwarder implements CountListener {

    final GameLevel gameLevel;
    private final GameListener2 listener;

    ScoreForwarder(GameLevel gameLevel, GameListener2 listener) {
        this.gameLevel = gameLevel;
        this.listener = listener;
    }

    @Override
    public void onCountChanged(int balance) {
        listener.onScoreChanged(balance);
    }
}

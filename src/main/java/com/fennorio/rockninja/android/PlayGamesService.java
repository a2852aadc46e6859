/*
 * Connects the game to Play Games. The game's GameView calls go to GameHelper's client, and
 * GameHelper's sign-in reports come back through the GameHelperListener methods. Leaderboard and
 * achievement screens open on the UI thread and only for a signed-in player, while scores and
 * achievement steps are sent on the caller's thread. Sign-in outcomes move to the game's thread
 * and go to the CompositeListener, whose delegate the game sets with setListener.
 */
package com.fennorio.rockninja.android;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.achievements.Outbox;
import com.fennorio.rockninja.events.CompositeListener;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.events.Lifecycle;

import java.util.Locale;

/**
 * Play Games through GameHelper: sign-in and out, one leaderboard per difficulty, achievements
 * unlocked (a complete outbox) or advanced by the outbox's steps. On sign-in the stored outbox is
 * sent (CompositeListener) after the game's own listener ran.
 */
public class PlayGamesService implements GameView, GameHelper.GameHelperListener {

    private final Activity activity;
    private final GameHelper helper;
    private final CompositeListener signInListener;

    public PlayGamesService(Activity activity) {
        this.activity = activity;
        helper = new GameHelper(activity);
        signInListener = new CompositeListener(this);
        // Registered here, so the listener is in place before the launcher's onStart starts a
        // silent sign-in.
        helper.setup(this);
    }

    public GameHelper getHelper() {
        return helper;
    }

    @Override
    public void signIn() {
        helper.beginUserInitiatedSignIn();
    }

    @Override
    public void setStage(Outbox outbox) {
        // A complete outbox unlocks the achievement by its name; otherwise the outbox's progress
        // value is passed as the increment.
        if (outbox.isComplete()) {
            helper.getGamesClient().unlock(outbox.getName());
        } else {
            helper.getGamesClient().increment(outbox.getName(), outbox.getProgress().getValue());
        }
    }

    @Override
    public void addItem(final Difficulty level) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Like the menu's buttons, the boards open only for a signed-in player.
                if (helper.isSignedIn())
                    helper.getGamesClient().showLeaderboard(activity, leaderboardId(level));
            }
        });
    }

    @Override
    public void setHighscore(Difficulty level, long score) {
        helper.getGamesClient().submitScore(leaderboardId(level), score);
    }

    @Override
    public void setListener(Lifecycle listener) {
        signInListener.setDelegate(listener);
    }

    @Override
    public void signOut() {
        helper.signOut();
    }

    @Override
    public boolean isActive() {
        return helper.isSignedIn();
    }

    @Override
    public void showLeaderboards() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (helper.isSignedIn())
                    helper.getGamesClient().showLeaderboards(activity);
            }
        });
    }

    @Override
    public void showAchievements() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (helper.isSignedIn())
                    helper.getGamesClient().showAchievements(activity);
            }
        });
    }

    /** The game's listener and the outbox run on the game's thread. */
    @Override
    public void onSignInSucceeded() {
        // GameHelper calls this on whatever thread the sign-in ran on; postRunnable moves onEnter
        // to the game's render thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                signInListener.onEnter();
            }
        });
    }

    @Override
    public void onSignInFailed() {
        // Only a failed user-started sign-in gets here, because GameHelper does not report a
        // failed silent connect.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                signInListener.onExit();
            }
        });
    }

    static String leaderboardId(Difficulty level) {
        // Locale.US keeps the lower-casing independent of the device language; a constant named
        // HARD would give "leaderboard.hard".
        return "leaderboard." + level.name().toLowerCase(Locale.US);
    }
}

/*
 * Stand-in for Google Play Games services (sign-in, achievements, leaderboards). No account and no
 * server: a local player signs in and out, and the scores and achievement steps it is sent are kept
 * in the app's preferences "playgames-standin", as the service would keep them for the account.
 * The boards are shown as plain dialogs.
 */
package standin.playgames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

public class PlayGames {

    /** Status codes of a sign-in attempt. */
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;

    private final SharedPreferences store;

    public PlayGames(Context context) {
        store = context.getSharedPreferences("playgames-standin", Context.MODE_PRIVATE);
    }

    /** Silent sign-in: succeeds when the player signed in before and has not signed out. */
    public int connect() {
        return isSignedIn() ? SUCCESS : SIGN_IN_REQUIRED;
    }

    /** Sign-in that the player asked for: the local player is signed in. */
    public int signIn() {
        store.edit().putBoolean("signed.in", true).apply();
        return SUCCESS;
    }

    public void signOut() {
        store.edit().putBoolean("signed.in", false).apply();
    }

    public boolean isSignedIn() {
        return store.getBoolean("signed.in", false);
    }

    /** Keeps the best score sent to the leaderboard. */
    public void submitScore(String leaderboardId, long score) {
        checkSignedIn();
        if (score > getScore(leaderboardId)) {
            store.edit().putLong("score." + leaderboardId, score).apply();
        }
    }

    public long getScore(String leaderboardId) {
        return store.getLong("score." + leaderboardId, 0);
    }

    public void unlock(String achievementId) {
        checkSignedIn();
        store.edit().putBoolean("unlocked." + achievementId, true).apply();
    }

    public boolean isUnlocked(String achievementId) {
        return store.getBoolean("unlocked." + achievementId, false);
    }

    public void increment(String achievementId, int steps) {
        checkSignedIn();
        store.edit().putInt("steps." + achievementId, getSteps(achievementId) + steps).apply();
    }

    public int getSteps(String achievementId) {
        return store.getInt("steps." + achievementId, 0);
    }

    public void showAchievements(Activity activity) {
        show(activity, "Achievements", "unlocked.", "steps.");
    }

    public void showLeaderboards(Activity activity) {
        show(activity, "Leaderboards", "score.");
    }

    public void showLeaderboard(Activity activity, String leaderboardId) {
        show(activity, "Leaderboard", "score." + leaderboardId);
    }

    private void show(Activity activity, String title, String... prefixes) {
        checkSignedIn();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(store.getAll()).entrySet()) {
            for (String prefix : prefixes) {
                if (entry.getKey().startsWith(prefix)) {
                    text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
                }
            }
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text.toString())
                .setNeutralButton(android.R.string.ok, null).show();
    }

    private void checkSignedIn() {
        if (!isSignedIn()) {
            throw new IllegalStateException("Not signed in to Play Games");
        }
    }
}

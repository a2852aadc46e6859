/*
 * Wraps a PlayGames client. setup stores the listener, onStart tries a silent connect and reports
 * only success, and beginUserInitiatedSignIn reports either outcome and records the failure code.
 * setup must run before either sign-in path, since both call the listener directly. Two static
 * helpers turn service and activity result codes into names for the log.
 */
package com.fennorio.rockninja.android;

import android.app.Activity;
import android.util.Log;

import standin.playgames.PlayGames;

/**
 * Play Games sign-in helper: signs in silently when the activity starts if the player signed in
 * before, or when the player asks, and tells its listener how it went. A failed sign-in is kept as
 * a SignInFailureReason.
 */
public class GameHelper {

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final PlayGames games;
    private GameHelperListener listener;
    private SignInFailureReason signInFailureReason;

    public GameHelper(Activity activity) {
        games = new PlayGames(activity);
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    /** Called from the activity's onStart. */
    public void onStart() {
        // A failed silent connect is not reported and leaves the last failure reason as it was.
        if (games.connect() == PlayGames.SUCCESS) {
            listener.onSignInSucceeded();
        }
    }

    public void beginUserInitiatedSignIn() {
        int result = games.signIn();
        if (result == PlayGames.SUCCESS) {
            // Clears an earlier failure, so getSignInError reflects only the latest user-started
            // attempt.
            signInFailureReason = null;
            listener.onSignInSucceeded();
        } else {
            signInFailureReason = new SignInFailureReason(result);
            Log.w("GameHelper", "Sign-in failed: " + signInFailureReason);
            listener.onSignInFailed();
        }
    }

    public void signOut() {
        games.signOut();
    }

    public boolean isSignedIn() {
        return games.isSignedIn();
    }

    public PlayGames getGamesClient() {
        return games;
    }

    public SignInFailureReason getSignInError() {
        return signInFailureReason;
    }

    public static String getServiceErrorString(int errorCode) {
        switch (errorCode) {
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            // Codes outside 0 to 8 are named by number, so 12 gives "Unknown error code 12".
            default: return "Unknown error code " + errorCode;
        }
    }

    public static String activityResponseCodeToString(int respCode) {
        switch (respCode) {
            case Activity.RESULT_OK: return "RESULT_OK";
            case Activity.RESULT_CANCELED: return "RESULT_CANCELED";
            case 10001: return "RESULT_RECONNECT_REQUIRED";
            case 10002: return "RESULT_SIGN_IN_FAILED";
            case 10003: return "RESULT_LICENSE_FAILED";
            case 10004: return "RESULT_APP_MISCONFIGURED";
            // Any other code comes back as its plain number, so 42 gives "42".
            default: return String.valueOf(respCode);
        }
    }
}

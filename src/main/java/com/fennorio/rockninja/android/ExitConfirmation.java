/*
 * Shows a yes/no quit dialog for the game and runs the given callback only on yes; confirmExit may
 * be called from any thread because the dialog is built on the UI thread.
 */
package com.fennorio.rockninja.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fennorio.rockninja.events.Callback;
import com.fennorio.rockninja.events.CallbackHolder;

/**
 * Asks the player in a dialog whether to leave the game; only yes runs the callback.
 */
public class ExitConfirmation implements CallbackHolder {

    private final Activity activity;

    public ExitConfirmation(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void confirmExit(final Callback callback) {
        // Android dialogs must be created on the UI thread, while the game calls this from its own
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage("Do you really want to quit?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This runs on the UI thread, not on the game's thread.
                                callback.onComplete();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
    }
}

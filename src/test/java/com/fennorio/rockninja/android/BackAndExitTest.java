/*
 * Uses Robolectric's latest alert dialog to answer the exit prompt that back raises on the menu,
 * and the activity's isFinishing to tell whether the answer closed the app. The order matters: the
 * first back is spent closing the options panel before any dialog appears.
 */
package com.fennorio.rockninja.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fennorio.rockninja.GameDriver;
import com.fennorio.rockninja.screen.ScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Back closes the open panel; on the menu it asks to exit, no stays and yes ends the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BackAndExitTest {

    @Test
    public void backClosesThePanelThenAsksToExit() {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.idleUntil(ScreenType.MENU_SCREEN, 30));
        driver.idle(1);
        driver.tap(50, 58).idle(1);
        assertTrue(driver.texts().contains("Rate it"));

        driver.back().idle(1);
        assertFalse(driver.texts().contains("Rate it"));
        // There is no dialog yet, because this back only closed the panel.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        driver.back();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the app running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.idle(0.5);
        assertFalse(driver.activity.isFinishing());

        // A fresh back raises a new dialog, and its positive button finishes the activity.
        driver.back();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle(0.5);
        assertTrue(driver.activity.isFinishing());
    }
}

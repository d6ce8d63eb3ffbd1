/*
 * Tests the two exit paths of the main-menu activity fehrestmozoo under Robolectric. The exit
 * image and the back key each open a three-button dialog that blocks until a button is pressed.
 * answer queues a main-looper task that checks the dialog's title, message and labels and then
 * presses one button. That task must be posted before the call that opens the dialog, because the
 * blocking call runs queued messages while it waits. Each test then asserts whether the activity
 * finished, the process was killed or the store intent was started.
 */
package com.quadator.hezarhadis;

import static com.quadator.hezarhadis.AppTest.start;
import static com.quadator.hezarhadis.AppTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /** Posted before the call that opens the modal dialog: checks the dialog and presses button which. */
    static void answer(String message, int which) {
        // Posting defers the checks until the blocking call dispatches this message from its wait
        // loop. If it ran earlier, getLatestAlertDialog would return no dialog, or a previous one
        // that is no longer showing, and isShowing would fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("خروج", shadowOf(d).getTitle().toString());
            assertEquals(message, shadowOf(d).getMessage().toString());
            assertEquals("بله", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("خیر", d.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
            assertEquals("نظر دادن به برنامه", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // The click hands which to the dialog's listener as the result, which ends the wait so
            // the call that opened the dialog can return.
            d.getButton(which).performClick();
        });
    }

    @Test
    public void imgexitStaysOnNoAndExitsOnYes() {
        fehrestmozoo a = start();
        answer("آیا قصد خروج دارید؟", DialogInterface.BUTTON_NEUTRAL);
        // performClick returns only after the queued answer has pressed the neutral button, so the
        // dialog is closed when the next line checks the state.
        assertTrue(view(a, "imgexit").performClick());
        // The neutral answer must leave everything running: the activity is not finishing and no
        // kill was recorded for this process.
        assertFalse(a.isFinishing() || ShadowProcess.wasKilled(android.os.Process.myPid()));
        answer("آیا قصد خروج دارید؟", DialogInterface.BUTTON_POSITIVE);
        assertTrue(view(a, "imgexit").performClick());
        // The positive answer ends the app, so both must hold: ExitApplication finishes every
        // recorded activity and then kills the process.
        assertTrue(a.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backOnMainMenuRatesTheApp() {
        fehrestmozoo a = start();
        // the back key is handled in a runnable that onKeyDown posts: the answer is queued behind it
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The dialog for the back key uses a different message from the exit image's dialog, and
        // here the negative button is pressed.
        answer("آیا از خروج اطمینان دارید؟", DialogInterface.BUTTON_NEGATIVE);
        // Idling runs the posted back-key runnable, which opens the dialog. While that dialog
        // waits, its loop dispatches the answer queued just above.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(a).getNextStartedActivity();
        // The negative button starts an ACTION_EDIT intent whose data URI names this app's package
        // in the store.
        assertEquals(Intent.ACTION_EDIT, store.getAction());
        assertEquals("bazaar://details?id=com.quadator.hezarhadis", store.getDataString());
        assertFalse(a.isFinishing());
        // Rating the app keeps the user on the main menu, which is page 1.
        assertEquals(1, fehrestmozoo._pagenum);
    }
}

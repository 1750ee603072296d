/*
 * Checks OppoGame's login flow on a Robolectric activity. With a non-empty app key, login calls
 * back once on the main thread and shows no dialog. With an empty key, a non-cancelable failure
 * prompt appears. Its positive button retries and shows a fresh prompt, a later successful login
 * dismisses the open one, and its negative button finishes the activity.
 */
package com.calsanex.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OppoGameTest {
    private final OppoGame game = new OppoGame();
    /**
     * Records the thread each login callback ran on, so a test can count the calls and check which
     * thread made them.
     */
    private final List<Thread> loginOk = new ArrayList<>();
    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void login() {
        game.OnCreate(activity, "private-key", () -> loginOk.add(Thread.currentThread()));
        // The callback is expected on the main looper, so it can only run once the looper is idled
        // here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterTheAgreementLoginRunsOnLoginOkOnTheUiThread() {
        game.OnAgreed(activity.getApplication(), "app-key");
        login();

        assertEquals(1, loginOk.size());
        assertEquals(Looper.getMainLooper().getThread(), loginOk.get(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedLoginPromptsUntilLoginAgainSucceeds() {
        // In these tests, an empty app key is what makes the login fail.
        game.OnAgreed(activity.getApplication(), "");
        login();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("登录失败", shadowOf(prompt).getTitle().toString());
        assertFalse(shadowOf(prompt).isCancelable());
        assertTrue(loginOk.isEmpty());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(prompt.isShowing());
        // The retry shows a new dialog object; the first prompt stays dismissed.
        assertTrue(again != prompt && again.isShowing());

        // A login that succeeds while the prompt is open dismisses it.
        game.OnAgreed(activity.getApplication(), "app-key");
        login();
        assertEquals(1, loginOk.size());
        assertFalse(again.isShowing());
        // A successful retry leaves the game running, since only the negative button finishes the
        // activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitGameOnThePromptEndsTheGame() {
        game.OnAgreed(activity.getApplication(), "");
        login();
        // The negative button's effect is checked only after the idle, which lets any work it
        // posted run first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(loginOk.isEmpty());
    }
}

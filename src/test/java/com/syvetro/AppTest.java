/*
 * Base for the Robolectric tests. Before each test a fresh Host resets the shared state, and the
 * test then calls launch to start Main. The helpers idle the main looper after each action, so
 * posted work has run before the asserts. After each test a running scan is asked to stop and is
 * awaited, so its work does not carry into the next test.
 */
package com.syvetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.c;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app launched as Android launches it, with the host's part (Host) done. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;
    protected ActivityController<Main> controller;
    protected Main main;

    @Before
    public void setUpHost() {
        host = new Host();
        // Clears the fake store's purchases and turns off fill on both ad networks, so a test sees
        // only the purchases and ads it adds itself.
        c.purchases.clear();
        MobileAds.fillForTests(false);
        UnityAds.fillForTests(false);
    }

    @After
    public void stopScan() {
        if (main != null && main.scanTask != null) {
            main.scanTask.stopRequested = true;
            finished(main.scanTask);
        }
    }

    /** Waits for the scan's background work to end, so the next task is not queued behind it. */
    protected boolean finished(EmailScanTask task) {
        // The wait counts real seconds, not looper time, and returns false if the task is still
        // unfinished after 30 seconds.
        return host.await(() -> task.getStatus() == android.os.AsyncTask.Status.FINISHED, 30);
    }

    protected Main launch() {
        controller = host.launch();
        main = controller.get();
        return main;
    }

    protected SharedPreferences prefs(String name) {
        return host.app.getSharedPreferences(name, 0);
    }

    protected String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    protected void type(int id, String value) {
        ((TextView) main.findViewById(id)).setText(value);
    }

    protected AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest dialog. */
    protected void press(int which) {
        dialog().getButton(which).performClick();
        host.idle();
    }

    protected String dialogText() {
        TextView content = dialog().findViewById(R.id.textViewContent);
        // Custom dialogs put their text in textViewContent. Plain message dialogs have no such
        // view, so their message is read from the shadow instead.
        return content != null ? content.getText().toString() : shadowOf(dialog()).getMessage().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the fake clock run; the tests never let it reach a pending exit. */
    protected void wait(int millis) {
        // Advances the fake main-looper clock and runs the delayed posts that fall due, such as
        // the show of the rewarded ad 3 s after it loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        host.idle();
    }

    protected void clickStart() {
        main.findViewById(R.id.buttonStart).performClick();
        host.idle();
    }
}

/*
 * Checks the daily limit through the Start button. Each test stores a CREATED_DATE some time in
 * the past, launches Main and types a local URL and a save name. It then clicks Start and checks
 * whether a scan began or the reward dialog came up, and after an ad whether UNLIMITED_7DAYS was
 * moved about one day ahead.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.Test;

import java.util.Calendar;

/** The daily limit: after the first 24 hours, unpaid use needs a rewarded ad for each further day. */
public class LimitTest extends AppTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * The date is written before launch so that Main reads it as the install's age. The fields are
     * typed after launch, once the screen exists.
     */
    private void launchCreated(long ago) {
        prefs("CREATED_DATE").edit().putLong("CREATED_DATE", System.currentTimeMillis() - ago).commit();
        launch();
        type(R.id.editTextUrl, "http://127.0.0.1:9/");
        type(R.id.editTextSave, "emails");
    }

    /** Whether the day rule lets an unpaid user watch a rewarded ad today. */
    private static boolean rewardDay() {
        // Mirrors the app's day rule: odd days not divisible by 5 allow a rewarded ad. For
        // example, the 3rd allows one, while the 2nd, 5th and 15th do not.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return day % 2 != 0 && day % 5 != 0;
    }

    @Test
    public void theFirstDayAndAValidRewardScanWithoutAsking() {
        launchCreated(DAY / 2);
        clickStart();
        assertNotNull(main.scanTask);
        main.scanTask.stopRequested = true;

        // An UNLIMITED_7DAYS time still twelve hours ahead lets a three-day-old install scan
        // without the dialog.
        prefs("UNLIMITED_7DAYS").edit().putLong("UNLIMITED_7DAYS", System.currentTimeMillis() + DAY / 2).commit();
        launchCreated(3 * DAY);
        clickStart();
        assertNotNull(main.scanTask);
    }

    @Test
    public void afterTheFirstDayARewardedAdBuysOneMoreDay() {
        launchCreated(2 * DAY);
        clickStart();
        // Two days in, with nothing paid or rewarded, Start opens no scan, and the dialog appears
        // only after a delayed post, hence the 300 ms wait.
        assertNull(main.scanTask);
        wait(300);
        assertEquals("To be able to continue, you need to watch a full ads (1 days unlimited), do you want to continue?", dialogText());
        MobileAds.fillForTests(true);
        press(AlertDialog.BUTTON_POSITIVE);
        // On a day the rule forbids, the app refuses with a toast and closes the dialog, so the
        // reward path is not checked that day.
        if (!rewardDay()) {
            assertEquals("No rewarded ads available, please wait until tomorrow or Remove Limit!", toast());
            assertTrue(!main.rewardAdLoading && !dialog().isShowing());
            return;
        }
        assertTrue(main.rewardAdLoading);
        // The 3000 ms wait reaches the delayed show of the loaded ad, and the extra 300 ms lets
        // the reward be stored. The stored time must then lie one day ahead, within a minute.
        wait(3000);
        wait(300);
        long until = prefs("UNLIMITED_7DAYS").getLong("UNLIMITED_7DAYS", 0);
        assertTrue(Math.abs(until - System.currentTimeMillis() - DAY) < 60000);
        clickStart();
        assertNotNull(main.scanTask);
    }

    @Test
    public void withoutAnAdMobAdTheUnityAdRewards() {
        launchCreated(2 * DAY);
        clickStart();
        wait(300);
        UnityAds.fillForTests(true);
        press(AlertDialog.BUTTON_POSITIVE);
        wait(3000);
        wait(500);
        long until = prefs("UNLIMITED_7DAYS").getLong("UNLIMITED_7DAYS", 0);
        // The Unity fallback extends the limit by a day only on reward days. On other days the key
        // stays unset, reads as 0 and so fails the one-day check.
        assertEquals(rewardDay(), Math.abs(until - System.currentTimeMillis() - DAY) < 60000);
    }

    @Test
    public void removeLimitLeadsToThePurchaseDialog() {
        launchCreated(2 * DAY);
        clickStart();
        wait(300);
        // The negative button leads to the one-time purchase offer with its Pay now button.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("This is one time purchase: $9.99 (not include tax)\nAll ads and limit will be removed forever.", dialogText());
        assertEquals("Pay now", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}

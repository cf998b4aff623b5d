/*
 * Drives Main's screen through Robolectric. It covers what the first launch records and what later
 * launches restore from the _tmp_ file and preferences, the options menu by item id, and the
 * settings dialogs with their range check. It also covers the about, notes and trouble dialogs,
 * the back-button quit dialog, and the status icon, log switch and save-file hint. Each step
 * clicks a view or menu item, then reads a toast, a dialog, a view, a field of Main or a
 * preference file.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** The screen: start, menu, back, status icon, log switch and save-file hint. */
public class MainTest extends AppTest {

    @Test
    public void firstLaunchRecordsItsDateAndSavedFieldsComeBack() throws Exception {
        long before = System.currentTimeMillis();
        launch();
        // The first launch stores the current time as CREATED_DATE, so the value is at least the
        // time read just before launch. The extension spinner starts on .txt.
        assertTrue(prefs("CREATED_DATE").getLong("CREATED_DATE", -1) >= before);
        assertEquals(".txt", ((android.widget.Spinner) main.findViewById(R.id.spinnerExt)).getSelectedItem());

        // The _tmp_ fields are split by !==: URL, save name, queue limit, show-links flag and
        // thread count. The asserts after the second launch read back 500, false and 3.
        try (FileOutputStream out = new FileOutputStream(new File(Host.DATA, "_tmp_"))) {
            out.write("http://site.test!==mylist!==500!==false!==3".getBytes());
        }
        prefs("TOTAL_EMAILS").edit().putInt("TOTAL_EMAILS", 7).commit();
        prefs("URL_CACHE").edit().putString("URL_CACHE", "http://a.test\nhttp://b.test\n").commit();
        prefs("FILE_EXT").edit().putString("FILE_EXT", ".csv").commit();
        launch();
        assertEquals("http://site.test", text(R.id.editTextUrl));
        assertEquals("mylist", text(R.id.editTextSave));
        assertEquals("7", text(R.id.textViewTotal));
        // URL_CACHE holds two newline-ended URLs, so the buffer label reads 2.
        assertEquals("Buffer: 2", text(R.id.textViewQueue));
        assertEquals(".csv", ((android.widget.Spinner) main.findViewById(R.id.spinnerExt)).getSelectedItem());
        assertTrue(main.queueLimit == 500 && !main.showLinks && main.threadCount == 3);
    }

    @Test
    public void menuPausesKeepsTheScreenOnAndSavesSettings() {
        launch();
        // Items 3 and 4 only toast while no scan runs. Item 12, clicked once after launch, stores
        // KEEPSCREENON as false and clears the window's keep-screen-on flag.
        shadowOf(main).clickMenuItem(3);
        assertEquals("Sorry, no active process is running!", toast());
        shadowOf(main).clickMenuItem(4);
        assertEquals("Sorry, no active process to be resume.", toast());
        shadowOf(main).clickMenuItem(12);
        assertFalse(prefs("KEEPSCREENON").getBoolean("KEEPSCREENON", true));
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        shadowOf(main).clickMenuItem(5);
        AlertDialog settings = dialog();
        settings.findViewById(R.id.buttonHelp).performClick();
        // Help opens a dialog that contains checkBoxShowAds, which serves as the sign that it
        // opened. The trouble dialog's close button then dismisses only that dialog.
        assertTrue(dialog().findViewById(R.id.checkBoxShowAds) != null);
        settings.findViewById(R.id.buttonTrouble).performClick();
        AlertDialog trouble = dialog();
        trouble.findViewById(R.id.buttonCloseTouble).performClick();
        assertFalse(trouble.isShowing());
        ((EditText) settings.findViewById(R.id.editTextQueue)).setText("900");
        ((EditText) settings.findViewById(R.id.editTextThread)).setText("4");
        ((CheckBox) settings.findViewById(R.id.checkBoxShowLink)).setChecked(false);
        ((EditText) settings.findViewById(R.id.editTextPauseURLs)).setText("3");
        ((EditText) settings.findViewById(R.id.editTextBlackListMX)).setText("ads\nlogin");
        // Confirming applies the settings: 900, 4 and the unchecked links box reach Main's fields,
        // and the pause and blacklist values go to their own preference files.
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();
        assertTrue(main.queueLimit == 900 && main.threadCount == 4 && !main.showLinks);
        assertEquals(3, prefs("PAUSE_URLS").getInt("PAUSE_URLS", 0));
        assertEquals("ads\nlogin", prefs("BLACK_MX_SERVER").getString("BLACK_MX_SERVER", ""));
    }

    @Test
    public void settingsRefuseAPauseOutsideZeroToTen() {
        launch();
        // Item 5 confirms through the dialog's positive button, item 10 through buttonAdvOK. Both
        // must refuse a pause of 11 with the same toast and store neither the pause nor the
        // blacklist.
        for (int id : new int[] {5, 10}) {
            shadowOf(main).clickMenuItem(id);
            AlertDialog settings = dialog();
            ((EditText) settings.findViewById(R.id.editTextPauseURLs)).setText("11");
            ((EditText) settings.findViewById(R.id.editTextBlackListMX)).setText("x");
            if (id == 5) {
                settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                host.idle();
            } else {
                settings.findViewById(R.id.buttonAdvOK).performClick();
            }
            assertEquals("Please input a value between 0 and 10.", toast());
            assertFalse(prefs("PAUSE_URLS").contains("PAUSE_URLS") || prefs("BLACK_MX_SERVER").contains("BLACK_MX_SERVER"));
        }
        ((EditText) dialog().findViewById(R.id.editTextPauseURLs)).setText("10");
        dialog().findViewById(R.id.buttonAdvOK).performClick();
        assertEquals(10, prefs("PAUSE_URLS").getInt("PAUSE_URLS", 0));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void aboutOurAppsAndTheNotesAndTroubleHandlers() {
        launch();
        shadowOf(main).clickMenuItem(6);
        AlertDialog about = dialog();
        // The about dialog shows the version name. Its contact button starts a chooser that wraps
        // a mail intent with the support address as the first recipient.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.textViewVersionName)).getText().toString());
        about.findViewById(R.id.buttonContactUs).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        about.findViewById(R.id.closePopup).performClick();
        assertFalse(about.isShowing());

        shadowOf(main).clickMenuItem(9);
        // Item 9 opens a market search URI for the publisher's apps.
        assertEquals("market://search?q=pub:Example+Apps", shadowOf(main).getNextStartedActivity().getDataString());

        // In the notes dialog, confirming with the ads box checked creates the _note marker that
        // w1.z reads. Item 11 opens the trouble dialog, which its close button dismisses.
        shadowOf(main).clickMenuItem(7);
        ((CheckBox) dialog().findViewById(R.id.checkBoxShowAds)).setChecked(true);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(new File(Host.DATA, "_note").exists());
        shadowOf(main).clickMenuItem(11);
        AlertDialog trouble = dialog();
        trouble.findViewById(R.id.buttonCloseTouble).performClick();
        assertFalse(trouble.isShowing());
    }

    @Test
    public void backAsksBeforeQuitting() {
        launch();
        // Back asks before quitting. No keeps the activity, while Yes starts the home screen and
        // shows the ad-click warning toast.
        main.onBackPressed();
        assertEquals("Are you sure you want to quit Bulk Email Hunter?", shadowOf(dialog()).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("Please don't click ads many times!", toast());
    }

    @Test
    public void statusIconLogSwitchAndSaveFileHint() {
        launch();
        // With no scan running, the status icon only toasts Stopped.
        main.findViewById(R.id.imageViewRefresh).performClick();
        assertEquals("Stopped.", toast());
        main.findViewById(R.id.switchShowHideLog).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.editTextLog).getVisibility());
        main.findViewById(R.id.switchShowHideLog).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.editTextLog).getVisibility());
        main.findViewById(R.id.imageButtonSave).performClick();
        // The folder is appended to the hint by a delayed post, so the clock runs 100 ms before
        // the text reads Download/syvetro.
        wait(100);
        assertEquals("Found emails are saved in: Download/syvetro",
                ((TextView) dialog().findViewById(R.id.textViewFileHelp)).getText().toString());
    }
}

package com.syvetro;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

import java.io.IOException;

/**
 * Handles the settings dialog buttons. The action given at construction picks the branch, and any
 * value other than 0 or 1 saves the form fields.
 */
public final class SettingsDialogListener implements
                DialogInterface.OnClickListener {
            public final int action;

            public final Main main;

            public final View dialogView;

            public SettingsDialogListener(Main main, View dialogView,
                                          int action) {
                this.action = action;
                this.main = main;
                this.dialogView = dialogView;
            }

        @Override
        public final void onClick(DialogInterface
                                          dialogInterface, int n) {
            switch(action){
                // Action 0 keeps the marker file in step with the checkbox: it is created when
                // checked and deleted when unchecked. Failures are swallowed, so the file may not
                // match the box.
                case 0: {
                    // the "_note" marker file records the show-ads choice
                    if (((CheckBox) dialogView.
                            findViewById(R.id.checkBoxShowAds))
                            .isChecked()) {
                        try {
                            new java.io.File("/data/data/com.syvetro/_note").
                                    createNewFile();
                        } catch (IOException ioException) {
                        }
                    } else {
                        try {
                            new java.io.File("/data/data/com.syvetro/_note").
                                    delete();
                        } catch (Exception exception) {
                        }
                    }
                }break;
                // Action 1 only creates the marker when checked and never deletes it.
                case 1: {
                    if (((CheckBox) dialogView.
                            findViewById(R.id.checkBoxShowAds))
                            .isChecked()) {
                        try {
                            new java.io.File("/data/data/com.syvetro/_note").
                                    createNewFile();
                        } catch (IOException ioException) {
                        }
                    }
                } break;
                default:fetchData(dialogView, main);
            }
        }


        /**
         * Two independent try blocks. A bad queue or thread number skips the first save, but the
         * pause and blacklist values are still processed.
         */
        private void fetchData(View dialogView, Main main) {
            try {
                // parseInt throws on empty or non-numeric text. Any assignment made before the
                // throw stays, so queueLimit can change while threadCount does not.
                main.queueLimit = Integer.parseInt(((android.widget.EditText)
                        dialogView.findViewById(R.id.editTextQueue)).getText().toString());
                main.threadCount = Integer.parseInt(((android.widget.EditText)
                        dialogView.findViewById(R.id.editTextThread)).getText().toString());
                final boolean isChecked = ((CheckBox) dialogView.
                        findViewById(R.id.checkBoxShowLink))
                        .isChecked();
                main.showLinks = isChecked;
                // The task's showLinks is updated only on a live task. With no task, the choice waits
                // in main.showLinks.
                final EmailScanTask emailScanTask = main.scanTask;
                if(emailScanTask != null)emailScanTask.
                        showLinks = isChecked;
                main.saveSettings();
            }catch (Exception ee){
            }
            // If the pause field does not parse, pauseVal stays 0 and 0 is stored; the save is not
            // aborted.
            int pauseVal = 0;
            try {
                pauseVal = Integer.parseInt(((android.widget.TextView) dialogView.
                        findViewById(R.id.editTextPauseURLs)).getText().toString());
                // An out-of-range value returns before the second block runs. For example, 11
                // shows the toast and keeps the old pause and blacklist settings.
                if (pauseVal < 0 || pauseVal > 10){
                    Toast.makeText(dialogView.getContext(), "Please input a value between 0 and 10.",
                            Toast.LENGTH_LONG).show();return;
                }
            } catch (Throwable throwable) {
                try {
                    throwable.printStackTrace();
                }catch (Exception e) {
                    return;
                }
            }
            try {
                w1.J(pauseVal, main,"PAUSE_URLS", "PAUSE_URLS");
                w1.L(main,"BLACK_MX_SERVER", "BLACK_MX_SERVER", ((android.widget.TextView)
                        dialogView.findViewById(R.id.editTextBlackListMX)).getText().toString());
                main.saveSettings();
                // A running scan does not pick up the saved values, so the user is told to stop
                // and start it.
                Toast.makeText(dialogView.getContext(), "Please stop/start to make change effect.",
                        Toast.LENGTH_LONG).show();
            }catch (Exception ee){
            }
        }
    }

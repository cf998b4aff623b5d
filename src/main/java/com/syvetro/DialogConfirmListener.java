/*
 * Handles the positive button for two dialogs, chosen by the action code. Action 0 stops the
 * EmailScanTask by setting its flags, re-enables the URL and save fields, and relabels the button
 * to Run. It then shuts down DimScreenService and the notifications before dismissing Main's
 * current dialog. Any other action copies the R.id.checkBoxShowAds state onto a marker file,
 * creating the file when the box is checked and deleting it when unchecked.
 */
package com.syvetro;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final View.OnClickListener listener;
    /**
     * Holds the inflated dialog content, from which the default branch reads its checkbox.
     */
    public final View view;

    public DialogConfirmListener(View.OnClickListener onClickListener, View view, int action) {
        this.action = action;
        this.listener = onClickListener;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                Toast.makeText(view.getContext(), "Stopping...", Toast.LENGTH_LONG).show();
                // For action 0 the listener must be the button listener whose owner is Main; any
                // other type fails the cast.
                androidx.appcompat.widget.c buttonListener = (androidx.appcompat.widget.c) this.listener;
                Main main = (Main) buttonListener.owner;
                EmailScanTask emailScanTask = main.scanTask;
                // A task that was never started is null, and the code goes straight to resetting
                // the UI.
                if (emailScanTask != null) {
                    // Only flags are set and the task is not waited on, so it may still be
                    // finishing while the UI is reset below.
                    emailScanTask.running = false;
                    emailScanTask.stopRequested = true;
                }
                ((EditText) main.findViewById(R.id.editTextUrl)).setEnabled(true);
                ((Button) buttonListener.target).setText("Run");
                ((EditText) main.findViewById(R.id.editTextSave)).setEnabled(true);
                Context context = main;
                // Tear down the foreground notification and the screen-dimming service
                try {
                    Service service = DimScreenService.instance;
                    if (service != null) {
                        service.stopForeground(true);
                    }
                    // cancelAll removes every notification this app has posted, not only the
                    // service's.
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancelAll();
                    }
                    // Errors here are logged and do not prevent the dismissal below. One example
                    // is unbinding a connection that was never bound, which throws
                    // IllegalArgumentException.
                    try {
                        context.stopService(new Intent(context, DimScreenService.class));
                        Service current = DimScreenService.instance;
                        if (current != null) {
                            current.stopSelf();
                            DimScreenService.instance.onDestroy();
                        }
                        context.getApplicationContext().unbindService(DimScreenService.serviceConnection);
                        // Cleared so that later null checks on instance see no live service.
                        DimScreenService.instance = null;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                main.currentDialog.dismiss();
                return;
            default:
                // The checkbox state is kept as the presence of a marker file. Checked creates the
                // file, which does nothing if it already exists. Unchecked deletes it. Failures
                // are ignored.
                if (((CheckBox) view.findViewById(R.id.checkBoxShowAds)).isChecked()) {
                    try {
                        new File("/data/data/com.syvetro/_note").createNewFile();
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                } else {
                    try {
                        new File("/data/data/com.syvetro/_note").delete();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
        }
    }
}

/*
 * Handles clicks on Main's controls, with the action code choosing the behavior. Code 0 shows or
 * hides the log field to match the switch. Code 1 toasts the scan task's state. Code 2 opens a
 * hint dialog carrying a native ad. Code 3 opens a notes dialog whose buttons use
 * DialogConfirmListener and DialogCancelListener with action 1. Any other value opens a
 * troubleshooting dialog with its own close button. Each dialog is built with AlertDialog.Builder
 * from a layout inflated through Main's inflater service.
 */
package com.syvetro;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.Toast;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Main main;

    public MainClickListener(Main main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // A hidden log is GONE, so it takes no layout space.
                if (((Switch) main.findViewById(R.id.switchShowHideLog)).isChecked()) {
                    main.findViewById(R.id.editTextLog).setVisibility(View.VISIBLE);
                    return;
                } else {
                    main.findViewById(R.id.editTextLog).setVisibility(View.GONE);
                    return;
                }
            case 1:
                EmailScanTask emailScanTask = main.scanTask;
                // A task that was never created counts as stopped. Paused is checked only for a
                // running task, so exactly one of the three toasts appears.
                if (emailScanTask == null || !emailScanTask.running) {
                    Toast.makeText(view.getContext(), "Stopped.", Toast.LENGTH_LONG).show();
                    return;
                } else if (emailScanTask.paused) {
                    Toast.makeText(view.getContext(), "Running but was paused...", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Toast.makeText(view.getContext(), "Running...", Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                // Checks storage permission first, but the hint dialog below is built and shown
                // either way.
                Main.ensureStoragePermission(main, view.getContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setCancelable(true);
                View hintView = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.filehelp, (ViewGroup) main.findViewById(R.id.fileHelp));
                main.loadNativeAd(hintView);
                try {
                    // Posts an androidx.appcompat.widget.i task with code 18 and the hint view. It
                    // runs 100 ms later, after this method has already shown the dialog.
                    new Handler().postDelayed(new androidx.appcompat.widget.i(this, 18, hintView), 100L);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                builder.setView(hintView);
                builder.setTitle("Hint");
                AlertDialog hintDialog = builder.create();
                hintDialog.setCanceledOnTouchOutside(true);
                hintDialog.show();
                return;
            case 3:
                AlertDialog.Builder notesBuilder = new AlertDialog.Builder(main);
                // The dialog ignores back and outside touches, so it closes only through Ok or
                // Cancel.
                notesBuilder.setCancelable(false);
                View notesView = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.soanthaoghichu, (ViewGroup) main.findViewById(R.id.composenotes));
                notesBuilder.setView(notesView);
                // Action 1 of DialogConfirmListener stores the checkbox as the marker file. Action
                // 1 of DialogCancelListener does nothing, so Cancel only closes the dialog.
                notesBuilder.setPositiveButton("Ok", new DialogConfirmListener(this, notesView, 1));
                notesBuilder.setNegativeButton("Cancel", new DialogCancelListener(this, 1));
                AlertDialog notesDialog = notesBuilder.create();
                notesDialog.setCanceledOnTouchOutside(false);
                notesDialog.show();
                return;
            default:
                AlertDialog.Builder troubleBuilder = new AlertDialog.Builder(view.getContext());
                troubleBuilder.setCancelable(true);
                View troubleView = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.trouble, (ViewGroup) main.findViewById(R.id.trouble));
                troubleBuilder.setView(troubleView);
                AlertDialog troubleDialog = troubleBuilder.create();
                ((Button) troubleView.findViewById(R.id.buttonCloseTouble)).setOnClickListener(new androidx.appcompat.widget.c(this, 3, troubleDialog));
                troubleDialog.show();
                return;
        }
    }
}

package com.syvetro;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.Toast;

/**
 * Routes clicks for several controls of Main by an action code fixed at construction: 0 toggles
 * the log view, 1 reports scan status, 2 opens the file hint, 3 opens the notes dialog, and any
 * other code opens the troubleshooting dialog.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Main main;

    public MainClickListener(Main main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Main main = this.main;
        switch (action) {
            case 0:
                // 0 is VISIBLE and 8 is GONE, so a hidden log takes no layout space.
                if (((Switch) main.findViewById(R.id.switchShowHideLog)).isChecked()) {
                    main.findViewById(R.id.editTextLog).setVisibility(0);
                    return;
                } else {
                    main.findViewById(R.id.editTextLog).setVisibility(8);
                    return;
                }
            case 1:
                EmailScanTask emailScanTask = main.scanTask;
                // A task that was never created counts as stopped, the same as one whose running
                // flag is false.
                if (emailScanTask == null || !emailScanTask.running) {
                    Toast.makeText(view.getContext(), "Stopped.", 1).show();
                    return;
                } else if (emailScanTask.paused) {
                    Toast.makeText(view.getContext(), "Running but was paused...", 1).show();
                    return;
                } else {
                    Toast.makeText(view.getContext(), "Running...", 1).show();
                    return;
                }
            case 2:
                // Permission is requested before the hint opens, so both can appear together.
                Main.ensureStoragePermission(main, view.getContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setCancelable(true);
                View inflate = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.filehelp, (ViewGroup) main.findViewById(R.id.fileHelp));
                // The ad is loaded into the inflated view before the dialog exists, so it can
                // render while the dialog opens.
                main.loadNativeAd(inflate);
                try {
                    // Posted 100 ms later, so it runs after show() below has attached the view. A
                    // failure here only skips that follow-up and still leaves the dialog shown.
                    new Handler().postDelayed(new androidx.appcompat.widget.i(this, 18, inflate), 100L);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                builder.setView(inflate);
                builder.setTitle("Hint");
                AlertDialog create = builder.create();
                create.setCanceledOnTouchOutside(true);
                create.show();
                return;
            case 3:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(main);
                // Not cancellable and not closed by an outside touch, so the dialog only ends
                // through Ok or Cancel.
                builder2.setCancelable(false);
                View inflate2 = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.soanthaoghichu, (ViewGroup) main.findViewById(R.id.composenotes));
                builder2.setView(inflate2);
                // Ok uses confirm action 1, which falls to the marker-file branch there. Cancel
                // action 1 is a no-op.
                builder2.setPositiveButton("Ok", new DialogConfirmListener(this, inflate2, 1));
                builder2.setNegativeButton("Cancel", new DialogCancelListener(this, 1));
                AlertDialog create2 = builder2.create();
                create2.setCanceledOnTouchOutside(false);
                create2.show();
                return;
            default:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(view.getContext());
                builder3.setCancelable(true);
                View inflate3 = ((LayoutInflater) main.getSystemService("layout_inflater")).inflate(R.layout.trouble, (ViewGroup) main.findViewById(R.id.trouble));
                builder3.setView(inflate3);
                AlertDialog create3 = builder3.create();
                ((Button) inflate3.findViewById(R.id.buttonCloseTouble)).setOnClickListener(new androidx.appcompat.widget.c(this, 3, create3));
                create3.show();
                return;
        }
    }
}

/*
 * Handles clicks for two kinds of button, chosen by kind. Kind 2 is the Start/Stop button: it
 * starts a scan at once when none is running, and otherwise asks in a Yes/No dialog before
 * stopping, handing this listener and the clicked view to the confirm and cancel listeners. Any
 * other kind dismisses the dialog held as target.
 */
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.syvetro.DialogCancelListener;
import com.syvetro.DialogConfirmListener;
import com.syvetro.Main;

/**
 * Click listener of the app's buttons. Kind 2: the Start/Stop button (owner Main, target the button).
 * Kind 3: the trouble dialog's close button (owner MainClickListener, target the dialog).
 */
public final class c implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public c(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                Main main = (Main) owner;
                // A task that exists but is no longer running counts as stopped, so a click after
                // a scan has ended starts a new scan instead of asking.
                if (main.scanTask != null && main.scanTask.running) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(main);
                    builder.setTitle("Stop");
                    builder.setMessage("Are you sure you want to stop hunting emails?");
                    builder.setPositiveButton("Yes", new DialogConfirmListener(this, view, 0));
                    builder.setNegativeButton("No", new DialogCancelListener(this, 0));
                    // Kept on Main so other code can close it later, as the native-ad click
                    // handler does through currentDialog.
                    main.currentDialog = builder.create();
                    main.currentDialog.show();
                } else {
                    Main.startScan(main, view, (Button) target);
                }
                return;
            }
            // Kind 3 and any other kind cast target to AlertDialog, so any other target type
            // throws ClassCastException.
            default:
                ((AlertDialog) target).dismiss();
        }
    }
}

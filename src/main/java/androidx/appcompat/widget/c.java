package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.syvetro.DialogCancelListener;
import com.syvetro.DialogConfirmListener;
import com.syvetro.Main;

/**
 * Click listener of the app's buttons. Kind 2: the Start/Stop button (y Main, x the button).
 * Kind 3: the trouble dialog's close button (y MainClickListener, x the dialog).
 */
public final class c implements View.OnClickListener {
    public final int w;
    public final Object x;
    public final Object y;

    public c(Object y, int kind, Object x) {
        this.w = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void onClick(View view) {
        switch (w) {
            case 2: {
                Main main = (Main) y;
                if (main.scanTask != null && main.scanTask.running) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(main);
                    builder.setTitle("Stop");
                    builder.setMessage("Are you sure you want to stop hunting emails?");
                    builder.setPositiveButton("Yes", new DialogConfirmListener(this, view, 0));
                    builder.setNegativeButton("No", new DialogCancelListener(this, 0));
                    main.currentDialog = builder.create();
                    main.currentDialog.show();
                } else {
                    Main.startScan(main, view, (Button) x);
                }
                return;
            }
            default:
                ((AlertDialog) x).dismiss();
        }
    }
}

package androidx.appcompat.widget;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.q;
import com.syvetro.R;

/**
 * Delayed work. Kind 18 (MainClickListener, the save-file hint's view): completes the hint with the
 * folder where the files are saved. Kind 16 (billing client, purchases listener): the purchases
 * query timed out, so the listener gets no purchases.
 */
public final class i implements Runnable {
    public final int w;
    public final Object x;
    public final Object y;

    public i(Object x, int kind, Object y) {
        this.w = kind;
        this.x = x;
        this.y = y;
    }

    public i(Object x, Object y, int kind) {
        this(x, kind, y);
    }

    @Override
    public final void run() {
        switch (w) {
            case 18:
                ((TextView) ((View) y).findViewById(R.id.textViewFileHelp)).append(Environment.DIRECTORY_DOWNLOADS + "/syvetro");
                return;
            default:
                ((q) y).handlePurchases(com.google.android.gms.internal.play_billing.x.A);
        }
    }
}

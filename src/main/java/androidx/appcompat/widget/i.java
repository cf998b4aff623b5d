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
    public final int kind;
    public final Object owner;
    public final Object target;

    public i(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public i(Object owner, Object target, int kind) {
        this(owner, kind, target);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                ((TextView) ((View) target).findViewById(R.id.textViewFileHelp)).append(Environment.DIRECTORY_DOWNLOADS + "/syvetro");
                return;
            default:
                ((q) target).handlePurchases(com.google.android.gms.internal.play_billing.x.A);
        }
    }
}

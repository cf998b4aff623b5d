package androidx.work.impl.utils;

import com.android.billingclient.api.e;
import com.android.billingclient.api.j;
import com.google.android.gms.internal.play_billing.w1;
import com.syvetro.Main;

/**
 * Billing answers for Main. Kind 10: the acknowledge response; on OK the purchase counts.
 */
public final class f implements e {
    public final int w;
    public final Main x;

    public f(Main x, int kind) {
        this.w = kind;
        this.x = x;
    }

    @Override
    public final void a(j billingResult) {
        if (billingResult.a == 0) {
            w1.M(x, "HAS_PAID", "HAS_PAID", true);
            x.hideBannerIfPaid();
        }
    }
}

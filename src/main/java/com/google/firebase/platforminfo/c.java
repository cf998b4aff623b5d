package com.google.firebase.platforminfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d;
import com.android.billingclient.api.j;
import com.android.billingclient.api.p;
import com.google.android.gms.internal.play_billing.w1;
import com.syvetro.Main;
import com.syvetro.MainDialogListener;

import java.util.List;

/**
 * Billing listener. For Main it is the purchases listener: purchases that arrive are acknowledged
 * and count as paid once acknowledged, so a pending one does not. For MainDialogListener (Pay now)
 * it is the setup listener: once connected, the purchase of the app's one product starts.
 */
public final class c implements d, p {
    /** The one-time purchase that removes ads and the limit. */
    public static final String PRODUCT_ID = "remove_ads_limit";

    public final Object w;

    public c(Object owner) {
        this.w = owner;
    }

    @Override
    public final void a(j billingResult) {
        if (billingResult.a == 0 && w instanceof MainDialogListener) {
            Main main = ((MainDialogListener) w).main;
            main.billingClient.x(main, PRODUCT_ID);
        }
    }

    @Override
    public final void a(j billingResult, List purchases) {
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        Main main = (Main) w;
        for (Object purchase : purchases) {
            Main.acknowledgePurchase(main, (Purchase) purchase);
            if (((Purchase) purchase).c.optBoolean("acknowledged", true)) {
                w1.M(main, "HAS_PAID", "HAS_PAID", true);
                main.hideBannerIfPaid();
            }
        }
    }
}

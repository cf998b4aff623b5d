package com.google.firebase.crashlytics;

import android.content.Context;

import com.android.billingclient.api.d;
import com.android.billingclient.api.j;
import com.syvetro.BillingListener;
import com.syvetro.Main;

/**
 * The setup listener of Main.checkPurchases: once connected, it queries the app's product, and
 * BillingListener then queries the purchases.
 */
public final class c implements d {
    public final Context w_2;

    public c(Context context) {
        this.w_2 = context;
    }

    @Override
    public final void a(j billingResult) {
        if (billingResult.a == 0) {
            ((Main) w_2).billingClient.w(com.google.firebase.platforminfo.c.PRODUCT_ID, new BillingListener(this));
        }
    }
}

// Stand-in for Play Billing's BillingClient under its shrunk name.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class b {
    /** startConnection */
    public abstract void B(d listener);

    /** acknowledgePurchase */
    public abstract void a(androidx.browser.trusted.d params, e listener);

    /** queryProductDetailsAsync for one in-app product */
    public abstract void w(String productId, o listener);

    /** launchBillingFlow for one in-app product */
    public abstract j x(Activity activity, String productId);
}

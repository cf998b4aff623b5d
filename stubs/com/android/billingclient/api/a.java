// Stand-in for Play Billing's BillingClient.Builder under its shrunk name (Play Billing is not served here).
package com.android.billingclient.api;

import android.content.Context;

public final class a {
    public final Context e;
    /** pending purchases parameters */
    public k a;
    /** the purchases listener */
    public p c;
    /** pending purchases enabled */
    public boolean d;

    public a(Context context) {
        e = context;
    }

    /** build */
    public b a() {
        return new c(e, c);
    }
}

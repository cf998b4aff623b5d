// Stand-in for Play Billing's PendingPurchasesParams under its shrunk name.
package com.android.billingclient.api;

public final class k {
    /** one-time products */
    public boolean a;
    /** prepaid plans */
    public boolean b;
}

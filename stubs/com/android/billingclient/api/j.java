// Stand-in for Play Billing's BillingResult under its shrunk name.
package com.android.billingclient.api;

public final class j {
    /** response code, 0 is OK */
    public final int a;
    /** debug message */
    public final String b;

    public j(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}

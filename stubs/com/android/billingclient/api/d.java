// Stand-in for Play Billing's BillingClientStateListener under a short name.
package com.android.billingclient.api;

public interface d {
    /** onBillingSetupFinished */
    void a(j billingResult);
}

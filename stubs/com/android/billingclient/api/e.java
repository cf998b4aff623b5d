// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under a short name.
package com.android.billingclient.api;

public interface e {
    void a(j billingResult);
}

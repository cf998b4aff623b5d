// Stand-in for Play Billing's PurchasesResponseListener under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface q {
    void handlePurchases(List purchases);
}

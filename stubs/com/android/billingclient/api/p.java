// Stand-in for Play Billing's PurchasesUpdatedListener under a short name.
package com.android.billingclient.api;

import java.util.List;

public interface p {
    void a(j billingResult, List purchases);
}

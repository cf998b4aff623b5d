// Stand-in for Play Billing's ProductDetailsResponseListener under its shrunk name.
package com.android.billingclient.api;

public interface o {
    void a(j billingResult, com.google.android.gms.internal.measurement.o4 productDetailsList);
}

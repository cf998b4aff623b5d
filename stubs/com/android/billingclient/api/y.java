// Stand-in for Play Billing's purchases query under its shrunk name: reads the store off the main thread
// and answers on it.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

public final class y implements Callable<Object> {
    public final c client;
    public final q listener;
    public final String type;

    public y(c client, q listener, String type) {
        this.client = client;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public Object call() {
        List purchases = client.purchases(type);
        client.c0().post(() -> listener.handlePurchases(purchases));
        return null;
    }
}

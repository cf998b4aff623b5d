// Stand-in for Play Billing's BillingClientImpl under its shrunk name: a store that connects, knows the
// products asked for and holds no purchase; only a test's own call (addPurchase) gives it one. A purchase
// flow ends without payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class c extends b {
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    public final Context context;
    public final p purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public c(Context context, p purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the store now holds this purchase. */
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    @Override
    public void B(d listener) {
        handler.post(() -> listener.a(new j(0, "")));
    }

    @Override
    public void a(androidx.browser.trusted.d params, e listener) {
        int code = 8; // ITEM_NOT_OWNED
        for (Purchase purchase : purchases) {
            if (params.a_2.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                    code = 0;
                } catch (org.json.JSONException e) {
                    code = 6; // ERROR
                }
            }
        }
        int result = code;
        handler.post(() -> listener.a(new j(result, "")));
    }

    @Override
    public void w(String productId, o listener) {
        handler.post(() -> {
            com.google.android.gms.internal.measurement.o4 details = new com.google.android.gms.internal.measurement.o4();
            details.add(productId);
            listener.a(new j(0, ""), details);
        });
    }

    @Override
    public j x(Activity activity, String productId) {
        handler.post(() -> purchasesListener.a(new j(1, "User canceled"), null));
        return new j(0, "");
    }

    /** The purchases of a type, as the store holds them now. */
    public List<Purchase> purchases(String type) {
        return new ArrayList<>(purchases);
    }

    /** Runs the call off the main thread; on timeout cancels it and runs onTimeout. Null when it can't start. */
    public static Future Q(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future future = executor.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    public Handler c0() {
        return handler;
    }

    public ExecutorService P() {
        return executor;
    }

    /** The result that a failed call reports. */
    public j f0() {
        return new j(-1, "Service disconnected");
    }

    /** Logs a failed call. */
    public void k0(int reason, j result, int call) {
        Log.e("BillingClient", "call " + call + " failed, reason " + reason + ": " + result.a + " " + result.b);
    }
}

/*
 * Handles Play Billing callbacks and turns their results into the HAS_PAID preference. When
 * product details load with response code 0, a new listener sharing the same mainHolder queries
 * in-app purchases. handlePurchases then acknowledges the first purchase, records paid or unpaid,
 * and refreshes the banner through Main. The holder's w_2 field must hold the Main activity,
 * because every branch casts it.
 */
package com.syvetro;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.play_billing.w1;

import java.util.List;

public final class BillingListener implements com.android.billingclient.api.o, com.android.billingclient.api.q {
	
	public BillingListener(com.google.firebase.crashlytics.c mainHolder) {
		this.mainHolder = mainHolder;
	}
	
	@Override
	public final void a(com.android.billingclient.api.j billingResult, o4 productDetailsList) {
		com.google.firebase.crashlytics.c mainHolder = this.mainHolder;
		// response code 0 means OK
		if (billingResult.a == 0) {
			Log.e("===ProductDetails", "Loaded products: " + productDetailsList.toString());
			com.android.billingclient.api.b client = ((Main) mainHolder.w_2).billingClient;
			BillingListener listener = new BillingListener(mainHolder);
			com.android.billingclient.api.c billingClient = (com.android.billingclient.api.c) client;
			// Query in-app purchases
			if (com.android.billingclient.api.c.Q(new com.android.billingclient.api.y(billingClient, listener, "inapp"), 30000L,
					new androidx.appcompat.widget.i(billingClient, listener, 16), billingClient.c0(), billingClient.P()) == null) {
				billingClient.k0(9, billingClient.f0(), 25);
				com.google.android.gms.internal.play_billing.q defaultList = com.google.android.gms.internal.play_billing.s.x_2;
				listener.handlePurchases(com.google.android.gms.internal.play_billing.x.A);
			}
		}
	}
	
	public final void handlePurchases(List purchases) {
		Log.e("===PurchasesResponse", "purchases: " + (purchases != null ? (Object) Integer.valueOf(purchases.size()) : "null"));
		if (purchases != null && purchases.size() > 0) {
			Main.acknowledgePurchase((Main) mainHolder.w_2, (Purchase) purchases.get(0));
			// Only the first purchase is examined, and a missing acknowledged key defaults to
			// true, so such a purchase is recorded as paid.
			if (((Purchase) purchases.get(0)).c.optBoolean("acknowledged", true)) {
				Log.e("===checkHasPurchased1", "true");
				w1.M((Main) mainHolder.w_2, "HAS_PAID", "HAS_PAID", true);
				((Main) mainHolder.w_2).hideBannerIfPaid();
			} else {
				w1.M((Main) mainHolder.w_2, "HAS_PAID", "HAS_PAID", false);
				((Main) mainHolder.w_2).hideBannerIfPaid();
				Log.e("===checkHasPurchased1", "false");
			}
		} else {
			// With no purchases, HAS_PAID is cleared only while the HAS_PAID_CHEAT preference is
			// false; otherwise the stored paid state is left as it is.
			if (!((Main) mainHolder.w_2).getSharedPreferences("HAS_PAID_CHEAT", BootUpReceiver.NO_FLAGS).getBoolean("HAS_PAID_CHEAT", false)) {
				w1.M((Main) mainHolder.w_2, "HAS_PAID", "HAS_PAID", false);
				((Main) mainHolder.w_2).hideBannerIfPaid();
				Log.e("===checkHasPurchased2", "false");
			} else {
				Log.e("===checkHasPurchased2", "false: will set in real mode");
			}
		}
	}
	
	public final com.google.firebase.crashlytics.c mainHolder;
	
}

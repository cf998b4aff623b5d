/*
 * A long press stores HAS_PAID_CHEAT as true, refreshes Main's banner and shows a toast; returning
 * true consumes the press, so no click follows.
 */
package com.syvetro;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

public final class PaidCheatListener implements View.OnLongClickListener {
	
	public PaidCheatListener(Main main) {
		this.main = main;
	}
	
	@Override
	public final boolean onLongClick(View v) {
		w1.M(v.getContext(), "HAS_PAID_CHEAT", "HAS_PAID_CHEAT", true);
		main.hideBannerIfPaid();
		Toast.makeText(v.getContext(), "WOW!", Toast.LENGTH_SHORT).show();
		return true;
	}
	
	public final Main main;
	
}

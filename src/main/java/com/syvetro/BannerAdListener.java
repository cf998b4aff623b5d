/*
 * Handles ad lifecycle events for two kinds of ad, chosen by the type given at construction. Type
 * 0 is the banner, and a load failure hides R.id.adView. Any other value is treated as native ads.
 * Both click paths pass the current time to w1.K, raise a click counter kept on Main, post a
 * delayed task one second later, and call Main.showClickWarning once that counter passes four.
 * Other events are only logged or handed to the AdListener base.
 */
package com.syvetro;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.play_billing.w1;

public final class BannerAdListener extends AdListener {
    /**
     * Picks the branch in every callback: 0 for the banner, any other value for native ads.
     */
    public final int type;
    public final Main main;

    public BannerAdListener(Main main, int type) {
        super();
        this.type = type;
        this.main = main;
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0:
                Log.e("admm", "onAdClicked");
                return;
            default:
                super.onAdClicked();
                // The counter lives on Main, so it is shared by every listener built for that
                // Main. When it reaches 5, the check below shows the warning.
                main.nativeClickCount++;
                w1.K(main, "LAST_CLICK_NATIVE_ADS", "LAST_CLICK_NATIVE_ADS", System.currentTimeMillis());
                // Runs an androidx.activity.e task with code 23 one second after the click, on the
                // current thread's looper.
                new Handler().postDelayed(new androidx.activity.e(this, 23), 1000L);
                if (main.nativeClickCount > 4) {
                    Main.showClickWarning(main);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0:
                Log.e("admm", "onAdClosed");
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                // Hides the banner view so a failed load takes no layout space on screen.
                this.main.findViewById(R.id.adView).setVisibility(View.GONE);
                Log.e("admm", "onAdFailedToLoad");
                return;
            default:
                // A native-ad failure only logs the error's domain, code and message. Nothing is
                // hidden or retried.
                Log.e("errorNativeAdload", String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()));
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 0:
                Log.e("admm", "onAdLoaded");
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (type) {
            case 0:
                Log.e("admm", "onAdOpened");
                // The banner open time is stored, and the same counter and warning rule is applied
                // as for native clicks, using bannerClickCount.
                w1.K(main, "CLICK_BANNER_AT", "CLICK_BANNER_AT", System.currentTimeMillis());
                main.bannerClickCount++;
                // Uses the same one-second delayed task as native clicks, with code 22.
                new Handler().postDelayed(new androidx.activity.e(this, 22), 1000L);
                if (main.bannerClickCount > 4) {
                    Main.showClickWarning(main);
                    return;
                }
                return;
            default:
                super.onAdOpened();
                return;
        }
    }
}

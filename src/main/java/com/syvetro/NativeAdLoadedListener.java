/*
 * Takes a loaded native ad, wraps it in a new NativeAdView, attaches a VideoEndCallback to its
 * video and adds the view as the last child of the given view, which must be a ViewGroup.
 */
package com.syvetro;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded native ad into the dialog's view; drops it when Main is finishing.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Main main;
    public final View view;

    public NativeAdLoadedListener(Main main, View view) {
        this.main = main;
        this.view = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A finishing activity can no longer show the ad, so it is destroyed at once instead of
        // being added.
        if (main.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = new NativeAdView(main);
        adView.setNativeAd(nativeAd);
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback());
        ((ViewGroup) view).addView(adView);
    }
}

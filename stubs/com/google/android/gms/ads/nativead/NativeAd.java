// Stand-in for AdMob's NativeAd (the real SDK is not served here): an ad with an idle video controller and nothing to render.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final VideoController videoController = new VideoController();

    public MediaContent getMediaContent() {
        return () -> videoController;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the Unity SCAR adapter's ad listener wrapper (the real SDK is not served here): AdMob events passed on to Unity.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarAdListenerWrapper {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdOpened();

    void onAdClicked();
}

// Stand-in for the Unity SCAR adapter's ad holder (the real SDK is not served here): receives the loaded AdMob ad.
package com.unity3d.scar.adapter.common.scarads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface IScarGmaAdHolder {
    void setGmaAd(InterstitialAd ad);
}

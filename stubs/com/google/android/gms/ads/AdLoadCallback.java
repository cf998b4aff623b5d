// Stand-in for AdMob's AdLoadCallback (the real SDK is not served here): the shared base of full-screen load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

// Stand-in for AdMob's InitializationStatus (the real SDK is not served here): carries no adapter details.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

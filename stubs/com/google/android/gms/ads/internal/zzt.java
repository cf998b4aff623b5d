// Stand-in for AdMob's internal zzt (the real SDK is not served here): zzp() has nothing to set up.
package com.google.android.gms.ads.internal;

public final class zzt {
    private zzt() {
    }

    public static void zzp() {
    }
}

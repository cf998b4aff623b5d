// Stand-in for AdMob's MobileAds (the real SDK is not served here): initialization always completes; loads fill only in tests.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    // Test hook: true makes every later AdMob load fill instead of reporting no fill.
    public static void fillForTests(boolean filling) {
        fill = filling;
    }

    public static boolean isFillingForTests() {
        return fill;
    }
}

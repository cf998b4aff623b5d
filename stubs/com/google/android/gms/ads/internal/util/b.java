// Stand-in for AdMob's internal util class b (the real SDK is not served here): only the Context it holds.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class b {
    public final Context w;

    public b(Context w) {
        this.w = w;
    }
}

// Stand-in for AdMob's internal util zzt (the real SDK is not served here): opens a URI in whatever app handles it.
package com.google.android.gms.ads.internal.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class zzt {
    private zzt() {
    }

    public static void zzT(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No app can open it: nothing happens.
        }
    }
}

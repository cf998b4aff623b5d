// Stand-in for Play services' main-thread Handler under its shrunk name.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public final class e extends Handler {
    public e(Looper looper, int unused) {
        super(looper);
    }
}

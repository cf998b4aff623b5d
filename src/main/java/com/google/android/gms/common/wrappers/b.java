/*
 * Keeps one lazily built c for the whole process: a(Context) creates it on the first call under
 * the holder's lock, then returns that same instance to every later caller.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.firebase.crashlytics.c;

public final class b {
    public static final b b;
    public c a;

    static {
        b wrapperCache = new b();
        wrapperCache.a = null;
        b = wrapperCache;
    }

    public static c a(Context context) {
        c result;
        b wrapperCache = b;
        synchronized (wrapperCache) {
            if (wrapperCache.a == null) {
                // Uses the application context when one exists, otherwise the context as passed.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                wrapperCache.a = new c(context);
            }
            result = wrapperCache.a;
        }
        return result;
    }
}

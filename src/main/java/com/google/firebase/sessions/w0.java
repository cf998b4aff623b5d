/*
 * Singleton w registers as activity lifecycle callbacks and forwards only resume and pause events
 * to the object in static field y, calling its c method with 1 on resume and 2 on pause. If y is
 * null at a resume, the event is recorded by setting static flag x to true. If y is null at a
 * pause, the event is dropped. The other five callbacks only check that their arguments are
 * non-null and otherwise do nothing. y and x are plain static fields with no locking, so each
 * callback acts on whatever value it happens to read.
 */
package com.google.firebase.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class w0 implements Application.ActivityLifecycleCallbacks {
    public static s0 y;
    /**
     * Only ever set to true in this class, never cleared here.
     */
    public static boolean x;
    public static final w0 w = new w0();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reading y once into a local keeps the null check and the call on the same object even if
        // y is reassigned meanwhile.
        s0 sessionLifecycleListener = y;
        if (sessionLifecycleListener != null) {
            sessionLifecycleListener.c(2);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        s0 sessionLifecycleListener = y;
        Unit result;
        if (sessionLifecycleListener != null) {
            sessionLifecycleListener.c(1);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // Remembers a resume that happened while no listener was set.
        if (result == null) {
            x = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

package com.google.firebase.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class w0 implements Application.ActivityLifecycleCallbacks {
    public static s0 y;
    public static boolean x;
    public static final w0 w = new w0();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        kotlin.comparisons.a.m(activity, "activity");
        s0 sessionLifecycleListener = y;
        if (sessionLifecycleListener != null) {
            sessionLifecycleListener.c(2);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        kotlin.comparisons.a.m(activity, "activity");
        s0 sessionLifecycleListener = y;
        kotlin.j result;
        if (sessionLifecycleListener != null) {
            sessionLifecycleListener.c(1);
            result = kotlin.j.a;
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
        kotlin.comparisons.a.m(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        kotlin.comparisons.a.m(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.comparisons.a.m(activity, "activity");
        kotlin.comparisons.a.m(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        kotlin.comparisons.a.m(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        kotlin.comparisons.a.m(activity, "activity");
    }
}

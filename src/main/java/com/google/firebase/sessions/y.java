/*
 * Builds a list of s objects for the running processes that share this app's uid, flagging the one
 * whose name equals the app's own process name. A missing activity service or a null process list
 * gives an empty list, never null. Also holds a_2, an f built from the string "session_id".
 */
package com.google.firebase.sessions;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class y {
    public static final androidx.datastore.preferences.core.f a_2 = new androidx.datastore.preferences.core.f("session_id");

    public static ArrayList a(Context context) {
        List runningAppProcesses = null;
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        // A null process list becomes an empty list, so both loops run zero times and an empty
        // ArrayList is returned.
        List processes = CollectionsKt.toMutableList((Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
        ArrayList sameUidProcesses = new ArrayList();
        for (Object next : processes) {
            // Keeps only processes running under the same uid as this app, and skips every other
            // process on the device.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                sameUidProcesses.add(next);
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            String infoProcessName = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(infoProcessName, "runningAppProcessInfo.processName");
            // The second argument is true only for the entry whose name exactly equals this app's
            // process name: with app process "app", entries "app" and "app:bg" get true and false.
            result.add(new s(infoProcessName, Intrinsics.areEqual(runningAppProcessInfo.processName, processName), runningAppProcessInfo.pid, runningAppProcessInfo.importance));
        }
        return result;
    }
}

package com.google.firebase.sessions;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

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
        ArrayList processes = kotlin.collections.o.w((Iterable) (runningAppProcesses == null ? kotlin.collections.q.w : runningAppProcesses));
        ArrayList sameUidProcesses = new ArrayList();
        for (Object next : processes) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                sameUidProcesses.add(next);
            }
        }
        ArrayList result = new ArrayList(kotlin.collections.j.n(sameUidProcesses));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            String infoProcessName = runningAppProcessInfo.processName;
            kotlin.comparisons.a.l(infoProcessName, "runningAppProcessInfo.processName");
            result.add(new s(infoProcessName, kotlin.comparisons.a.d(runningAppProcessInfo.processName, processName), runningAppProcessInfo.pid, runningAppProcessInfo.importance));
        }
        return result;
    }
}

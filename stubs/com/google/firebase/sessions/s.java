// Stand-in for Firebase Sessions' ProcessDetails under its shrunk name.
package com.google.firebase.sessions;

public final class s {
    public final String a;
    public final boolean b;
    public final int c;
    public final int d;

    public s(String processName, boolean isDefaultProcess, int pid, int importance) {
        a = processName;
        b = isDefaultProcess;
        c = pid;
        d = importance;
    }
}

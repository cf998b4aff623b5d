// Stand-in for the measurement service's scheduler host under its shrunk name: a type the caller hands in.
package com.google.android.gms.measurement.internal;

public abstract class l5 {
    public abstract l5 zzl();

    public abstract void m(Runnable runnable);
}

/*
 * Maps a zzq's flags to a code in a, plus two values that are copied only in the fallback case.
 */
package com.google.android.gms.dynamite;

import com.google.android.gms.ads.internal.client.zzq;

public final class c {
    public int c;
    public int b;
    public int a;

    public c(int ignored) {
    }

    /**
     * Flags are tested in the order zzd, zzi, zzh, so the first one set wins and gives code 3, 2
     * or 0.
     */
    public static c a(zzq params) {
        if (params.zzd) {
            return new c(3, 0, 0, 3);
        }
        if (params.zzi) {
            return new c(2, 0, 0, 3);
        }
        if (params.zzh) {
            return new c(0, 0, 0, 3);
        }
        int first = params.zzf;
        return new c(1, first, params.zzc, 3);
    }

    public final boolean b() {
        return this.a == 3;
    }

    public c() {
        this.a = 0;
        this.b = 0;
        this.c = 0;
    }

    // The mode decides which field receives the second and third values.
    public c(int value, int second, int third, int mode) {
        // a() always passes mode 3, so second lands in c: zzf=5, zzc=7 gives a=1, c=5, b=7.
        if (mode != 4) {
            this.a = value;
            this.c = second;
            this.b = third;
            return;
        }
        this.a = value;
        this.b = second;
        this.c = third;
    }
}

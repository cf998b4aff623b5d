// Stand-in for AdMob's internal zzq (the real SDK is not served here): only the fields dynamite.c reads.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public boolean zzd;
    public boolean zzi;
    public boolean zzh;
    public int zzf;
    public int zzc;
}

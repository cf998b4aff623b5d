// Stand-in for the Unity SCAR adapter's v2100 ScarInterstitialAdListener (the real SDK is not served here): only the fields the app reads.
package com.unity3d.scar.adapter.v2100.scarads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.scar.adapter.common.scarads.IScarAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.IScarGmaAdHolder;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarInterstitialAdListener {
    public IScarLoadListener a;
    public IScarGmaAdHolder b;
    public IScarAdListenerWrapper c;
    public FullScreenContentCallback e;
}

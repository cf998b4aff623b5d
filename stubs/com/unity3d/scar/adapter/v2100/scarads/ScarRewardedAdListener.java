// Stand-in for the Unity SCAR adapter's v2100 ScarRewardedAdListener (the real SDK is not served here): only the field the app reads.
package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarAdListenerWrapper;

public class ScarRewardedAdListener {
    public IScarAdListenerWrapper c;
}

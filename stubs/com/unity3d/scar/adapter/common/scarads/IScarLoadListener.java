// Stand-in for the Unity SCAR adapter's IScarLoadListener (the real SDK is not served here).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}

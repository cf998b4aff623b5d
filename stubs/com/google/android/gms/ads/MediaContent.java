// Stand-in for AdMob's MediaContent (the real SDK is not served here): only the video controller.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}

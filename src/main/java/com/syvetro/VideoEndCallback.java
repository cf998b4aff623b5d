/*
 * Video lifecycle callback whose end-of-video hook only calls the base class.
 */
package com.syvetro;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}

/*
 * Gives the reward after a completed Unity ad. It toasts the user and stores a time one day ahead
 * under the UNLIMITED_7DAYS key, and any error is only logged.
 */
package com.syvetro;

import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

public final class RewardToastTask implements Runnable {
    public final UnityShowListener listener;

    public RewardToastTask(UnityShowListener unityShowListener) {
        this.listener = unityShowListener;
    }

    @Override
    public final void run() {
        UnityShowListener unityShowListener = this.listener;
        try {
            Toast.makeText(unityShowListener.main, "Rewarded, 1 day unlimited usage!", 1).show();
            // Stores an expiry time of now plus 86400000 ms, which is 24 hours, rather than the
            // current time.
            w1.K(unityShowListener.main, "UNLIMITED_7DAYS", "UNLIMITED_7DAYS", System.currentTimeMillis() + 86400000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

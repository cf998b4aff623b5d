package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvetro.BannerAdListener;
import com.syvetro.Main;
import com.syvetro.R;
import com.syvetro.RewardAdClickListener;

/**
 * Posted work. 21 (RewardAdClickListener, 3 s after the load): shows the rewarded ad, or the Unity
 * one when none loaded. 22 (BannerAdListener, after the banner opened): hides the banner. 23
 * (BannerAdListener, after a native ad click): closes the dialog that holds it. 24
 * (NotificationIntentService): closes system dialogs. 25 (taskexecutor.b): runs the command.
 */
public final class e implements Runnable {
    public final int kind;
    public final Object target;

    public e(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21: {
                Main main = ((RewardAdClickListener) target).actionRunnable.main;
                main.rewardAdLoading = false;
                if (!Main.showRewardedInterstitial(main)) {
                    main.loadUnityAd(main.rewardAdId);
                }
                return;
            }
            case 22:
                ((BannerAdListener) target).main.findViewById(R.id.adView).setVisibility(View.GONE);
                return;
            case 23: {
                Main main = ((BannerAdListener) target).main;
                if (main.currentDialog != null) {
                    main.currentDialog.dismiss();
                }
                return;
            }
            case 24:
                ((Context) target).sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                return;
            default:
                ((Runnable) target).run();
        }
    }
}

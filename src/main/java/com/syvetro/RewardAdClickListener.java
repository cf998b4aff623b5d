/*
 * Handles the two buttons of a reward-offer dialog for the ActionRunnable's Main. Action 0 first
 * checks users who have not paid. Once a day has passed since the stored CREATED_DATE, it refuses
 * rewarded ads on days of the month divisible by 2 or 5. Otherwise it flags a reward request,
 * loads a rewarded interstitial with RewardAdLoadCallback, closes the dialog and posts a follow-up
 * task after three seconds. Any other action closes the dialog and opens the purchase dialog.
 */
package com.syvetro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Calendar;

public final class RewardAdClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ActionRunnable actionRunnable;

    public RewardAdClickListener(ActionRunnable actionRunnable, int action) {
        this.action = action;
        this.actionRunnable = actionRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        ActionRunnable actionRunnable = this.actionRunnable;
        switch (action) {
            case 0:
                Context context = actionRunnable.main;
                // Dereferences the context, so a null Main throws NullPointerException here before
                // any other work.
                context.getClass();
                if (!Main.hasPaid(context)) {
                    Main main = actionRunnable.main;
                    // 86400000 ms is 24 hours. A missing CREATED_DATE reads as 0, so the day check
                    // applies at once.
                    if (System.currentTimeMillis() > context.getSharedPreferences("CREATED_DATE", 0).getLong("CREATED_DATE", 0L) + 86400000) {
                        // Calendar field 5 is DAY_OF_MONTH. For example, day 14 and day 25 are
                        // refused, while day 13 passes.
                        int day = Calendar.getInstance().get(5);
                        Log.e("Currentday isiiii: ", "currentDaycurrentDaycurrentDaycurrentDay : " + day);
                        if (day % 2 == 0 || day % 5 == 0) {
                            Toast.makeText(main, "No rewarded ads available, please wait until tomorrow or Remove Limit!", 1).show();
                            actionRunnable.main.currentDialog.dismiss();
                            return;
                        }
                    }
                }
                actionRunnable.main.rewardAdLoading = true;
                Toast.makeText(actionRunnable.main, "Checking to show rewarded ads...", 1).show();
                Main host = actionRunnable.main;
                // Marks the coming ad as a reward request. UnityShowListener reports a reward only
                // while this flag is set.
                host.isRewardRequest = true;
                try {
                    // Reset just before the load, so the count starts at zero for this request.
                    host.eventCount = 0;
                    RewardedInterstitialAd.load(host, host.getString(R.string.admobIdReward), new AdRequest.Builder().build(), new RewardAdLoadCallback(actionRunnable.main));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                actionRunnable.main.currentDialog.dismiss();
                // Runs an androidx.activity.e task with code 21 three seconds later, whether or
                // not the load succeeds.
                new Handler().postDelayed(new androidx.activity.e(this, 21), 3000L);
                return;
            default:
                actionRunnable.main.currentDialog.dismiss();
                actionRunnable.main.showPurchaseDialog();
                return;
        }
    }
}

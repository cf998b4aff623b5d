package com.syvetro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.internal.play_billing.w1;

/**
 * Dispatches dialog buttons on Main by the action given at construction. Values 0, 2, 7 and
 * anything above 12 do nothing.
 */
public final class MainDialogListener implements DialogInterface.OnClickListener {
        public final int action;

        public final Main main;

        public MainDialogListener(Main main, int action) {
            this.action = action;
            this.main = main;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int n) {
            switch (action) {
                case 1: {
                    main.currentDialog.dismiss();
                }break;
                case 3: {
                    // Opening the home screen puts the app in the background before the click
                    // warning is shown.
                    final android.content.Intent home = new android.content.Intent();
                    home.setAction("android.intent.action.MAIN");
                    home.addCategory("android.intent.category.HOME");
                    home.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    main.startActivity(home);
                    Main.showClickWarning(main);
                } break;
                case 4: {
                    if (main.currentDialog != null) {
                        main.currentDialog.dismiss();
                    }
                    try{
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, hence the
                        // check for SDK above 32.
                        if(Build.VERSION.SDK_INT > 32){
                            ActivityCompat.requestPermissions(main,
                                    new String[]{"android.permission.POST_NOTIFICATIONS"}, 11342);
                        }
                    }
                    catch (Exception ee){
                    }
                } break;
                case 5: {
                    final Dialog currentDialog = this.main.currentDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                } break;
                case 6: {
                    final Dialog currentDialog = this.main.currentDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    // Clearing the flag and unpausing the scan lets a later suggestion popup
                    // appear and lets the scan continue behind the ad.
                    Main.suggestPopupShown = false;
                    if (main.scanTask != null) {
                        main.scanTask.paused = false;
                    }
                    w1.K(this.main.currentDialog.getContext(),
                            "LAST_SHOW_SUGGEST_ADS", "LAST_SHOW_SUGGEST_ADS",
                            System.currentTimeMillis());
                    long last_show_inter_ads = main.getSharedPreferences("LAST_CLICK_INTER_ADS", 0)
                            .getLong("LAST_CLICK_INTER_ADS", 0L);
                    final long last_show_admob_inter_ads = main.getSharedPreferences("LAST_SHOW_ADMOB_INTER_ADS", 0)
                            .getLong("LAST_SHOW_ADMOB_INTER_ADS", 0L);

                    // the AdMob interstitial is shown only 6 hours after the last click
                    // and 30 minutes after the last show; otherwise the Unity ad is used
                    if (System.currentTimeMillis() - last_show_inter_ads <= 21600000L ||
                            System.currentTimeMillis() - last_show_admob_inter_ads <= 1800000L
                    ||
                    Main.interstitialAd == null

                    ) {
                        // With no interstitial loaded, a load is started for next time, and the
                        // Unity ad serves this request.
                        if(Main.interstitialAd == null)
                            main.loadInterstitial();
                        main.loadUnityAd(main.interstitialAdId);
                    }
                    else {
                        // The show time is stored before show(), so the 30-minute gap counts from
                        // the attempt even if showing fails.
                        w1.K(main.currentDialog.getContext(),
                                "LAST_SHOW_ADMOB_INTER_ADS", "LAST_SHOW_ADMOB_INTER_ADS",
                                System.currentTimeMillis());
                        Main.interstitialAd.show(main);
                    }
                } break;
                case 8: {
                    Main.suggestPopupShown = false;
                    this.main.currentDialog.dismiss();
                    this.main.showPurchaseDialog();
                    return;
                }
                case 9: {
                    android.widget.Toast.makeText(main, "Resuming...", android.widget.Toast.LENGTH_LONG).show();
                    // Resuming goes through the same start path as the start button.
                    Main.startScan(main, main.findViewById(R.id.mainScroll), main.findViewById(R.id.buttonStart));
                    return;
                }
                case 10: {
                    // Clears the running and pushing flags and the cached URLs, so a later start
                    // has no stored state to resume from.
                    w1.M(main, "IS_RUNNUNG", "IS_RUNNUNG", false);
                    w1.M(main, "IS_PUSHING", "IS_PUSHING", false);
                    w1.L(main, "URL_CACHE", "URL_CACHE", "");
                    return;
                }
                case 11: { //purchase
                    // A new billing client is built on every press. Purchase results go to the
                    // listener held by Main.
                    com.android.billingclient.api.a builder = new com.android.billingclient.api.a(main);
                    builder.c = main.platformInfo;
                    com.android.billingclient.api.k pendingPurchases = new com.android.billingclient.api.k();
                    pendingPurchases.a = true;
                    pendingPurchases.b = false;
                    builder.a = pendingPurchases;
                    builder.d = true;
                    main.billingClient = builder.a();
                    main.billingClient.B(new com.google.firebase.platforminfo.c(this));
                    // The dialog closes right after the client call and does not wait for any
                    // result.
                    main.currentDialog.dismiss();

                }break;
                case 12: {
                    final Dialog currentDialog = this.main.currentDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
            }
        }
    }

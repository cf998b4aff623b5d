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
                    final Main object = this.main;
                    object.currentDialog.dismiss();
                }break;
                case 3: {
                    // Opening the home screen puts the app in the background before the click
                    // warning is shown.
                    final android.content.Intent object3 =
                            new android.content.Intent();
                    object3.setAction("android.intent.action.MAIN");
                    object3.addCategory("android.intent.category.HOME");
                    object3.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    object3.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Main object4 = this.main;
                    object4.startActivity(object3);
                    Main.showClickWarning(object4);
                } break;
                case 4: {
                    final Main object8 = this.main;
                    if (object8.currentDialog != null) {
                        object8.currentDialog.dismiss();
                    }
                    try{
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, hence the
                        // check for SDK above 32.
                        if(Build.VERSION.SDK_INT > 32){
                            ActivityCompat.requestPermissions(object8,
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
                    final Main object12 = this.main;
                    final EmailScanTask scanTask = object12.scanTask;
                    if (scanTask != null) {
                        scanTask.paused = false;
                    }
                    final long currentTimeMillis = System.currentTimeMillis();
                    main.getSharedPreferences("LAST_SHOW_SUGGEST_ADS", 0).getLong("LAST_SHOW_SUGGEST_ADS", 0L);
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
                        Main car = this.main;
                        car.loadUnityAd(car.interstitialAdId);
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
                    final Main object14 = this.main;
                    android.widget.Toast.makeText((android.content.Context) object14, (CharSequence) "Resuming...", android.widget.Toast.LENGTH_LONG).show();
                    // Resuming goes through the same start path as the start button.
                    Main.startScan(object14, object14.findViewById(R.id.mainScroll), (android.widget.Button) object14.findViewById(R.id.buttonStart));
                    return;
                }
                case 10: {
                    final Main object16 = this.main;
                    // Clears the running and pushing flags and the cached URLs, so a later start
                    // has no stored state to resume from.
                    w1.M(object16, "IS_RUNNUNG", "IS_RUNNUNG", false);
                    w1.M(object16, "IS_PUSHING", "IS_PUSHING", false);
                    w1.L(object16, "URL_CACHE", "URL_CACHE", "");
                    return;
                }
                case 11: { //purchase

                                        final Main main1 = main;
                                        // A new billing client is built on every press. Purchase
                                        // results go to the listener held by Main.
                                        com.android.billingclient.api.a build =
                                                new com.android.billingclient.api.a(main1);
                                        build.c = main1.platformInfo;
                                        com.android.billingclient.api.k k11 =
                                                new com.android.billingclient.api.k();
                                        k11.a = true;
                                        k11.b = false;
                                        build.a = k11;
                                        build.d = true;
                                        main1.billingClient = build.a();

                                            main.billingClient.
                                                    B(new com.google.firebase.platforminfo.c(this));
                    // The dialog closes right after the client call and does not wait for any
                    // result.
                    main.currentDialog.dismiss();

                }break;
                case 12: {
                    final Dialog currentDialog2 = this.main.currentDialog;
                    if (currentDialog2 != null) {
                        currentDialog2.dismiss();
                    }
                }
            }
        }
    }

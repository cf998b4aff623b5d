package com.syvetro;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

    /**
     * UI action for Main. Action 0 exits, 1 shows the watch-ad prompt, 2 grants the reward, and
     * any other value shows a warning.
     */
    public final class ActionRunnable implements
            Runnable {
        public final int action;

        public final Main main;

        public ActionRunnable(Main main, int action) {
           this.action = action;
           this.main = main;
        }

        @Override
        public final void run() {
            switch (action) {
                case 0: {
                    main.finish();
                    // System.exit ends the process at once, so it may stop before finish()
                    // completes the activity teardown.
                    System.exit(0);
                } break;
                case 1: {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(main);
                    alertDialog.setTitle("Waiting for your action...");
                    final View view = ((LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.continue_ads, (ViewGroup)
                            main.findViewById(R.id.continueAds));
                    ((TextView) view.findViewById(R.id.textViewContent)).setText(
                            "To be able to continue, you need to watch a full ads (1 days unlimited), do you want to continue?");
                    // The dialog is shown either way; the native ad is only loaded into its view
                    // when w1.z(main) is true.
                    if (w1.z(main)) {
                        main.loadNativeAd(view);
                    }
                    alertDialog.setView(view);
                    // The dialog cannot be cancelled, so it closes only through one of its two
                    // buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("I like Ads :)", new RewardAdClickListener(this, 0));
                    alertDialog.setNegativeButton("Remove limit", new RewardAdClickListener(this, 1));
                    (main.currentDialog = alertDialog.create()).show();
                }break;
                case 2: {
                    try {
                        Toast.makeText(main, (CharSequence)
                                "Rewarded 1 day unlimited usage!",
                                Toast.LENGTH_LONG).show();
                        // Stores an expiry one day ahead: 24 * 60 * 60 * 1000 = 86,400,000 ms
                        // added to the current time.
                        w1.K(main,
                                "UNLIMITED_7DAYS",
                                "UNLIMITED_7DAYS",
                                System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
                    }catch (Throwable t){t.printStackTrace();}
                }break;
                default: {
                    try {
                        Toast.makeText(main, "Please don\'t close this ads too fast, your reward will be voided!",
                                Toast.LENGTH_LONG).show();
                    }catch (Throwable t){t.printStackTrace();}
                } break;
            }
        }
    }

package com.syvetro;

import android.content.ActivityNotFoundException;
import android.view.View;

public final class FeedbackEmailListener implements View.OnClickListener {
        public final Main main;

        public FeedbackEmailListener(Main main) {
            this.main = main;
        }


        @Override
        public final void onClick(View view) {
            final android.content.Intent sharingIntent =
                    new android.content.Intent(android.content.
                            Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email.
            sharingIntent.setType("message/rfc822");
            // set the field EXTRA_EMAIL
            sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                    new String[]{"support@developer.example"});

            try {
                // share
                main.startActivity(android.content.Intent.createChooser(
                        sharingIntent, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

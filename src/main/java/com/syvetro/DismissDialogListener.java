package com.syvetro;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
        public final int action;

        public final
        android.app.AlertDialog dialog;

        public DismissDialogListener(
                android.app.AlertDialog dialog, int action) {
            this.action = action;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Every action value, including unknown ones, dismisses the same dialog, so the action
            // number makes no difference here.
            switch (action) {
                case 0: {
                    dialog.dismiss();
                }
                break;
                case 1: {
                    dialog.dismiss();
                }
                break;
                default:
                    dialog.dismiss();
                    break;
            }

        }
    }

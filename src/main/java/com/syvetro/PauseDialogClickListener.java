/*
 * Saves the dialog's PAUSE_URLS and BLACK_MX_SERVER values through Main, then dismisses the
 * dialog.
 */
package com.syvetro;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

public final class PauseDialogClickListener implements View.OnClickListener {
	
	public PauseDialogClickListener(Main main, View view, AlertDialog dialog) {
		this.main = main;
		dialogView = view;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		int pauseVal = 0;
		try {
			try {
				pauseVal = Integer.parseInt(((TextView) dialogView.findViewById(R.id.editTextPauseURLs)).getText().toString());
				// A number outside 0 to 10 keeps the dialog open. A non-numeric entry is only
				// printed and leaves pauseVal at 0, which is then saved.
				if (pauseVal < 0 || pauseVal > 10) {
					Toast.makeText(dialogView.getContext(), "Please input a value between 0 and 10.", Toast.LENGTH_LONG).show();
					return;
				}
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
			w1.J(pauseVal, main, "PAUSE_URLS", "PAUSE_URLS");
			w1.L(main, "BLACK_MX_SERVER", "BLACK_MX_SERVER", ((TextView) dialogView.findViewById(R.id.editTextBlackListMX)).getText().toString());
			main.saveSettings();
			Toast.makeText(dialogView.getContext(), "Please stop/start to make change effect.", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
		}
		// Any exception during saving is swallowed, so the dialog still closes, but without the
		// restart toast.
		dialog.dismiss();
	}
	
	public final Main main;
	
	public final View dialogView;
	
	public final AlertDialog dialog;
	
}

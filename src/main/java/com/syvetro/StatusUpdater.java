/*
 * Prepends a fixed status line to the scan log. Mode 0 reports an automatic restart; any other
 * mode reports lost connectivity and asks the user to press Start again. It updates a view, so it
 * must run on the UI thread.
 */
package com.syvetro;

public final class StatusUpdater implements Runnable {
	
	public StatusUpdater(EmailScanTask scanState, int mode) {
		this.mode = mode;
		this.scanState = scanState;
	}
	
	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				scanState.logView.setText("Unexpected issue, restarting all scanning processes...\n" + scanState.logView.getText().toString());
				break;
			}
			default: {
				scanState.logView.setText("*LOST internet connection*\nClick 'Start' to resume, but please check internet connection first and add app to battery whitelist to make it run smoothly!\n" + scanState.logView.getText().toString());
				break;
			}
		}
	}
	
	public final int mode;
	
	public final EmailScanTask scanState;
	
}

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
				scanState.statusView.setText("Unexpected issue, restarting all scanning processes...\n" + scanState.statusView.getText().toString());
				break;
			}
			default: {
				scanState.statusView.setText("*LOST internet connection*\nClick 'Start' to resume, but please check internet connection first and add app to battery whitelist to make it run smoothly!\n" + scanState.statusView.getText().toString());
				break;
			}
		}
	}
	
	public final int mode;
	
	public final EmailScanTask scanState;
	
}

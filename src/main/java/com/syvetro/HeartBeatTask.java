/*
 * Starts the heartbeat job unless it already looks active. When beating is set and
 * LAST_HEART_CHECK is recent it returns; otherwise it stores the current time and calls
 * HeartBeatService.scheduleJob.
 */
package com.syvetro;

import android.content.Context;

import java.util.TimerTask;

public final class HeartBeatTask extends TimerTask {
	
	public HeartBeatTask(Context context) {
		this.context = context;
	}
	
	@Override
	public final void run() {
		try {
			if (HeartBeatService.beating) {
				long now = System.currentTimeMillis();
				// With no stored time, the default Integer.MIN_VALUE makes now minus last far
				// larger than 22 minutes, so the job gets scheduled.
				long last = this.context.getSharedPreferences("LAST_HEART_CHECK", BootUpReceiver.NO_FLAGS).getLong("LAST_HEART_CHECK", Integer.MIN_VALUE);
				// Skip when the last heartbeat check is at most 22 minutes old
				if (now - last <= 22 * 60 * 1000L) {
					return;
				}
			}
			HeartBeatService.beating = true;
			this.context.getSharedPreferences("LAST_HEART_CHECK", BootUpReceiver.NO_FLAGS).edit().putLong("LAST_HEART_CHECK", System.currentTimeMillis()).commit();
			HeartBeatService.scheduleJob(context);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public final Context context;
	
}

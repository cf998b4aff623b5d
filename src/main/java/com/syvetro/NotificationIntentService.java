/*
 * Handles taps from the DimScreenService notification on a worker thread. The settings actions
 * bring Main to the front below API 29, and CLICK_CLOSE runs an ExitAppTask on the shared
 * AsyncTask thread pool.
 */
package com.syvetro;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

public class NotificationIntentService extends IntentService {
	
	public NotificationIntentService() {
		super("notificationIntentService");
	}
	
	@Override
	public final void onHandleIntent(Intent intent) {
		Log.e("==onHandleIntent", "=" + intent.getAction());
		if ("CLICK_SETTING".equals(intent.getAction()) || "CLICK_LAYOUT_CLICKSETTING".equals(intent.getAction())) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
					sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
				} else if (Main.instance != null) {
					new Handler(Main.instance.getMainLooper()).post(new androidx.activity.e(this, 24));
				}
				// Main.instance decides how Main is launched: a running activity starts the intent
				// itself with reorder-to-front, and without one the service starts it in a new
				// task.
				Intent mainIntent = new Intent(this, Main.class);
				mainIntent.addFlags(Main.instance != null ? Intent.FLAG_ACTIVITY_REORDER_TO_FRONT : Intent.FLAG_ACTIVITY_NEW_TASK);
				if (Main.instance != null) {
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					Main.instance.startActivity(mainIntent);
				} else {
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(mainIntent);
				}
			}
		} else if ("CLICK_CLOSE".equals(intent.getAction())) {
			new ExitAppTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}
	}
	
}

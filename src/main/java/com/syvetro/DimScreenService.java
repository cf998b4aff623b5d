/*
 * Runs as a sticky foreground service whose visible part is a custom notification built in
 * onCreate. onCreate creates a silent channel on API 26+, wires the RemoteViews buttons to
 * NotificationIntentService, sets a content intent that opens Main, and calls startForeground.
 * onDestroy removes the same notification id. Clients bind through the shared serviceConnection,
 * which publishes the instance via DimScreenBinder.
 */
package com.syvetro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class DimScreenService extends Service {
	
	public RemoteViews remoteViews;
	
	public final DimScreenBinder binder = new DimScreenBinder(this);
	
	@Override
	public final IBinder onBind(Intent intent) {
		Log.e("DimmScreenService", "onBind");
		return binder;
	}
	
	@Override
	public final void onCreate() {
		super.onCreate();
		Log.e("DimmScreenService", "DimmScreenService onCreate()");
		NotificationCompat.Builder notificationBuilder;
		// The RemoteViews is created once and reused, and the same object backs both the collapsed
		// and the expanded layout.
		if (remoteViews == null) {
			String packageName = getPackageName();
			remoteViews = new RemoteViews(packageName, R.layout.notif);
		}
		Context context = getApplicationContext();
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		String channelId = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Sound and vibration are disabled on the channel, because on API 26+ these come from
			// the channel and not from the notification.
			NotificationChannel channel = new NotificationChannel("syvetro_scan", "Scanning", NotificationManager.IMPORTANCE_DEFAULT);
			channel.setSound(null, null);
			channel.enableVibration(false);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
			channelId = channel.getId();
		}
		notificationBuilder = new NotificationCompat.Builder(context, channelId);
		notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
		notificationBuilder.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews);
		notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			Intent intent = new Intent(this, Main.class);
			// If Main is already running, the existing activity is brought forward; otherwise a
			// new task is needed because the launch comes from a service.
			if (Main.instance != null) {
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			} else {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		}
		NotificationManagerCompat.from(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_DEFERRED);
		}
		setListeners(remoteViews);
		// On API 29 and up this launcher intent replaces the content intent set above, so on API
		// 31+ the earlier mutable one is overwritten.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Intent intent = new Intent(this, Main.class);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setAction(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		Notification notification = notificationBuilder.build();
		// Below API 29 the notification cannot be swiped away; this assignment replaces all flags
		// set by build.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			notification.flags = Notification.FLAG_NO_CLEAR;
		}
		// The id 345546 is the one cancelled in onDestroy; on API 33+ the data-sync service type
		// is also passed.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			startForeground(345546, notification);
		} else {
			startForeground(345546, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
		}
	}
	
	/**
	 * Always wires the close button, and wires the settings area only below API 29. Both
	 * PendingIntents use request code 1 with the same Intent object, so the action is reset
	 * between them to keep them distinct.
	 */
	private final void setListeners(RemoteViews view) {
		Log.e("---clikcing", "setListeners");
		Context context = getApplicationContext();
		Intent intent = new Intent(context, NotificationIntentService.class);
		intent.setAction("CLICK_CLOSE");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			view.setOnClickPendingIntent(R.id.imageViewClose, PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_IMMUTABLE));
		} else {
			view.setOnClickPendingIntent(R.id.imageViewClose, PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			intent.setAction("CLICK_SETTING");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				view.setOnClickPendingIntent(R.id.layoutClickableSetting, PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_IMMUTABLE));
			} else {
				view.setOnClickPendingIntent(R.id.layoutClickableSetting, PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
			}
		}
	}
	
	@Override
	public final void onDestroy() {
		Log.e("DimmScreenService", "onDestroy");
		super.onDestroy();
		// Errors while leaving the foreground state or cancelling the notification are printed and
		// ignored, so stopSelf still runs.
		try {
			stopForeground(false);
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.cancel(345546);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		stopSelf();
	}
	
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("DimmScreenService", "onStartCommand");
		// START_STICKY asks the system to recreate the service after it has been killed.
		return START_STICKY;
	}
	
	public static final DimScreenConnection serviceConnection = new DimScreenConnection();
	
	public static DimScreenService instance;
	
}

/*
 * Keeps the static DimScreenService.instance in step with binding: it is set to the bound service
 * on connect and cleared on disconnect. The cast holds only for a binder returned by
 * DimScreenService.onBind.
 */
package com.syvetro;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class DimScreenConnection implements ServiceConnection {
	
	@Override
	public final void onServiceConnected(ComponentName className, IBinder service) {
		DimScreenService.instance = ((DimScreenBinder) service).service;
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName className) {
		Log.e("==onServiceDisconnected", "onServiceDisconnected");
		DimScreenService.instance = null;
	}
	
}

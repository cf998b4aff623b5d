/*
 * Starts the heartbeat chain one second after any broadcast, giving the Timer task the application
 * context instead of the receiver's short-lived one.
 */
package com.syvetro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Timer;

public class BootUpReceiver extends BroadcastReceiver {
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        new Timer().schedule(new HeartBeatTask(context.getApplicationContext()), 1000);
    }
    
    /**
     * Used elsewhere as the SharedPreferences mode; 0 equals Context.MODE_PRIVATE.
     */
    public static final int NO_FLAGS = 0;
    
}

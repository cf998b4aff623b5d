package com.syvetro;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

public final class ExitAppTask extends AsyncTask {
    public final Context context;
    public final int sleepMillis;

    public ExitAppTask(Context context) {
        this.sleepMillis = 0;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            Thread.sleep(this.sleepMillis);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onPostExecute(Object obj) {
        try {
            context.stopService(new Intent(context.getApplicationContext(), DimScreenService.class));
            try {
                context.getApplicationContext().unbindService(DimScreenService.serviceConnection);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            System.exit(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

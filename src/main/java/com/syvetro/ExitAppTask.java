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
        String[] args = (String[]) params;
        try {
            Thread.sleep((long) this.sleepMillis);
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
        Void result = (Void) obj;
        final Context ctx = this.context;
        try {
            ctx.stopService(new Intent(ctx.getApplicationContext(), DimScreenService.class));
            try {
                ctx.getApplicationContext().unbindService(DimScreenService.serviceConnection);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            context.startActivity(intent);
            System.exit(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.e;
import androidx.appcompat.app.c;

import com.google.android.gms.measurement.internal.l5;

import java.util.concurrent.Executor;

public final class b implements Executor {

    public final int w;

    public final Object x;

    public b(Object target, int kind) {
        this.w = kind;
        this.x = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.w) {
            case 0:
                ((Handler) ((c) this.x).y).post(command);
                return;
            case 1:
                ((Executor) this.x).execute(new e(command, 25));
                return;
            case 2:
                ((l5) this.x).zzl().m(command);
                return;
            default:
                ((Handler) this.x).post(command);
                return;
        }
    }

    public b() {
        this.w = 3;
        this.x = new com.google.android.gms.internal.base.e(
                Looper.getMainLooper(),
                2
        );
    }

}

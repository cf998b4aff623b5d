/*
 * Adapts several target objects to Executor, choosing how each Runnable is handed off by the kind
 * fixed at construction. Kinds 0 and 3, and any unknown kind, post it to a Handler. Kind 1 wraps
 * it and forwards it to another Executor, and kind 2 passes it through zzl() on an l5.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.e;
import androidx.appcompat.app.c;

import com.google.android.gms.measurement.internal.l5;

import java.util.concurrent.Executor;

public final class b implements Executor {

    public final int kind;

    public final Object target;

    public b(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((Handler) ((c) this.target).y).post(command);
                return;
            case 1:
                ((Executor) this.target).execute(new e(command, 25));
                return;
            case 2:
                ((l5) this.target).zzl().m(command);
                return;
            default:
                ((Handler) this.target).post(command);
                return;
        }
    }

    /**
     * Kind 3 falls to the default branch of execute, which casts this main-Looper object to
     * Handler, so commands run on the main thread.
     */
    public b() {
        this.kind = 3;
        this.target = new com.google.android.gms.internal.base.e(
                Looper.getMainLooper(),
                2
        );
    }

}

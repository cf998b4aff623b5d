/*
 * Calls small helper classes directly with chosen input and checks what they return. It covers
 * three executor kinds and their run order, the session lifecycle callbacks, the process list, the
 * size derived from ad parameters, the application-context wrapper, and value lookups in the
 * gateway classes.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamite.c;
import com.google.firebase.sessions.s;
import com.google.firebase.sessions.s0;
import com.google.firebase.sessions.w0;
import com.google.firebase.sessions.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/** The first commit's library fragments that compute from their input. */
public class FragmentsTest extends AppTest {

    @Test
    public void fragmentsComputeFromTheirInput() {
        List<String> ran = new ArrayList<>();
        androidx.appcompat.app.c holder = new androidx.appcompat.app.c();
        holder.y = new Handler(Looper.getMainLooper());
        // Kind 0 posts to the holder's Handler, and kind 1 runs through the given direct executor.
        // The asserted order shows that only the wrapped task runs at once, while the other two
        // run in posting order when the looper idles.
        new androidx.work.impl.utils.taskexecutor.b(holder, 0).execute(() -> ran.add("handler"));
        Executor direct = Runnable::run;
        new androidx.work.impl.utils.taskexecutor.b(direct, 1).execute(() -> ran.add("wrapped"));
        new androidx.work.impl.utils.taskexecutor.b().execute(() -> ran.add("main"));
        host.idle();
        assertEquals(List.of("wrapped", "handler", "main"), ran);

        List<Integer> events = new ArrayList<>();
        w0.y = null;
        w0.x = false;
        // With no listener set, a resume only sets the flag x. Once a listener is set, a resume
        // delivers 1 and a pause delivers 2.
        w0.w.onActivityResumed(new android.app.Activity());
        assertTrue(w0.x);
        w0.y = (s0) events::add;
        w0.w.onActivityResumed(new android.app.Activity());
        w0.w.onActivityPaused(new android.app.Activity());
        assertEquals(List.of(1, 2), events);

        List processes = y.a(host.app);
        assertEquals(1, processes.size());
        assertTrue(((s) processes.get(0)).b);

        // A width of 320 and a height of 50 give a size with a == 1 and b() false. Setting zzh
        // then makes a 0, and setting zzd as well makes b() true.
        zzq params = new zzq();
        params.zzf = 320;
        params.zzc = 50;
        c size = c.a(params);
        assertTrue(size.a == 1 && size.c == 320 && size.b == 50 && !size.b());
        params.zzh = true;
        assertEquals(0, c.a(params).a);
        params.zzd = true;
        assertTrue(c.a(params).b());

        // Wrapping the application in a ContextWrapper must still yield the same instance.
        assertSame(com.google.android.gms.common.wrappers.b.a(host.app), com.google.android.gms.common.wrappers.b.a(new android.content.ContextWrapper(host.app)));

        assertEquals((byte) 1, gateway.v1.b0.f.l(1));
        assertTrue(gateway.v1.e2.e.l(6) == gateway.v1.e2.e && gateway.v1.e2.e.l(5) instanceof gateway.v1.d2);
        // l(7) returns the same object on repeated calls, while l(4) returns a new one each time.
        assertSame(gateway.v1.b0.f.l(7), gateway.v1.b0.f.l(7));
        assertFalse(gateway.v1.b0.f.l(4) == gateway.v1.b0.f.l(4));
    }
}

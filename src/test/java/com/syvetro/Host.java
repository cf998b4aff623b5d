package com.syvetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

/** What Android does for the app and Robolectric does not: the start and the tests share it. */
public final class Host {
    public static final File DATA = new File("/data/data/com.syvetro/");
    public final Application app = RuntimeEnvironment.getApplication();
    public final ServiceController<DimScreenService> service = Robolectric.buildService(DimScreenService.class);
    public boolean serviceCreated;

    public Host() {
        DATA.mkdirs();
        new File(DATA, "_tmp_").delete();
        new File(DATA, "_note").delete();
        DimScreenService.instance = null;
        Main.instance = null;
        Main.interstitialAd = null;
        Main.suggestPopupShown = false;
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Intent bind = new Intent(app, DimScreenService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, DimScreenService.class), service.get().binder);
    }

    /** Launches the manifest's launcher activity. */
    public ActivityController<Main> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Main> main = Robolectric.buildActivity(Main.class, launcher).setup();
        idle();
        return main;
    }

    /** Runs what is due on the main looper; creates the service once Main has bound it. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (!serviceCreated && DimScreenService.instance != null) {
            serviceCreated = true;
            service.create();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper until the condition holds or the seconds pass; says whether it held. */
    public boolean await(java.util.function.BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}

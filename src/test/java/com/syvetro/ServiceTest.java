/*
 * Tests of the parts that run outside the scan screen: the foreground notification and its pending
 * intents, the boot receiver, and the heartbeat job. The first test starts a scan at a local port
 * only to bring the service up. It then stops the scan and calls NotificationIntentService
 * directly. The second checks that a boot broadcast and HeartBeatService each leave a pending job
 * in JobScheduler. It also checks that HeartBeatTask schedules one only once LAST_HEART_CHECK is
 * old enough.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The foreground notification's buttons, boot and the heartbeat job. */
public class ServiceTest extends AppTest {

    @Test
    public void theNotificationOpensMainAndItsCloseButtonEndsTheApp() throws Exception {
        launch();
        type(R.id.editTextUrl, "http://127.0.0.1:9/");
        type(R.id.editTextSave, "emails");
        clickStart();
        // Waits for the service to be created so its last foreground notification can be read.
        assertTrue(host.await(() -> host.serviceCreated, 10));
        Notification notification = shadowOf(host.service.get()).getLastForegroundNotification();
        // Tapping the notification body is expected to open Main.
        assertEquals(Main.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        Intent close = new Intent(host.app, NotificationIntentService.class).setAction("CLICK_CLOSE");
        // FLAG_NO_CREATE returns an existing PendingIntent or null, so these two calls show which
        // actions were registered under request code 1: CLICK_CLOSE was, CLICK_SETTING was not.
        assertNotNull(PendingIntent.getService(host.app, 1, close, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        Intent settings = new Intent(host.app, NotificationIntentService.class).setAction("CLICK_SETTING");
        assertNull(PendingIntent.getService(host.app, 1, settings, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));

        // The scan is stopped and main dropped before the service is called directly.
        main.scanTask.stopRequested = true;
        assertTrue(finished(main.scanTask));
        main = null;
        NotificationIntentService service = Robolectric.buildIntentService(NotificationIntentService.class).create().get();
        // CLICK_SETTING starts no activity.
        service.onHandleIntent(settings);
        assertNull(shadowOf(host.app).getNextStartedActivity());
        // Close: ExitAppTask stops the service and exits once the main looper runs it; the test stops short of that.
        service.onHandleIntent(close);
        // Polls up to 5 seconds until the main looper has pending work, which the assert takes as
        // the sign that the close action posted something.
        long start = System.currentTimeMillis();
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(50);
        }
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void bootAndTheHeartbeatScheduleTheJob() throws Exception {
        // Cleared first, so the assert below shows that the boot path sets it.
        HeartBeatService.beating = false;
        JobScheduler jobs = (JobScheduler) host.app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        host.idle();
        long start = System.currentTimeMillis();
        // Polls up to 5 seconds for a pending job instead of assuming idle() was enough to
        // schedule it.
        while (jobs.getAllPendingJobs().isEmpty() && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(100);
        }
        JobInfo job = jobs.getPendingJob(0);
        assertEquals(HeartBeatService.class.getName(), job.getService().getClassName());
        // Job id 0 is expected, with a minimum latency of 240000 ms, that is four minutes.
        assertEquals(240000, job.getMinLatencyMillis());
        assertTrue(HeartBeatService.beating);

        jobs.cancelAll();
        // With LAST_HEART_CHECK as it stands after boot, HeartBeatTask schedules nothing; with it
        // set 23 minutes back, a job appears again.
        new HeartBeatTask(host.app).run();
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        prefs("LAST_HEART_CHECK").edit().putLong("LAST_HEART_CHECK", System.currentTimeMillis() - 23 * 60 * 1000L).commit();
        new HeartBeatTask(host.app).run();
        assertFalse(jobs.getAllPendingJobs().isEmpty());

        jobs.cancelAll();
        // onStartJob returns true and leaves job 0 pending again.
        assertTrue(Robolectric.buildService(HeartBeatService.class).create().get().onStartJob(null));
        assertNotNull(jobs.getPendingJob(0));
    }
}

/*
 * Keeps a repeating job alive: each run sets the static beating flag and schedules the next run.
 * It uses job id 0, so a new schedule replaces any pending job with that id.
 */
package com.syvetro;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public class HeartBeatService extends JobService {
	
	@Override
	public final boolean onStartJob(JobParameters jobParameters) {
		Log.e("====beatting..", "heartbeat");
		beating = true;
		scheduleJob(getApplicationContext());
		return true;
	}
	
	@Override
	public final boolean onStopJob(JobParameters jobParameters) {
		return true;
	}
	
	public static void scheduleJob(Context context) {
		ComponentName compName = new ComponentName(context, HeartBeatService.class);
		JobInfo.Builder builder = new JobInfo.Builder(0, compName);
		// The next run comes no sooner than 240 s (4 min) and no later than 330 s (5.5 min) after
		// it is scheduled.
		builder.setMinimumLatency(240 * 1000L);
		builder.setOverrideDeadline(330 * 1000L);
		builder.setRequiresCharging(false).setRequiresDeviceIdle(false);
		JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		jobScheduler.schedule(builder.build());
	}
	
	public static boolean beating;
	
}

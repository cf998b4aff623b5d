package com.syvetro;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.w1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class LogUpdateRunnable implements Runnable {
	
	public LogUpdateRunnable(CrawlWorker pageTask, String newContent, int mode) {
		this.mode = mode;
		this.pageTask = pageTask;
		content = newContent;
	}
	
	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				CrawlWorker pageTask = this.pageTask;
				pageTask.scanTask.statusView.setText("Skipped because page not contains: '" + content + "' *"+ pageTask.currentUrl + "*\n" + pageTask.scanTask.statusView.getText().toString());
				break;
			}
			default: {
				CrawlWorker pageTask = this.pageTask;
				EmailScanTask owner = pageTask.scanTask;
				if (owner.pendingUrls == null) {
					owner.pendingUrls = new ConcurrentHashMap<>();
					this.pageTask.scanTask.pendingUrls.put("common", Collections.synchronizedList(new ArrayList<>(this.pageTask.scanTask.maxUrls + 100)));
				}
				this.pageTask.scanTask.counterView.setText("Buffer: "+ ((List) this.pageTask.scanTask.pendingUrls.get("common")).size());
				if (new Random().nextInt(4) == 1 && this.pageTask.scanTask.statusView.getText().toString().length() > 5000) {
					TextView statusView = this.pageTask.scanTask.statusView;
					statusView.setText(statusView.getText().toString().substring(0, 3000));
				}
				EmailScanTask current = this.pageTask.scanTask;
				if (current.forceResults) {
					current.statusView.setText(content + "*"+ this.pageTask.currentUrl + "*\n" + this.pageTask.scanTask.statusView.getText().toString());
				} else {
					current.statusView.setText(content + this.pageTask.scanTask.statusView.getText().toString());
				}
				this.pageTask.scanTask.logView.setText("" + this.pageTask.scanTask.emailCount);
				EmailScanTask counterOwner = this.pageTask.scanTask;
				Context context = counterOwner.context;
				w1.J(counterOwner.emailCount, context, "TOTAL_EMAILS", "TOTAL_EMAILS");
				if (content.length() > 4) {
					synchronized (this.pageTask.scanTask.spareLock) {
						try {
							EmailScanTask fileOwner = this.pageTask.scanTask;
							Main.saveEmailFile(fileOwner.context, fileOwner.lastUrl, content);
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}
				break;
			}
		}
	}
	
	public final String content;
	
	public final int mode;
	
	public final CrawlWorker pageTask;
	
}

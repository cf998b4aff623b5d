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
				pageTask.owner.statusView.setText("Skipped because page not contains: '" + content + "' *"+ pageTask.currentUrl + "*\n" + pageTask.owner.statusView.getText().toString());
				break;
			}
			default: {
				CrawlWorker pageTask = this.pageTask;
				EmailScanTask owner = pageTask.owner;
				if (owner.pendingUrls == null) {
					owner.pendingUrls = new ConcurrentHashMap<>();
					this.pageTask.owner.pendingUrls.put("common", Collections.synchronizedList(new ArrayList<>(this.pageTask.owner.maxUrls + 100)));
				}
				this.pageTask.owner.counterView.setText("Buffer: "+ ((List) this.pageTask.owner.pendingUrls.get("common")).size());
				if (new Random().nextInt(4) == 1 && this.pageTask.owner.statusView.getText().toString().length() > 5000) {
					TextView statusView = this.pageTask.owner.statusView;
					statusView.setText(statusView.getText().toString().substring(0, 3000));
				}
				EmailScanTask current = this.pageTask.owner;
				if (current.forceResults) {
					current.statusView.setText(content + "*"+ this.pageTask.currentUrl + "*\n" + this.pageTask.owner.statusView.getText().toString());
				} else {
					current.statusView.setText(content + this.pageTask.owner.statusView.getText().toString());
				}
				this.pageTask.owner.logView.setText("" + this.pageTask.owner.emailCount);
				EmailScanTask counterOwner = this.pageTask.owner;
				Context context = counterOwner.context;
				w1.J(counterOwner.emailCount, context, "TOTAL_EMAILS", "TOTAL_EMAILS");
				if (content.length() > 4) {
					synchronized (this.pageTask.owner.spareLock) {
						try {
							EmailScanTask fileOwner = this.pageTask.owner;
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

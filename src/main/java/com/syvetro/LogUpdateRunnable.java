/*
 * Applies one crawl result to the scan task's views. Mode 0 prepends a skipped-page line; any
 * other mode prepends the found content, refreshes the buffer and total counters, stores the email
 * total and writes the content to the scan file.
 */
package com.syvetro;

import com.google.android.gms.internal.play_billing.w1;

import java.util.ArrayList;
import java.util.Collections;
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
				pageTask.scanTask.logView.setText("Skipped because page not contains: '" + content + "' *"+ pageTask.currentUrl + "*\n" + pageTask.scanTask.logView.getText().toString());
				break;
			}
			default: {
				EmailScanTask scanTask = pageTask.scanTask;
				// Creates the URL map lazily with a single common list, so the buffer count can be
				// read before crawling fills it.
				if (scanTask.pendingUrls == null) {
					scanTask.pendingUrls = new ConcurrentHashMap<>();
					scanTask.pendingUrls.put("common", Collections.synchronizedList(new ArrayList<>(scanTask.maxUrls + 100)));
				}
				scanTask.counterView.setText("Buffer: "+ scanTask.pendingUrls.get("common").size());
				// About one call in four, a log longer than 5000 characters is cut to its first
				// 3000; new text is prepended, so the newest entries are kept.
				if (new Random().nextInt(4) == 1 && scanTask.logView.getText().toString().length() > 5000) {
					scanTask.logView.setText(scanTask.logView.getText().toString().substring(0, 3000));
				}
				if (scanTask.showLinks) {
					scanTask.logView.setText(content + "*"+ pageTask.currentUrl + "*\n" + scanTask.logView.getText().toString());
				} else {
					scanTask.logView.setText(content + scanTask.logView.getText().toString());
				}
				scanTask.totalView.setText("" + scanTask.emailCount);
				w1.J(scanTask.emailCount, scanTask.context, "TOTAL_EMAILS", "TOTAL_EMAILS");
				// Content of four characters or fewer is not written. fileLock makes writes to the
				// scan file happen one at a time, and write errors are only printed.
				if (content.length() > 4) {
					synchronized (scanTask.fileLock) {
						try {
							Main.saveEmailFile(scanTask.context, scanTask.fileName, content);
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

package com.syvetro;

import com.google.android.gms.internal.play_billing.w1;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public final class CrawlWorker extends Thread {
    public String currentUrl;
    public final EmailScanTask scanTask;
    // Set by the task when it replaces stuck workers: this one ends at its next step
    public volatile boolean stopped;

    public CrawlWorker(EmailScanTask scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public final void run() {
        super.run();
        String requiredText = this.scanTask.context.getSharedPreferences("PAGE_CONTAINS", 0).getString("PAGE_CONTAINS", "");
        int waitCounter = 0;
        int loopCount = 0;
        while (true) {
            if (scanTask.stopRequested || stopped) {
                return;
            } else {
                if (this.scanTask.paused) {
                    try {
                        Thread.sleep(1000L);
                        continue;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (scanTask.pendingUrls.get("common").isEmpty()) {
                    w1.L(this.scanTask.context, "URL_CACHE", "URL_CACHE", "");
                    // Gives up after 2 empty checks in a row, or 22 while links are still being collected
                    if (waitCounter >= 2 + (this.scanTask.cacheFull ? 0 : 20)) {
                        return;
                    }
                    try {
                        Thread.sleep(1000L);
                        waitCounter++;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                waitCounter = 0;
                // Posts the suggestion popup every 25th step, every 20th after 400 steps
                if ((scanTask.stepCounter.get() < 400 && scanTask.stepCounter.get() % 25 == 24) || (scanTask.stepCounter.get() >= 400 && scanTask.stepCounter.get() % 20 == 19)) {
                    scanTask.handler.post(new androidx.activity.b(this, 5));
                }
                scanTask.stepCounter.incrementAndGet();
                if (++loopCount % 200 == 0) {
                    System.gc();
                }
                HttpURLConnection connection = null;
                try {
                    this.currentUrl = scanTask.pendingUrls.get("common").remove(0);
                    if (!this.scanTask.cacheFull) {
                        this.scanTask.visitedUrls.get("common").add(this.currentUrl);
                    } else {
                        w1.M(this.scanTask.context, "IS_PUSHING", "IS_PUSHING", false);
                    }
                    connection = (HttpURLConnection) new URL(this.currentUrl).openConnection();
                    connection.setDoInput(true);
                    connection.setReadTimeout(60000);
                    connection.setConnectTimeout(60000);
                    connection.connect();
                    w1.M(this.scanTask.context, "IS_RUNNUNG", "IS_RUNNUNG", true);
                    if (200 == connection.getResponseCode()) {
                        int available = connection.getContentLength();
                            if (available <= 2000000) {
                            StringBuffer stringBuffer = new StringBuffer(IOUtils.toString(connection.getInputStream()));
                            if (requiredText != null && requiredText.length() > 0 && !stringBuffer.toString().toLowerCase().contains(requiredText.toLowerCase())) {
                                this.scanTask.handler.post(new LogUpdateRunnable(this, requiredText, 0));
                            } else {
                                String extractEmails = "";
                                try {
                                    extractEmails = EmailScanTask.extractEmails(this.scanTask, stringBuffer);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (!this.scanTask.cacheFull) {
                                        EmailScanTask.extractLinks(this.scanTask, this.currentUrl, stringBuffer);
                                        if (this.scanTask.pendingUrls.get("common").size() > this.scanTask.maxUrls) {
                                            this.scanTask.cacheFull = true;
                                            this.scanTask.visitedUrls.clear();
                                            this.scanTask.visitedUrls = null;
                                            System.gc();
                                        }
                                    }
                                    if (this.scanTask.cacheFull && Math.random() < 0.25) {
                                        synchronized (this.scanTask.lock) {
                                            StringBuffer cacheBuffer = new StringBuffer("");
                                            for (String pendingUrl : this.scanTask.pendingUrls.get("common")) {
                                                cacheBuffer.append(pendingUrl);
                                                cacheBuffer.append("\n");
                                            }
                                            w1.L(this.scanTask.context, "URL_CACHE", "URL_CACHE", cacheBuffer.toString());
                                        }
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                if (this.scanTask.showLinks || extractEmails.length() > 1 || Math.random() < 0.5) {
                                    this.scanTask.handler.post(new LogUpdateRunnable(this, extractEmails, 1));
                                }
                                try {
                                    if (this.scanTask.pauseSeconds > 0) {
                                        Thread.sleep(this.scanTask.pauseSeconds * 1000);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Throwable error) {
                    try {
                        Thread.sleep(2000L);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    error.printStackTrace();
                } finally {
                    if (connection != null) {
                        try {
                            connection.disconnect();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}

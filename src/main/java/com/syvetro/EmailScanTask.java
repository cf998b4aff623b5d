package com.syvetro;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.w1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.EmailValidator;

public final class EmailScanTask extends AsyncTask {
   public String fileName;
   public Object fileLock;
   public Context context;
   public EditText domainInput;
   public Handler handler;
   public EditText fileInput;
   public Object lock;
   public Main activity;
   public TextView totalView;
   public Button startButton;
   public TextView logView;
   public TextView counterView;
   public PowerManager.WakeLock wakeLock;
   public WifiManager.WifiLock wifiLock;
   public boolean preserveState;
   public boolean stopRequested;
   public boolean running;
   public int emailCount;
   public int maxUrls;
   public boolean cacheFull;
   public int pauseSeconds;
   public ConcurrentHashMap<String, List<String>> visitedUrls;
   public ConcurrentHashMap<String, List<String>> pendingUrls;
   public Set<String> foundEmails;
   public Pattern emailPattern;
   public String[] blockedTerms;
   public boolean paused;
   public ArrayList<Pair<Integer, Long>> stepHistory;
   public AtomicInteger stepCounter;
   public int ownerSessionId;
   public int threadCount;
   public boolean showLinks;

   public static String extractEmails(EmailScanTask emailScanTask, StringBuffer stringBuffer) {
      Matcher emailMatcher = emailScanTask.emailPattern.matcher(stringBuffer);
      String extractedEmails = "";
      while (emailMatcher.find()) {
         String foundEmail = emailMatcher.group();
         if (foundEmail.length() < 4 || !EmailValidator.getInstance().isValid(foundEmail) || foundEmail.contains("test@") || foundEmail.contains("somewhere") || foundEmail.contains("sini.") || foundEmail.contains("myname@") || foundEmail.contains("hotmiil.com") || foundEmail.contains("lists.typo3.org") || foundEmail.contains("<") || foundEmail.contains(">") || foundEmail.contains("%") || foundEmail.contains("xxxx") || foundEmail.contains("xxx.") || foundEmail.contains(":") || foundEmail.contains("*") || foundEmail.contains("inbox.com") || foundEmail.contains("yourcom") || foundEmail.contains("yourdomain") || foundEmail.contains("companyname") || foundEmail.contains("livefyre") || foundEmail.contains("__") || foundEmail.contains("..") || foundEmail.contains("fbi.") || foundEmail.contains("cia.") || foundEmail.contains("you.") || foundEmail.contains("you@") || foundEmail.contains("domain")) continue;
         int atIndex = foundEmail.indexOf("@");
         if (atIndex == 1 || atIndex == 2 || atIndex == 0) continue;
         String localPart = foundEmail.substring(0, atIndex);
         try {
            Integer.parseInt(localPart);
         } catch (Throwable throwable) {
            int totalLength = foundEmail.length();
            int relevantIndex = atIndex + 1;
            if (totalLength > relevantIndex && foundEmail.charAt(0) != '-' && foundEmail.charAt(relevantIndex) != '-') {
               if (atIndex > 0) {
                  int dotCount = 0;
                  int pointer = atIndex;
                  while(pointer < foundEmail.length()) {
                     if (foundEmail.charAt(pointer) == '.') {
                        ++dotCount;
                     }
                     ++pointer;
                  }
                  if (dotCount > 2) {
                     continue;
                  }
               }
               String[] partsAfterAt = foundEmail.substring(relevantIndex).split("[.]");
               boolean emailValid = true;
               int partIndex = 0;
               while(true) {
                  if (partIndex >= partsAfterAt.length) {
                     if (foundEmail.contains("example") || foundEmail.contains("*") || foundEmail.contains("nobody") || foundEmail.contains("example") || foundEmail.contains("me@mydomain") || foundEmail.contains("@craigslist") || foundEmail.contains("name@") || foundEmail.contains("@n0") || foundEmail.contains("your@email") || foundEmail.contains("@v1") || foundEmail.contains("@mai.gmail.com") || foundEmail.contains("doe") || foundEmail.contains("!") || foundEmail.contains("/") || foundEmail.contains("\\") || foundEmail.contains(" ") || foundEmail.contains("someplace") || foundEmail.contains("..") || foundEmail.contains("yourname") || foundEmail.contains("email.") || foundEmail.contains("no-reply") || foundEmail.contains("noreply") || foundEmail.contains("hello") || foundEmail.contains("\"") || foundEmail.contains("www") || foundEmail.contains("2x.") || foundEmail.contains(",") || foundEmail.contains("'") || foundEmail.contains("you@") || foundEmail.contains("\\")) {
                        emailValid = false;
                     }
                     if (emailValid) {
                        synchronized(emailScanTask.lock) {
                           if (!emailScanTask.foundEmails.contains(foundEmail)) {
                              ++emailScanTask.emailCount;
                              extractedEmails = extractedEmails + foundEmail + "\n";
                              emailScanTask.foundEmails.add(foundEmail);
                           }
                           break;
                        }
                     }
                     break;
                  }
                  String partCandidate = partsAfterAt[partIndex];
                  if (partCandidate != null && partCandidate.length() < 2 || partCandidate.charAt(0) == '-') {
                     break;
                  }
                  try {
                     Integer.parseInt(partCandidate);
                     emailValid = false;
                     break;
                  } catch (Throwable ignored) {
                     ++partIndex;
                  }
               }
            }
         }
      }
      return extractedEmails;
   }

   public static void extractLinks(EmailScanTask task, String pageUrl, StringBuffer stringBuffer) {
      int loopCount = 0;
      boolean foundNewUrls = false;

      while (true) {
         ++loopCount;
         if (loopCount == 1000) break;
         if (loopCount % 100 == 0) {
            System.gc();
         }

         int startOfAttribute = stringBuffer.indexOf("href");
         int startUpper = stringBuffer.indexOf("HREF");
         if (startOfAttribute < 0) startOfAttribute = Integer.MAX_VALUE;
         if (startUpper < 0) startUpper = Integer.MAX_VALUE;
         int startPos = Math.min(startOfAttribute, startUpper);

         if (startPos < 0 || startPos == Integer.MAX_VALUE) break;

         // Carefully look for ' or " so we get the quoted value
         int startIdx = startPos;
         startIdx = getStartIdx(stringBuffer, startIdx);
         // Take index of ', space or "
         final int lastIdx = getLastIdx(stringBuffer, startIdx);
         if (lastIdx == -1) {
            return;
         }

         String url = stringBuffer.substring(startIdx, lastIdx);
         if (url.length() != 0) {
            String urlLower = url.toLowerCase();
            if (urlLower.endsWith(".png") || urlLower.endsWith(".jpg") || urlLower.endsWith(".gif") || urlLower.endsWith(".dtd") || urlLower.endsWith(".xsd") || urlLower.endsWith(".css") || urlLower.endsWith(".css") || urlLower.endsWith(".js") || urlLower.endsWith(".msi") || urlLower.endsWith(".pdf") || urlLower.endsWith(".exe") || urlLower.endsWith(".zip") || urlLower.endsWith(".rar") || urlLower.endsWith(".tar") || urlLower.endsWith(".tar.gz") || urlLower.endsWith(".jar") || urlLower.endsWith(".war") || urlLower.endsWith(".ear") || urlLower.endsWith(".doc") || urlLower.endsWith(".docx") || urlLower.endsWith(".xls") || urlLower.endsWith(".xlsx") || urlLower.endsWith(".iso") || urlLower.endsWith(".mpg") || urlLower.endsWith(".mkv") || urlLower.endsWith(".swf") || urlLower.endsWith(".ppt") || urlLower.endsWith(".mp3") || urlLower.endsWith(".avi") || urlLower.endsWith(".bmp") || urlLower.endsWith(".flv")) {
               url = null;
            } else if (urlLower.startsWith("http://") || urlLower.startsWith("https://") || urlLower.startsWith("www.")) {
               // Absolute url, kept as is
            } else {
               // RELATIVE
               if (url.charAt(0) == '/') {
                  url = url.substring(1);
               }
               int lastIdx1 = pageUrl.indexOf("/", pageUrl.indexOf("."));
               url = (lastIdx1 > 0 ? pageUrl.substring(0, lastIdx1) : pageUrl) + "/" + url;
            }
         } else {
            url = null;
         }

         if (url != null) {
            if (!pageUrl.equalsIgnoreCase(url) && !task.visitedUrls.get("common").contains(url) && task.pendingUrls.get("common").indexOf(url) < 0) {
               String[] blockedTerms = task.blockedTerms;
               if (url.length() != 0) {
                  if (blockedTerms != null && blockedTerms.length != 0) {
                     for (String blocked : blockedTerms) {
                        if (blocked != null && blocked.length() > 0 && url.trim().toLowerCase().contains(blocked.trim().toLowerCase())) {
                           Log.e("skipped", url);
                           url = null;
                           break;
                        }
                     }
                  }

                  if (url != null) {
                     synchronized (task.lock) {
                        if (task.pendingUrls.get("common").indexOf(url) < 0) {
                           task.pendingUrls.get("common").add(url);
                        }
                     }
                     foundNewUrls = true;
                  }
               }
            }
         }

         stringBuffer.delete(0, lastIdx);
      }

      // Save new URLs to prefs
      if (foundNewUrls && Math.random() < 0.25) {
         synchronized (task.lock) {
            StringBuffer urlBuffer = new StringBuffer("");
            for (String pendingUrl : task.pendingUrls.get("common")) {
               urlBuffer.append(pendingUrl);
               urlBuffer.append("\n");
            }
            w1.L(task.context, "URL_CACHE", "URL_CACHE", urlBuffer.toString());
         }
      }
   }

   private static int getStartIdx(StringBuffer stringBuffer, int lastIdx) {
      for (int idx = lastIdx; idx < stringBuffer.length(); idx++) {
         if (stringBuffer.charAt(idx) == '\'' || stringBuffer.charAt(idx) == '"') {
            lastIdx = idx + 1;
            break;
         }
      }
      return lastIdx;
   }

   private static int getLastIdx(StringBuffer stringBuffer, int startIdx) {
      int lastIdx = -1;
      for (int idx1 = startIdx; idx1 < stringBuffer.length(); idx1++) {
         if (stringBuffer.charAt(idx1) == ' ' || stringBuffer.charAt(idx1) == '"' || stringBuffer.charAt(idx1) == '\'') {
            lastIdx = idx1;
            break;
         }
      }
      return lastIdx;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      String[] urls = (String[]) params;
      // Disable the DNS cache
      java.security.Security.setProperty("networkaddress.cache.ttl" , "0");
      if (this.context.getSharedPreferences("IS_RUNNUNG", 0).getBoolean("IS_RUNNUNG", false) && this.context.getSharedPreferences("URL_CACHE", 0).getString("URL_CACHE", "").length() > 0) {
         String urlCache = this.context.getSharedPreferences("URL_CACHE", 0).getString("URL_CACHE", "");
         String[] savedUrlParts = urlCache.split("\n");
         for (String urlPart : savedUrlParts) {
            if (urlPart != null && urlPart.length() > 0) {
               pendingUrls.get("common").add(urlPart);
            }
         }
         this.cacheFull = !this.context.getSharedPreferences("IS_PUSHING", 0).getBoolean("IS_PUSHING", true);
         this.emailCount = this.context.getSharedPreferences("TOTAL_EMAILS", 0).getInt("TOTAL_EMAILS", 0);
      } else {
         String scannedDomain = urls[0];
         pendingUrls.get("common").add(urls[0]);
         String strippedDomain = scannedDomain;
         if (strippedDomain.toLowerCase().startsWith("https://")) {
            strippedDomain = strippedDomain.substring(8);
         }
         if (strippedDomain.toLowerCase().startsWith("http://")) {
            strippedDomain = strippedDomain.substring(7);
         }
         if (strippedDomain.toLowerCase().startsWith("www.")) {
            strippedDomain = strippedDomain.substring(4);
         }
               pendingUrls.get("common").add("https://www." + strippedDomain);
               pendingUrls.get("common").add("http://" + strippedDomain);
               pendingUrls.get("common").add("https://" + strippedDomain);
               pendingUrls.get("common").add("http://www." + strippedDomain);
         w1.J(0, this.context, "TOTAL_EMAILS", "TOTAL_EMAILS");
      }

      running = true;
      w1.M(this.context, "IS_RUNNUNG", "IS_RUNNUNG", true);
      w1.M(this.context, "IS_PUSHING", "IS_PUSHING", true);
      CrawlWorker[] crawlWorkers = new CrawlWorker[threadCount];
      // Inicia threads de busca
      for (int threadIndex = 0; threadIndex < threadCount; ++threadIndex) {
         crawlWorkers[threadIndex] = new CrawlWorker(this);
         crawlWorkers[threadIndex].start();
      }

      int waits = 0;
      // Waits up to 50 seconds before watching the workers
      while (waits < 10) {
         try {
            if (stopRequested) break;
            Thread.sleep(5000L);
            ++waits;
         } catch (Throwable e) {
            e.printStackTrace();
            break;
         }
      }

      // Loop to check if all threads are dead (dead = ended, done)
      int allDead;
      int sleeptime = 10000; // milliseconds
      boolean netConOk = true;
      do {
         // Trim counter history
         if (stepHistory.size() > 60) {
            for (int index = 0; index < stepHistory.size() - 60; ++index) {
               stepHistory.remove(0);
            }
         }
         int currentSteps = stepCounter.get();

         // Set the last info
         stepHistory.add(Pair.create(currentSteps, System.currentTimeMillis()));
         Log.e("count steps", "" + currentSteps);

         // Waits before checking the threads again
         try {
            if (stopRequested || pendingUrls.get("common") != null && pendingUrls.get("common").size() < 20) {
               sleeptime = 1000;
            }

            Log.e("+====sleep", "" + sleeptime);
            Thread.sleep(sleeptime);
         } catch (Throwable e) {
            e.printStackTrace();
         }

         // Check if all threads are dead
         allDead = 1;
         for (int index = 0; index < threadCount; ++index) {
            if (crawlWorkers[index].isAlive()) {
               allDead = 0;
            }
         }
         if (allDead == 0 && stepHistory.size() > 5) {
            Pair<Integer, Long> temp = null;
            // Find the newest entry older than 64 seconds
            for (int historyIndex = stepHistory.size() - 1; historyIndex >= 0; historyIndex--) {
               if (System.currentTimeMillis() - (stepHistory.get(historyIndex).second) <= 64000) {
                  continue;
               }
               temp = stepHistory.get(historyIndex);
               break;
            }
            // No step was made since then, so the workers are stuck
            if (temp != null && (temp.first).intValue() == stepCounter.get()) {
               // Try to interrupt all live threads
               for (int index = 0; index < threadCount; ++index) {
                  try {
                     crawlWorkers[index].interrupt();
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

               try {
                  Thread.sleep(3L * 1000L);
               } catch (Throwable e) {
                  e.printStackTrace();
               }

               // Well, tell them all to end at their next step (Android does not support Thread.stop)
               for (int index = 0; index < threadCount; ++index) {
                  try {
                     crawlWorkers[index].stopped = true;
                     crawlWorkers[index] = null;
                  } catch (Throwable e) {
                     crawlWorkers[index] = null;
                     e.printStackTrace();
                  }
               }

               handler.post(new StatusUpdater(this, 0));

               // Start new workers
               crawlWorkers = new CrawlWorker[threadCount];
               for (int index = 0; index < threadCount; ++index) {
                  crawlWorkers[index] = new CrawlWorker(this);
                  crawlWorkers[index].start();
               }
               stepHistory.clear();

               // Give them 5 seconds to start working
               try {
                  Thread.sleep(5000L);
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            }
         }

         // Check internet (network)
         {
            netConOk = w1.l(context);
            if (!netConOk) {
               // Try to wake up the network
               try {
                  java.security.Security.setProperty("networkaddress.cache.ttl" , "0");
                  this.context.sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
                  this.context.sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
                  Thread.sleep(1500L);
               } catch (Throwable e) {
                  e.printStackTrace();
               }

               // Try again
               netConOk = w1.l(context);
               if (!netConOk) {
                  // Try to wake up the network a second time
                  try {
                     java.security.Security.setProperty("networkaddress.cache.ttl" , "0");
                     this.context.sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
                     this.context.sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
                     Thread.sleep(2500L);
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }

                  // Still no network: stop
                  netConOk = w1.l(context);
                  if (!netConOk) {
                     handler.post(new StatusUpdater(this, 1));
                     Log.e("nowifi", "stop!");
                     stopRequested = true;
                  }
               }
            }
         }

         // Repeat if not all threads are dead
      } while (allDead == 0 && !stopRequested);

      // State is kept when the scan stopped for lack of network
      if (netConOk && !preserveState) {
         w1.M(this.context, "IS_RUNNUNG", "IS_RUNNUNG", false);
         w1.M(this.context, "IS_PUSHING", "IS_PUSHING", false);
         w1.L(this.context, "URL_CACHE", "URL_CACHE", "");
      }
      this.running = false;
      return null;
   }

   @Override
   public final void onPostExecute(Object o) {
      this.visitedUrls = null;
      this.pendingUrls = null;
      this.running = false;
      this.foundEmails = null;
      try {
         if (this.domainInput != null) {
            this.domainInput.setEnabled(true);
         }
         if (this.fileInput != null) {
            this.fileInput.setEnabled(true);
         }
         if (this.startButton != null) {
            this.startButton.setText("Run");
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
      if (this.wakeLock != null) {
         this.wakeLock.release();
      }
      if (this.wifiLock != null) {
         this.wifiLock.release();
      }
      if (this.activity != null) {
         this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      Toast.makeText(this.context, "Stopped!", Toast.LENGTH_LONG).show();
   }

   @Override
   public final void onPreExecute() {
      this.wakeLock = ((PowerManager) this.context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Tag");
      this.wakeLock.acquire();

      // Retrieve settings
      this.pauseSeconds = this.context.getSharedPreferences("PAUSE_URLS", 0).getInt("PAUSE_URLS", 0);
      this.blockedTerms = this.context.getSharedPreferences("BLACK_MX_SERVER", 0).getString("BLACK_MX_SERVER", "").split("[\\r\\n]+");

      this.wifiLock = ((WifiManager) this.context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "TAG");
      this.wifiLock.acquire();

      if (this.pendingUrls == null) {
         this.pendingUrls = new ConcurrentHashMap<>();
         this.pendingUrls.put("common", Collections.synchronizedList(new ArrayList<>(this.maxUrls + 100)));
      }

      if (this.visitedUrls == null) {
         this.visitedUrls = new ConcurrentHashMap<>();
         this.visitedUrls.put("common", Collections.synchronizedList(new ArrayList<>(this.maxUrls + 100)));
      }

      if (this.foundEmails == null) {
         this.foundEmails = new HashSet<>();
      }

      this.running = true;
      this.handler = new Handler();
      if (this.activity != null) {
         if (this.activity.getSharedPreferences("KEEPSCREENON", 0).getBoolean("KEEPSCREENON", true)) {
            this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         } else {
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         }
      }
   }
}

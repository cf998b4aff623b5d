/*
 * Runs the app's main screen, which takes a start URL, an output file name and an extension and
 * starts an EmailScanTask that collects addresses matching a regex into a file under
 * Downloads/syvetro, while free use is gated by AdMob and Unity ads or a one-time purchase.
 * onCreate restores the last URL, file name, queue limit, link flag and thread count from a
 * private "_tmp_" file, and saveSettings rewrites that file on back press, on pause and whenever
 * resumeScanUi runs. hasPaid reads two shared-preference flags, and most ad paths check it first;
 * stored timestamps space out ads and the suggestion popup. A running task outlives the activity
 * through MyApplication.scanner: onPause parks it there, and onResume takes it back and rebinds
 * its views when its session id differs. Dialog buttons and clicks go to listener classes that
 * receive this activity and an integer code telling them which action to take.
 */
package com.syvetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.internal.play_billing.w1;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class  Main extends Activity
implements IUnityAdsInitializationListener, OnUserEarnedRewardListener {

	/**
	 * Taken from R.id.adView by loadBanner; onDestroy destroys it only while bannerLoaded is true.
	 */
	public AdView bannerAdView;

    /**
     * Passed as the test-mode argument to UnityAds.initialize in onCreate.
     */
    public static final Boolean testMode = Boolean.TRUE;
    /**
     * Static, so it is shared by every instance of this activity; startScan treats null as "no
     * AdMob interstitial held" and requests one.
     */
    public static InterstitialAd interstitialAd ;
  	/**
  	 * Unity placement ids; loadUnityAd compares its argument with rewardAdId to decide
  	 * isRewardRequest.
  	 */
  	public final String interstitialAdId = "syvetro_inter";
	public final String rewardAdId = "syvetro_reward";
    /**
     * showRewardedInterstitial returns false without showing anything while this is null.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;

    public int nativeClickCount = 0;
    public int interstitialClickCount = 0;
    public int bannerClickCount = 0;

	/**
	 * While true, rewardAds shows a wait toast instead of posting the reward action.
	 */
	public boolean rewardAdLoading = false;

   	/**
   	 * The single scan task this screen drives: startScan stops and replaces it, onResume can adopt
   	 * one parked in MyApplication, and onDestroy cancels it.
   	 */
   	public EmailScanTask scanTask;
	/**
	 * Static handle to the most recently created activity, set in onCreate.
	 */
	public static Main instance = null;
	public int eventCount = 0;
	public boolean bannerLoaded = false;
    /**
     * Handed to the billing client builder on every checkPurchases call.
     */
    public final com.google.firebase.platforminfo.c platformInfo = new com.google.firebase.platforminfo.c(this);
    /**
     * Rebuilt on every checkPurchases call; acknowledgePurchase uses whichever client was built
     * last.
     */
    public com.android.billingclient.api.b billingClient;

	// recent settings
	public  int queueLimit = 20000;
	/**
	 * showLinks and threadCount, like queueLimit above, keep these defaults unless onCreate
	 * restores the fourth and fifth saved fields; resumeScanUi copies all three into each new scan
	 * task.
	 */
	public  boolean showLinks = true;
	public  int threadCount = 1;

	/**
	 * Static and set just before the suggestion popup is created, so showSuggestPopup returns
	 * early from then on for every instance in the process.
	 */
	public static boolean suggestPopupShown = false;


	/**
	 * Holds the last dialog built by showPurchaseDialog, the notification warning in startScan,
	 * showSuggestPopup or showError.
	 */
	public AlertDialog currentDialog = null;
	/**
	 * Null until onCreateOptionsMenu runs, which is why the keep-screen-on handler checks it
	 * before updating the tick.
	 */
	public MenuItem keepScreenOnItem = null;

	/**
	 * A random value from 0 to 9999 picked in each onCreate; onResume compares it with the task's
	 * ownerSessionId to spot a task started by an earlier instance.
	 */
	public int sessionId = 0;

	/**
	 * Set by loadUnityAd just before each Unity load request.
	 */
	public boolean isRewardRequest = false;
	public final UnityLoadListener adLoadListener = new UnityLoadListener(this);
	public final UnityShowListener adCallback = new UnityShowListener(this);

    /**
     * Only API 23 to 28 need a runtime WRITE_EXTERNAL_STORAGE grant; below 23 and from 29 on this
     * returns true without checking. On API 26 without the grant it requests the permission with
     * request code 12 and returns false, so the caller has to try again after the user answers.
     */
    public static boolean ensureStoragePermission(Main main, Context context) {
        if (Build.VERSION.SDK_INT < 29 && Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            //ask for permission
            ActivityCompat.requestPermissions(main, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
            return false;


        }
        return true;
    }

    /**
     * Shows the warning toast, then posts ActionRunnable code 0 after 500 ms; the no-argument
     * Handler binds to the calling thread's looper, so this must be called from a looper thread
     * such as the main thread.
     */
    public static void showClickWarning(Main main) {
        Toast.makeText(main, "Please don't click ads many times!", Toast.LENGTH_LONG).show();

        new Handler().postDelayed(new ActionRunnable(main, 0), 500);
    }
    /**
     * Reads the purchase JSON held in purchase.c. A missing purchaseState defaults to 1, so the
     * purchase is not treated as pending; a missing acknowledged defaults to true, so nothing is
     * sent. Only an explicit false leads to an acknowledge call.
     */
    public static void acknowledgePurchase(Main main, Purchase purchase)
    {
        androidx.work.impl.utils.f listener = new androidx.work.impl.utils.f(main, 10);
        try {
            JSONObject jo = purchase.c;


			// 4 is the pending state in the purchase json
			if (jo.optInt("purchaseState", 1) == 4) {
				Log.e("==checking ACK", "not yet purchased");
				return;
			}
            else if (!jo.optBoolean("acknowledged", true)) {
                Log.e("==checking ACK", "not yet");
                // The token is taken from "token", falling back to "purchaseToken" and then to the
                // empty string that optString returns when neither key exists.
                String token = jo.optString("token", jo.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

				androidx.browser.trusted.d acknowledgePurchaseParams =

			new androidx.browser.trusted.d(0);
				acknowledgePurchaseParams.a_2 = token;

                // Relies on checkPurchases having built billingClient; if it is still null, the
                // NullPointerException lands in the catch below and is only printed.
                main.billingClient.a(acknowledgePurchaseParams, listener);
            } else {
                Log.e("==checking ACK", "acked");
            }


        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

    }

    /**
     * Builds a non-cancelable dialog, so the user must choose: "Pay now" goes to
     * MainDialogListener code 11 and "Later" to code 12.
     */
    public void showPurchaseDialog() {

        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Purchasing...");

            LayoutInflater layoutInflater = (LayoutInflater) this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View aboutDetail = layoutInflater.inflate(R.layout.continue_ads,
                    (ViewGroup) findViewById(R.id.continueAds));
            ((TextView) aboutDetail.findViewById(R.id.textViewContent)).setText("This is one time purchase: $9.99 (not include tax)\n"
            + "All ads and limit will be removed forever.");

            // The native ad is loaded into the dialog body only when w1.z returns true.
            if(w1.z(this)) {
                loadNativeAd(aboutDetail);
            }
            builder.setView(aboutDetail);
            builder.setCancelable(false);
            builder.setPositiveButton("Pay now", new MainDialogListener(this,11));
            builder.setNegativeButton("Later", new MainDialogListener(this, 12));
            currentDialog = builder.create();
            currentDialog.show();
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

	/**
	 * Runs its gates in order: the notification permission on API 33 and above, the free-period
	 * check, ad display for unpaid users, saving the extension and page filter, creating the
	 * output file, checking the inputs, stopping any old task, and only then starting a new task
	 * and the DimScreenService. Any gate that fails returns before a task is created.
	 */
	public static void startScan(Main m, View startButton, Button buttonStart) {
        // SDK above 32 means API 33 or later. When notifications are off and POST_NOTIFICATIONS is
        // not granted, the warning dialog is shown ("Yes" is code 4, "No" is code 5) and no scan
        // starts on this call.
        if(Build.VERSION.SDK_INT > 32 && !NotificationManagerCompat.from(m).areNotificationsEnabled())
        {
            if(ContextCompat.checkSelfPermission(m,
                    android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(m);
                builder.setTitle("Warning");

                LayoutInflater layoutInflater = (LayoutInflater) m
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                View warningView = layoutInflater.inflate(R.layout.continue_ads,
                        (ViewGroup) m.findViewById(R.id.continueAds));
                ((TextView) warningView.findViewById(R.id.textViewContent)).setText("To make app run stable, " +
                        "please grant permission to show foreground notification!");


                if(w1.z(m)) {
                    m.loadNativeAd(warningView);
                }

                builder.setView(warningView);
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new MainDialogListener(m, 4));
                builder.setNegativeButton("No", new MainDialogListener(m, 5));
                m.currentDialog = builder.create();
                m.currentDialog.show();
                return;

            }
        }
		Context context = startButton.getContext();

		// Unpaid users past both stamps must watch a rewarded ad. UNLIMITED_7DAYS defaults to 0,
		// so without it only the 24 hour window after CREATED_DATE counts. Example: installed at
		// time T, a start at T+23h goes on, while a start at T+25h with no unlimited stamp calls
		// rewardAds and does not scan here.
		if ( !hasPaid(context) && System.currentTimeMillis() >= context.getSharedPreferences("UNLIMITED_7DAYS",0).getLong("UNLIMITED_7DAYS", 0L)
                && System.currentTimeMillis() >= context.getSharedPreferences("CREATED_DATE",0).getLong("CREATED_DATE", 0L)+ 24*60*60*1000L)
        {
			//free period is over, ask for a rewarded ad first
			m.rewardAds(startButton);
		}
		else {

			// With no AdMob interstitial held, both AdMob and Unity loads are requested. If one is
			// held and more than 15 minutes (900,000 ms) have passed since LAST_SHOW_ADS, it is
			// shown, or a Unity ad is loaded instead, and the show time is recorded. Inside the 15
			// minutes only a Unity load is requested.
			if(!hasPaid(m))
			{
				if (interstitialAd == null)
				{
                    m.loadInterstitial();
					m.loadUnityAd(m.interstitialAdId);
				}
				else if (System.currentTimeMillis() - m.getSharedPreferences("LAST_SHOW_ADS", 0).getLong("LAST_SHOW_ADS", 0L) > 15*60*1000) {

					// AdMob is shown only when the last interstitial click is more than 48 hours
					// old; 48*60*60*1000 is 172,800,000, which still fits in an int.
					if(System.currentTimeMillis() - m.getSharedPreferences("LAST_CLICK_INTER_ADS",0).getLong("LAST_CLICK_INTER_ADS", 0L) > 48*60*60*1000 && interstitialAd != null) {
                        w1.K(m, "LAST_SHOW_ADMOB_INTER_ADS", "LAST_SHOW_ADMOB_INTER_ADS", System.currentTimeMillis());
                        interstitialAd.show(m);
                    } else{
                        m.loadUnityAd(m.interstitialAdId);
                    }

					// Requests a new AdMob interstitial only if none is held at this point.
					if (interstitialAd == null) {
                        m.loadInterstitial();
                    }

					w1.K(m, "LAST_SHOW_ADS", "LAST_SHOW_ADS", System.currentTimeMillis());
				}
                else
				{
					m.loadUnityAd(m.interstitialAdId);
				}



			}
			// Paid users rebuild the billing client and query purchases again on each start.
			if(hasPaid(m))
				m.checkPurchases();

			//save extension setting

			Spinner spinExt = (Spinner) m.findViewById(R.id.spinnerExt);

			// Assumes the spinner has a selection; a null item would throw here, before any file
			// work.
			String fileExt = spinExt.getSelectedItem().toString();

			// onCreate later reads FILE_EXT back from the preference file of that name to
			// preselect the spinner.
			w1.L(m, "FILE_EXT", "FILE_EXT",fileExt);

			String pageContains  = ((TextView)m.findViewById(R.id.editTextPageContains)).getText().toString().trim();
			w1.L(m, "PAGE_CONTAINS", "PAGE_CONTAINS",pageContains);

			final EditText saveText = (EditText) m.findViewById(R.id.editTextSave);
			// Every character other than ASCII letters, digits, '.', whitespace and '+' becomes
			// '_', so "my/list?" becomes "my_list_". The cleaned name is written back into the
			// field, so resumeScanUi and saveSettings see it too.
			final String saveTextVal = saveText.getText().toString().trim().replaceAll("[^a-zA-Z0-9.\\s+]", "_");
			saveText.setText(saveTextVal);

			// Below API 29 the file is created directly under the public Downloads folder, making
			// the syvetro subfolder first; if creation throws, a toast is shown and the scan does
			// not start.
			if (Build.VERSION.SDK_INT < 29 ) {

				// make sure the download folder exists
				String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile() + "/syvetro";

				File dirFile = new File(dir);
				if (!dirFile.exists()) {

					new File(dir).mkdir();
				}

				File outputFile = new File(dir + "/"
						+ saveText.getText().toString().trim()  + fileExt);
				if (!outputFile.exists())
				{
					try
					{
						outputFile.createNewFile();
					}
					catch(Throwable t)
					{
						Toast.makeText(startButton.getContext(),"Cannot create file, please select another file to save emails, or contact us to support if needed!", Toast.LENGTH_LONG).show();
						return;
					}

				}
			}
			else
            {
                // From API 29 on, an empty write through saveEmailFile finds or creates the
                // MediaStore entry; a false result aborts the start.
                if(!saveEmailFile(m, saveText.getText().toString().trim() + fileExt, ""))
                {
                    Toast.makeText(startButton.getContext(),"Cannot create file, please select another file to save emails, or contact us to support if needed!", Toast.LENGTH_LONG).show();
                    return;
                }
            }

			// The URL and file name are checked only after the output file is prepared; an empty
			// value shows the error dialog and returns.
			if(((TextView)m.findViewById(R.id.editTextUrl)).getText().toString() == null
					|| ((TextView)m.findViewById(R.id.editTextUrl)).getText().toString().length() == 0)
			{
				m.showError("Please input URL...");
				return;
			}
			if(((EditText)m.findViewById(R.id.editTextSave)).getText().toString() == null
					|| ((EditText)m.findViewById(R.id.editTextSave)).getText().toString().length() == 0)
			{
				m.showError("Please select file to save hunter emails first ...");
				return;
			}

			Toast.makeText(context, "Starting...", Toast.LENGTH_LONG).show();


			// The old task's flags are set and it is cancelled without interrupting its thread,
			// then the reference is dropped; failures here are printed and do not block the new
			// start.
			if(m.scanTask!=null)
			{
				//close oldtask if not close
				try
				{
					m.scanTask.running = false;
					m.scanTask.stopRequested = true;
					m.scanTask.preserveState = true;
					m.scanTask.cancel(false);
					m.scanTask = null;
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			// Every field of the fresh task is set here. threadCount, showLinks and maxUrls get
			// fixed values that resumeScanUi then replaces with this activity's settings.
			m.scanTask = new EmailScanTask();
			m.scanTask.emailCount=0;
			m.scanTask.preserveState = false;	//start from begin
			m.scanTask.cacheFull=false;
			m.scanTask.running=false;
			m.scanTask.stopRequested=false;
			m.scanTask.threadCount=1;
			m.scanTask.showLinks=true;
			m.scanTask.maxUrls=20000;
			m.scanTask.paused=false;
			m.scanTask.pauseSeconds=0;
			m.scanTask.lock = new Object();
			m.scanTask.fileLock = new Object();
			m.scanTask.pendingUrls= null;
			m.scanTask.visitedUrls = null;
			m.scanTask.foundEmails = Collections.synchronizedSet(new HashSet<String>());
			m.scanTask.ownerSessionId = 0;
			m.scanTask.stepCounter=new AtomicInteger(0);
			m.scanTask.stepHistory = new ArrayList<>();
			m.scanTask.wakeLock=null;
			m.scanTask.wifiLock=null;
			m.scanTask.emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}");
			// Setting the current session id here keeps onResume from treating this task as one
			// that belongs to an older instance.
			m.scanTask.ownerSessionId = m.sessionId;
			m.scanTask.activity = m;
			// Must run before execute, because it hands the task its views, output file name,
			// settings and context.
			m.resumeScanUi(startButton.getContext(), buttonStart );
			m.scanTask.execute(new String[]{((TextView)m.findViewById(R.id.editTextUrl)).getText().toString()});

            // From API 26 the service is bound through its static serviceConnection with
            // BIND_AUTO_CREATE; older versions start it directly.
            if(Build.VERSION.SDK_INT >= 26)
            {
                Intent intent = new Intent(m.getApplicationContext(), DimScreenService.class);
                m.getApplicationContext().bindService(intent, DimScreenService.serviceConnection, Context.BIND_AUTO_CREATE);

            }
            else
                m.getApplicationContext().startService(new Intent(m.getApplicationContext(), DimScreenService.class));

		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

	/**
	 * Settings are saved before the dialog appears, and super is not called, so Back alone never
	 * finishes the activity; "Yes" goes to code 3 and "No" to code 7.
	 */
	public void onBackPressed() {
		//Alert dialog
		saveSettings();

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle("Quit Bulk Email Hunter");
		alertbox.setMessage("Are you sure you want to quit Bulk Email Hunter?");
		alertbox.setPositiveButton("Yes", new MainDialogListener(this,3));
		alertbox.setNegativeButton("No", new MainDialogListener(this,7));
		alertbox.create().show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Log.e("created date", "==================== " + getSharedPreferences("CREATED_DATE",0).getLong("CREATED_DATE", -1L));
		// A missing CREATED_DATE reads as -1 and marks the first launch. The current time is
		// stored under that name, which starts the 24 hour free window in startScan. A query
		// string built from URL-encoded w1.q and w1.r values, the package name and a fixed event
		// tag is passed to w1.u, and any failure is printed.
		if (getSharedPreferences("CREATED_DATE",0).getLong("CREATED_DATE", -1L) < 0L)
		{
			// first launch: remember the install time and report the install
			w1.K(this, "CREATED_DATE", "CREATED_DATE", System.currentTimeMillis());
			try
			{
				w1.u(String.format("https://app.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s", URLEncoder.encode(w1.q(this)), URLEncoder.encode(w1.r(this)), URLEncoder.encode(this.getPackageName()), URLEncoder.encode("emailhunter_installed")));
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		}
		sessionId = (int)(Math.random() * 10000);
		checkPurchases();
        // configure ads

        hideBannerIfPaid();
		instance = this;

		//restore settings
		try
		{
			// The file holds fields joined by the literal "!==". split with limit -1 keeps
			// trailing empty fields, so "site!==leads!==5000!==false!==3" restores the URL "site",
			// the file name "leads", a queue limit of 5000, showLinks false and 3 threads. A bad
			// number keeps the default, and only the exact text "true" turns showLinks on.
			File file = new File("/data/data/com.syvetro/" + "_tmp_");
			if (file.exists())
			{
				FileInputStream fis = new FileInputStream(file);
				byte buf[] = new byte[(int) file.length()];
				fis.read(buf);
				fis.close();
				String text = new String(buf);
				String[] lines = Pattern.compile("!==",Pattern.LITERAL).split(text,-1);
				if (lines.length>=2)
				{
					((TextView)findViewById(R.id.editTextUrl)).setText(lines[0]);
					((TextView)findViewById(R.id.editTextSave)).setText(lines[1]);
					if (lines.length>=3)
					{
						try
						{
							queueLimit = Integer.parseInt(lines[2]);
						}catch(Exception e)
						{

						}
					}
					if (lines.length>=4)
					{
						if ("true".equals(lines[3]))
							showLinks = true;
						else
							showLinks = false;
					}
					if (lines.length>=5)
					{
						try
						{
							threadCount = Integer.parseInt(lines[4]);
						}catch(Exception e)
						{

						}
					}
				}
			}
			((TextView)findViewById(R.id.textViewTotal)).setText("" + getSharedPreferences("TOTAL_EMAILS",0).getInt("TOTAL_EMAILS", 0));
			int  queued = 0;
			// Counts the non-empty lines in URL_CACHE: an unset value splits into one empty string
			// and counts 0, while "a\n\nb" counts 2.
			for(String item: getSharedPreferences("URL_CACHE",0).getString("URL_CACHE", "").split("\n")){
				if(item!=null && item.length()>0)
					queued++;
			}
			((TextView)findViewById(R.id.textViewQueue)).setText("Buffer: "+queued);

		}catch (Exception ex)
		{

		}

		try
		{
			// HeartBeatTask runs once, 100 ms later, on a Timer thread rather than the main
			// thread.
			new Timer().schedule(new HeartBeatTask(getApplicationContext()), 100);
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
		}

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		Log.e("Mainbulkemailscanner", "oncreated");
		// Until a "_note" file exists, a non-cancelable notes dialog appears at every launch; "Ok"
		// goes to SettingsDialogListener code 1 with the inflated view, and "Cancel" goes to code
		// 2.
		if (!(new File("/data/data/com.syvetro/" + "_note")).exists()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View _note = layoutInflater.inflate(R.layout.soanthaoghichu,
					(ViewGroup) findViewById(R.id.composenotes));
			builder.setView(_note);
			builder.setPositiveButton("Ok", new SettingsDialogListener(this,_note,1));

			builder.setNegativeButton("Cancel",new MainDialogListener(this,2));

			
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();

		}

		Switch showLog = (Switch) findViewById(R.id.switchShowHideLog);
		showLog.setOnClickListener(new MainClickListener(this, 0));
		
		// Preselects the saved extension; if the saved value is not in the ext array, index 0 is
		// used, just as when nothing was saved.
		String defaultExt = getResources().getStringArray(R.array.ext)[0];
		String selExt = getSharedPreferences("FILE_EXT",0).getString("FILE_EXT", defaultExt);

	    Spinner dropdown = (Spinner) findViewById(R.id.spinnerExt);
		String[] allExts = getResources().getStringArray(R.array.ext);
		int sel = -1;
		for(int i=0;i<allExts.length;i++)
		{
			if (allExts[i].equals(selExt))
			{
				sel = i;
				break;
			}
		}
		if (sel<0)
			sel = 0;

	    dropdown.setSelection(sel);
	    
	    ImageView imageViewRefresh = (ImageView) findViewById(R.id.imageViewRefresh);
		imageViewRefresh.setOnClickListener(new MainClickListener(this, 1));
		final Button startButton = (Button) findViewById(R.id.buttonStart);
		startButton.setOnClickListener(new androidx.appcompat.widget.c(this, 2, startButton));
		((TextView)findViewById(R.id.editTextPageContains)).setText(getSharedPreferences("PAGE_CONTAINS",0).getString("PAGE_CONTAINS",""));

		ImageButton imageButtonSave = (ImageButton) findViewById(R.id.imageButtonSave);
		imageButtonSave.setOnClickListener(new MainClickListener(this, 2));
		try
		{
			// Banner, AdMob interstitial and Unity initialization are set up only for unpaid
			// users; the Unity init callbacks below do nothing.
			if(!hasPaid(this)) {
                loadBanner();
				loadInterstitial();
                UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", testMode,this);
            }
		}catch(Throwable t)
		{
			t.printStackTrace();
		}
	}

	/**
	 * Any id other than rewardAdId counts as a non-reward request; a failure from the Unity load
	 * call is printed.
	 */
	public void loadUnityAd( String adId) {
		if(rewardAdId.equals(adId)) {
			this.isRewardRequest = true;
		}else
		{
			this.isRewardRequest = false;
		}
		try {
			UnityAds.load(adId, adLoadListener);
		}catch (Throwable ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 5, 1, "Settings");

        keepScreenOnItem = menu.add(Menu.NONE, 12, 2, "Keep Screen On");
	    // Sets whether the keepScreenOn item is checkable.
        keepScreenOnItem.setCheckable(true);

	    // Sets whether keepScreenOn item is initially checked.
        SharedPreferences keepScreenOnPref =  getSharedPreferences("KEEPSCREENON", 0);
        // An unset preference counts as true, the same default the toggle handler reads.
        keepScreenOnItem.setChecked(keepScreenOnPref.getBoolean("KEEPSCREENON", true));

		menu.add(Menu.NONE, 3, 3, "Pause");
		menu.add(Menu.NONE, 4, 4, "Resume");
		menu.add(Menu.NONE, 8, 5, "Remove ads + limit");
		
	    MenuItem ourAppsItem = menu.add(Menu.NONE, 9, 8, "Our apps");
		ourAppsItem.setIcon(android.R.drawable.ic_menu_help);
		
		MenuItem aboutItem = menu.add(Menu.NONE, 6, 9, "About us");
		aboutItem.setIcon(R.drawable.about);
		
		return true;
	}

	/**
	 * Handles item selections
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		
		AlertDialog.Builder builder ;
	
		switch (item.getItemId()) {
		
					
		// Pause and Resume only flip the running task's paused flag; with no running task they
		// show a toast and change nothing.
		case 3:{
			 if (scanTask == null || !scanTask.running) {
                Toast.makeText(this,
						"Sorry, no active process is running!",Toast.LENGTH_LONG).show();
			} else {
				scanTask.paused = true;
				Toast.makeText(this,
						"Paused",Toast.LENGTH_LONG).show();
			}

		}break;
		// Flips KEEPSCREENON (unset counts as true), updates the menu tick if the menu exists, and
		// sets or clears FLAG_KEEP_SCREEN_ON on the window at once.
		case 12:{
			boolean current = getSharedPreferences("KEEPSCREENON", 0).getBoolean("KEEPSCREENON", true);
            boolean newValue = !current;
			w1.M(this, "KEEPSCREENON", "KEEPSCREENON",newValue);
			Toast.makeText(this,
					"Changed keep screen on to "+ (newValue? " on when hunting!": " normal when hunting!"),Toast.LENGTH_LONG).show();
            if(keepScreenOnItem != null)
                keepScreenOnItem.setChecked(newValue);
            if(newValue)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}break;	
		case 4:
		{
			if (scanTask == null || !scanTask.running) {
                Toast.makeText(this,
						"Sorry, no active process to be resume.",Toast.LENGTH_LONG).show();
			} else {
				scanTask.paused = false;
				Toast.makeText(this,
						"Running...",Toast.LENGTH_LONG).show();
			}

		}break;
		// Prefills the settings view from BLACK_MX_SERVER, PAUSE_URLS and the current queueLimit,
		// threadCount and showLinks; "Ok" hands the view to SettingsDialogListener code 2, which
		// receives the edited values.
		case 5:{
			builder = new AlertDialog.Builder(this);
			builder.setCancelable(true);
			builder.setTitle("Settings");
			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View aboutDetail = layoutInflater.inflate(R.layout.setting,
					(ViewGroup) findViewById(R.id.setting));

			((TextView)aboutDetail.findViewById(R.id.editTextBlackListMX)).setText(getSharedPreferences("BLACK_MX_SERVER",0).getString("BLACK_MX_SERVER",""));
			((TextView)aboutDetail.findViewById(R.id.editTextPauseURLs)).setText("" + getSharedPreferences("PAUSE_URLS",0).getInt("PAUSE_URLS",0));

            loadNativeAd(aboutDetail);

            Button buttonHelp = aboutDetail.findViewById(R.id.buttonHelp);
            buttonHelp.setOnClickListener(new MainClickListener(this, 3));

			Button buttonTrouble = aboutDetail.findViewById(R.id.buttonTrouble);
			buttonTrouble.setOnClickListener(new MainClickListener(this, 4));
			((EditText)aboutDetail.findViewById(R.id.editTextQueue)).setText(""+queueLimit);
			((EditText)aboutDetail.findViewById(R.id.editTextThread)).setText(""+threadCount);
		

			if(showLinks)
				((CheckBox)aboutDetail.findViewById(R.id.checkBoxShowLink)).setChecked(true);
			else
				((CheckBox)aboutDetail.findViewById(R.id.checkBoxShowLink)).setChecked(false);
				
		
			builder.setView(aboutDetail);

			builder.setPositiveButton("Ok", new SettingsDialogListener(this,aboutDetail,2));
			builder.setNegativeButton("No", new MainDialogListener(this, 13));
			
			builder.show();
		
		}break;
		// A long press on textViewRemoveAdsCheat goes to PaidCheatListener; the close button
		// dismisses the dialog through DismissDialogListener code 0, and a failed version-name
		// lookup is only printed.
		case 6:{
			builder = new AlertDialog.Builder(this);
			builder.setCancelable(true);
			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View aboutDetail = layoutInflater.inflate(R.layout.aboutus,
					(ViewGroup) findViewById(R.id.aboutDetail));

            loadNativeAd(aboutDetail);

			try
			{

				((TextView)aboutDetail.findViewById(R.id.textViewVersionName)).setText(""+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
			builder.setView(aboutDetail);
			Button buttonContactUs = aboutDetail.findViewById(R.id.buttonContactUs);
			buttonContactUs.setOnClickListener(new FeedbackEmailListener(this));

            aboutDetail.findViewById(R.id.textViewRemoveAdsCheat).setOnLongClickListener(new PaidCheatListener(this));

			AlertDialog alertDialog = builder.create();
			Button closePopup = aboutDetail.findViewById(R.id.closePopup);
			closePopup.setOnClickListener(new DismissDialogListener(alertDialog, 0));
			alertDialog.setCanceledOnTouchOutside(true);

			alertDialog.show();
			
			}break;
		// Shows the same notes layout as the first-launch dialog in onCreate, but with codes 0 for
		// both buttons, and it cannot be dismissed by touching outside.
		case 7:{
			builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			

			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View _note = layoutInflater.inflate(R.layout.soanthaoghichu,
					(ViewGroup) findViewById(R.id.composenotes));
			builder.setView(_note);
			
			builder.setPositiveButton("Ok",new SettingsDialogListener(this,_note,0));

			
			builder.setNegativeButton("Cancel",new MainDialogListener(this, 0));

			Dialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();		
			
		}
		break;
			case 8: {
                showPurchaseDialog();
			} break;
			// The flags open the store search in its own document with no history entry; if no app
			// handles the intent, the equivalent web page is opened instead.
			case 9: {

			Uri uri = Uri.parse("market://search?q=pub:Example+Apps");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

			// To count with Play market backstack, After pressing back button,
			// to taken back to our application, we need to add following flags to intent.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/search?q=pub:Example+Apps")));
					}

			} break;
			case 11: {
			    AlertDialog.Builder  troubleBuilder = new AlertDialog.Builder(this);
                troubleBuilder.setCancelable(true);
			    LayoutInflater layoutInflater = (LayoutInflater) this
			            .getSystemService(LAYOUT_INFLATER_SERVICE);
			    View aboutDetail = layoutInflater.inflate(R.layout.trouble,
			            (ViewGroup) findViewById(R.id.trouble));
                loadNativeAd(aboutDetail);
                troubleBuilder.setView(aboutDetail);
                AlertDialog alertDialog = troubleBuilder.create();
                Button buttonContactUs = aboutDetail.findViewById(R.id.buttonCloseTouble);
                buttonContactUs.setOnClickListener(new DismissDialogListener( alertDialog,1));
                alertDialog.show();

            } break;
			// builder.show() returns the dialog, so the buttons are wired after it is shown and
			// their listeners can dismiss it.
			case 10:{
				builder = new AlertDialog.Builder(this);
				builder.setCancelable(true);


				LayoutInflater layoutInflater = (LayoutInflater) this
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View aboutDetail = layoutInflater.inflate(R.layout.adv_setting,
						(ViewGroup) findViewById(R.id.advsetting));

                loadNativeAd(aboutDetail);

				builder.setView(aboutDetail);
				((TextView)aboutDetail.findViewById(R.id.editTextBlackListMX)).setText(getSharedPreferences("BLACK_MX_SERVER",0).getString("BLACK_MX_SERVER",""));
				((TextView)aboutDetail.findViewById(R.id.editTextPauseURLs)).setText("" + getSharedPreferences("PAUSE_URLS",0).getInt("PAUSE_URLS",0));


                AlertDialog alertDialog = builder.show();

				aboutDetail.findViewById(R.id.buttonAdvClose).setOnClickListener(new DismissDialogListener(alertDialog, 2));
				aboutDetail.findViewById(R.id.buttonAdvOK).setOnClickListener(new PauseDialogClickListener(this, aboutDetail, alertDialog));

				
			}break;
			default:
			break;
		}
		// Handled items still go on to the superclass, and its result is returned.
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Either flag set to true makes the user paid; both default to false.
	 */
	public static boolean hasPaid(Context context )
	{
		return context.getSharedPreferences("HAS_PAID_CHEAT", 0).getBoolean("HAS_PAID_CHEAT", false)
				|| context.getSharedPreferences("HAS_PAID", 0).getBoolean("HAS_PAID", false);
	}

	/**
	 * Each call builds a new billing client from the builder with platformInfo and the flag set to
	 * true, replaces billingClient, and calls B with a callback built on this activity; any
	 * failure is printed.
	 */
	public void checkPurchases() {
		try
		{

            com.android.billingclient.api.a builderBilling =
                    new com.android.billingclient.api.a((Context) this);
            builderBilling.c = platformInfo;
            builderBilling.d = true;
            billingClient = builderBilling.a();
			Log.e("===checkingHasPur", "...");
			billingClient.B(new com.google.firebase.crashlytics.c(this));
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Only hides the banner; it is made visible again only by loadBanner.
	 */
	public void hideBannerIfPaid() {
		if(hasPaid(this)) {
			findViewById(R.id.adView).setVisibility(View.GONE);
		}
	}

	/**
	 * Shows nothing when the user has paid, the popup was already shown, no task is running, an
	 * interstitial was clicked within the last hour, or LAST_SHOW_SUGGEST_ADS or
	 * LAST_SHOW_SUGGEST_POPUP is under 5 minutes old. Example: a popup 4 minutes ago is skipped,
	 * while one 6 minutes ago lets it show.
	 */
	public void showSuggestPopup() {

		if(hasPaid(this)) return;
		if(suggestPopupShown) return;

		if(this.scanTask == null || !this.scanTask.running) return;


        if(System.currentTimeMillis() - getSharedPreferences("LAST_CLICK_INTER_ADS", 0).getLong("LAST_CLICK_INTER_ADS",0L)< 1*60*60*1000) {
            Log.e("daclickintre", "true");
            return;
        }
		if(System.currentTimeMillis() - getSharedPreferences("LAST_SHOW_SUGGEST_ADS", 0).getLong("LAST_SHOW_SUGGEST_ADS",0L)< 5*60*1000)
			return;

		//Alert dialog
		long now = System.currentTimeMillis();
		long last = getSharedPreferences("LAST_SHOW_SUGGEST_POPUP", 0).getLong("LAST_SHOW_SUGGEST_POPUP", 0);
		if(now-last>5*60*1000) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			if(this.scanTask!=null)
				scanTask.paused = true;
			builder.setTitle("Waiting for your action...");
			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View aboutDetail = layoutInflater.inflate(R.layout.continue_ads,
					(ViewGroup) findViewById(R.id.continueAds));
			((TextView)aboutDetail.findViewById(R.id.textViewContent)).setText("To be continue, please watch an ads or Remove Limit...");

			if(w1.z(this)) {
				loadNativeAd(aboutDetail);
			}

			builder.setView(aboutDetail);
			builder.setCancelable(false);
			suggestPopupShown = true;
			builder.setPositiveButton("I like Ads :)", new MainDialogListener(this, 6));
			builder.setNegativeButton("Remove limit", new MainDialogListener(this,8));

			currentDialog = builder.create();
			currentDialog.show();
            w1.K(this, "LAST_SHOW_SUGGEST_POPUP", "LAST_SHOW_SUGGEST_POPUP", System.currentTimeMillis());

		}

	}
  	/**
  	 * Skips the banner when w1.q returns PK, IN or BD (any case), or while CLICK_BANNER_AT is less
  	 * than 48 hours old. onResume calls this on every resume, so bannerLoaded makes later calls
  	 * return early until onDestroy clears it.
  	 */
  	public void loadBanner() {
       if(!"PK".equalsIgnoreCase(w1.q(this))
            && !"IN".equalsIgnoreCase(w1.q(this))
            && !"BD".equalsIgnoreCase(w1.q(this)))
		{

            if(getSharedPreferences("CLICK_BANNER_AT", 0).getLong("CLICK_BANNER_AT", 0)+ 48*60*60*1000 > System.currentTimeMillis())
            {
                return;
            }

			if(!bannerLoaded ) {
				bannerAdView = (AdView) findViewById(R.id.adView);
				findViewById(R.id.adView).setVisibility(View.VISIBLE);
				Log.e("loadingads", "loadBanner");

				bannerLoaded =true;
				MobileAds.initialize(this, new AdInitListener());

				AdRequest adRequest = new AdRequest.Builder().build();
				bannerAdView.loadAd(adRequest);
				bannerAdView.setAdListener(new BannerAdListener(this, 0));

			}
		}
	}
    /**
     * When no load is in progress, posts ActionRunnable code 1 after 300 ms on the calling
     * thread's looper.
     */
    public void rewardAds(View view) {

		if (rewardAdLoading) {
			Toast.makeText(this, "Please wait a bit for rewarded ads loading...", Toast.LENGTH_LONG).show();
			return;
		}
        new Handler().postDelayed(new ActionRunnable(this, 1),300);
    }

	/**
	 * Does not check hasPaid itself; the callers do. The result goes to InterstitialLoadCallback
	 * code 0.
	 */
	public void loadInterstitial() {

        //load inter ads
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.admobIdInteres), adRequest,
                new InterstitialLoadCallback(this, 0));

	}

	/**
	 * The banner is destroyed first; then the task is cancelled without interrupting its thread,
	 * and ExitAppTask runs on the shared thread pool so it does not block teardown.
	 */
	@Override
	public void onDestroy() {
		try {
			if(bannerLoaded) {
				bannerLoaded = false;
				if (bannerAdView != null)
					bannerAdView.destroy();
			}
		}catch (Throwable t)
		{
			t.printStackTrace();
		}
		super.onDestroy();
		try
		{
			if(scanTask!=null)
			{
				//close oldtask if not close
				scanTask.cancel(false);
				scanTask = null;
			}
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
		}
		try
		{
			new ExitAppTask(getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}catch(Throwable t)
		{
			t.printStackTrace();
		}
	}
	
	/**
	 * Settings are saved, then a running task is parked in MyApplication.scanner so the next
	 * instance can take it in onResume; otherwise the slot is cleared.
	 */
	@Override
	public void onPause() {
		saveSettings();
		super.onPause();
		if (scanTask != null && scanTask.running) {
			((MyApplication) getApplication()).scanner = scanTask;
		} else {
			((MyApplication) getApplication()).scanner = null;
		}

	}
	
	/**
	 * Overwrites "_tmp_" with URL!==file!==queueLimit!==true|false!==threadCount, the order
	 * onCreate reads back. A URL or name that contains "!==" would shift the later fields on
	 * restore, and write errors are swallowed.
	 */
	public void saveSettings()
	{
		try
		{
			File newFile = new File("/data/data/com.syvetro/" + "_tmp_");	//save for restore
			if (!newFile.exists())
			{
				newFile.createNewFile();
			}

			FileOutputStream fos = new FileOutputStream(newFile, false);
			StringBuffer buffer = new StringBuffer("");
			buffer.append(((TextView)findViewById(R.id.editTextUrl)).getText().toString());
			buffer.append("!==");
			buffer.append(((TextView)findViewById(R.id.editTextSave)).getText().toString());
			buffer.append("!==");
			buffer.append(""+queueLimit);
			buffer.append("!==");
			if (showLinks)
				buffer.append("true");
			else
				buffer.append("false");
			buffer.append("!==");
			buffer.append(""+threadCount);

			fos.write(buffer.toString().getBytes());
			fos.close();
		}
		catch(Exception ex)
		{

		}
	}
	
	
	/**
	 * Requires scanTask to be set. It refreshes the totals and buffer count, clears the log, hands
	 * the task its views, and sets the output name (field text plus spinner extension), the
	 * settings and the context. It then locks both inputs, relabels the button "Stop" and saves
	 * the settings.
	 */
	public void resumeScanUi(Context ctx, Button buttonStart)
	{
		((TextView)findViewById(R.id.textViewTotal)).setText(""+ctx.getSharedPreferences("TOTAL_EMAILS",0).getInt("TOTAL_EMAILS", 0));
		((EditText)findViewById(R.id.editTextLog)).setText("");
		((TextView)findViewById(R.id.textViewTotal)).setText(""+getSharedPreferences("TOTAL_EMAILS",0).getInt("TOTAL_EMAILS", 0));
		int  queued = 0;
		for(String item: getSharedPreferences("URL_CACHE",0).getString("URL_CACHE", "").split("\n")){
			if(item!=null && item.length()>0)
				queued++;
		}
		((TextView)findViewById(R.id.textViewQueue)).setText("Buffer: "+queued);
		
	
		scanTask.totalView = (TextView)findViewById(R.id.textViewTotal);
		scanTask.counterView = (TextView)findViewById(R.id.textViewQueue);
		scanTask.domainInput = (EditText)findViewById(R.id.editTextUrl);
		scanTask.fileInput= (EditText)findViewById(R.id.editTextSave);
		scanTask.startButton = (Button)buttonStart;
		scanTask.logView = ((EditText)findViewById(R.id.editTextLog));
			
		// The IS_RUNNUNG key must be spelled exactly this way wherever it is read or written.
		if(getSharedPreferences("IS_RUNNUNG",0).getBoolean("IS_RUNNUNG", false))
		{
			((TextView)findViewById(R.id.textViewTotal)).setText(""+getSharedPreferences("TOTAL_EMAILS",0).getInt("TOTAL_EMAILS", 0));
			((TextView)findViewById(R.id.textViewQueue)).setText("Buffer: "+queued);
		}
		scanTask.fileName = ((EditText)findViewById(R.id.editTextSave)).getText().toString()+((Spinner)findViewById(R.id.spinnerExt)).getSelectedItem().toString();
		scanTask.maxUrls = queueLimit;
		scanTask.showLinks = showLinks;
		scanTask.threadCount = threadCount;
		scanTask.context = ctx	;
		(((EditText)findViewById(R.id.editTextSave))).setEnabled(false);
		(((EditText)findViewById(R.id.editTextUrl))).setEnabled(false);
		buttonStart.setText("Stop");
		saveSettings();
	}

	@Override
	public void onInitializationComplete() {
	}

	@Override
	public void onInitializationFailed(final UnityAds.UnityAdsInitializationError error, final String message) {
	}
	/**
	 * Reports the reward event through w1.u, then posts ActionRunnable code 2 on the main looper
	 * after 300 ms, so the follow-up runs on the UI thread whatever thread this callback arrives
	 * on.
	 */
	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		Log.e("rew", "User earned reward.");

        w1.u(String.format("https://app.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s", URLEncoder.encode(w1.q(this)), URLEncoder.encode(w1.r(this)), URLEncoder.encode(this.getPackageName()), URLEncoder.encode("syvetro_reward")));
		new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this,2),300);

	}

	/**
	 * fileExt holds the full display name, as startScan passes the name plus extension; emails is
	 * appended to the file. Returns false when no URI can be had or the write fails. An empty
	 * emails string only makes sure the file exists.
	 */
	public static boolean saveEmailFile(Context context, String fileExt, String emails)  {

		if(Build.VERSION.SDK_INT >= 29)
		{
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileExt);
			String mimeType = "text/plain";
			try
			{
				// The MIME type follows the extension when MimeTypeMap knows it ("leads.csv" gives
				// "csv"), and otherwise stays "text/plain".
				String extension = MimeTypeMap.getFileExtensionFromUrl(fileExt);
				if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
					mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}

			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
			contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/syvetro");

			int id = -1;
			final String[] projection = new String[] {MediaStore.Downloads._ID, MediaStore.Downloads.RELATIVE_PATH, MediaStore.Downloads.DISPLAY_NAME };
            // Both LIKE patterns are wrapped in '%', so any row whose name contains the given name
            // matches, and the id of the first row returned is used.
            String selection =  MediaStore.Downloads.RELATIVE_PATH + "  like ? and " + MediaStore.Downloads.DISPLAY_NAME + " like ?";
            String[] selectionArgs = new String[] { "%" + Environment.DIRECTORY_DOWNLOADS + "/syvetro%", "%"+fileExt+"%" };

			Cursor cursor = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null, null);

			try {
				if (cursor != null && cursor.moveToFirst()) {
					cursor.getColumnNames();
					id = cursor.getInt(0);
				}

			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			Uri uri;
			// With no matching row, a new Downloads entry is inserted under Downloads/syvetro;
			// otherwise the existing row's URI is rebuilt from its id.
			if (id < 0) {
				uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,contentValues);
			}
            else {
				uri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "" + id);
			}

			if (uri == null) {
				Toast.makeText(context, "Fail to lead file, please contact us for support!", Toast.LENGTH_LONG).show();
				return false;
			}
			try {
				// Mode "wa" appends, so repeated calls add to the same file instead of replacing
				// it.
				OutputStream out = context.getContentResolver().openOutputStream(uri, "wa");
				out.write(emails.getBytes());
				out.close();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				return false;
			}
		}
		else
		{
			// Below API 29 the text is appended to the file directly, then flushed and synced to
			// disk; the syvetro folder must already exist, which startScan makes sure of.
			try {
				String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile() + "/syvetro";

				String outputFile = dir + "/" + fileExt;

				// append content
				FileOutputStream fop = new FileOutputStream(new File(outputFile), true);
				fop.write(emails.getBytes());
				fop.flush();
				fop.getFD().sync();
				fop.close();

			} catch (Throwable e) {
				e.printStackTrace();

				return false;
			}
		}
		return true;

	}

	@Override
	public void  onResume() {
		super.onResume();
		
		Log.e("Mainbulkemailscanner", "resuming");
        // A task parked by onPause in an earlier instance is adopted when this instance holds
        // none.
        if(this.scanTask == null) {
            this.scanTask = ((MyApplication) getApplication()).scanner;

        }
		// The IS_RUNNUNG flag with no live task means the earlier process died mid-scan; the
		// dialog offers a resume ("Yes" is code 9, "No" is code 10).
		if ((this.scanTask == null || !this.scanTask.running) && getSharedPreferences("IS_RUNNUNG",0).getBoolean("IS_RUNNUNG", false)){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Warning");
			builder.setMessage("The old scanning process was killed unexpectedly, do you want to resume?");

			builder.setPositiveButton("Yes", new MainDialogListener(this,9));


			builder.setNegativeButton("No", new MainDialogListener(this,10));

			builder.create().show();
		}
        else
		{
			// A running task owned by another session is claimed here, rebound to this screen's
			// views, and given a Handler on this thread's looper; onResume runs on the main
			// thread.
			if(scanTask!=null && scanTask.ownerSessionId != sessionId && scanTask.running) {
                scanTask.ownerSessionId = sessionId;
                resumeScanUi(this, (Button) findViewById(R.id.buttonStart));
                scanTask.handler = new Handler();
            }
		}

		if(!hasPaid(this)) {
            loadBanner();
		}

	}
	
	

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 11342 has a branch, and it takes no action either way.
            case 11342:
                if ((grantResults.length > 0)&&(grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    // the app keeps running without this permission
                }
                break;
        }

    }

    /**
     * Returns false only when no ad is held; once the show is attempted it returns true even if it
     * throws. Passing m as both activity and listener routes the reward to onUserEarnedReward, and
     * ActionRunnable code 3 follows after 100 ms.
     */
    public static Boolean showRewardedInterstitial(Main m) {
        try {
            if (m.rewardedInterstitialAd == null)
			{
				return false;
            }
			// Show it immediately.
			m.rewardedInterstitialAd.show(m , m);
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(m,3),100);
        }catch(Throwable t)
        {
            t.printStackTrace();
        }
        return true;
    }

    /**
     * A non-cancelable dialog that is kept in currentDialog; "Close" goes to MainDialogListener
     * code 1.
     */
    public void showError(String msg) {
		//Alert dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Error...");
		LayoutInflater layoutInflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View aboutDetail = layoutInflater.inflate(R.layout.continue_ads,
				(ViewGroup) findViewById(R.id.continueAds));
		((TextView)aboutDetail.findViewById(R.id.textViewContent)).setText(msg);

		if(w1.z(this)) {
			loadNativeAd(aboutDetail);
		}

		builder.setView(aboutDetail);
		builder.setCancelable(false);
		builder.setPositiveButton("Close",new MainDialogListener(this,1));

		currentDialog = builder.create();
		currentDialog.show();

	}


    public void loadNativeAd(View aboutDetail) {

        if(hasPaid(this)) return;

        // Skipped for paid users and for 48 hours (172,800,000 ms) after the last native-ad click.
        if(getSharedPreferences("LAST_CLICK_NATIVE_ADS", 0).getLong("LAST_CLICK_NATIVE_ADS", 0)+ 2*24*60*60*1000 > System.currentTimeMillis()  ) {
            return;
        }

        MobileAds.initialize(this);

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admobIdNative));
        // NativeAdLoadedListener gets the target view so the loaded ad can be placed in it, and
        // load events go to BannerAdListener code 1.
        builder.forNativeAd(new NativeAdLoadedListener(this, aboutDetail));
        AdLoader adLoader = builder.withAdListener(new BannerAdListener( this, 1)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}

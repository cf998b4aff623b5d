package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * The app's small helpers: preferences stored one value a file, the tracking request, and what it
 * asks of the device.
 */
public final class w1 {

    public static void K(Context context, String name, String key, long value) {
        context.getSharedPreferences(name, 0).edit().putLong(key, value).commit();
    }

    public static void L(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, 0).edit().putString(key, value).commit();
    }

    public static void M(Context context, String name, String key, boolean value) {
        context.getSharedPreferences(name, 0).edit().putBoolean(key, value).commit();
    }

    public static void J(int value, Context context, String name, String key) {
        context.getSharedPreferences(name, 0).edit().putInt(key, value).commit();
    }

    /** Sends a GET to the tracking url off the main thread; its answer and any failure are ignored. */
    public static void u(final String url) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.getResponseCode();
            } catch (Throwable ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /** The device's country code: the SIM's, else the network's, else the locale's. */
    public static String q(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if ((country == null || country.isEmpty()) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }

    /** The device id. */
    public static String r(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether a network is connected. */
    public static boolean l(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether message dialogs also load a native ad: the choice the notes dialog keeps as the _note marker. */
    public static boolean z(Context context) {
        return new File("/data/data/com.syvetro/_note").exists();
    }
}

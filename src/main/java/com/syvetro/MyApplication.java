/*
 * Application subclass holding an app-wide EmailScanTask reference in scanner.
 */
package com.syvetro;

import android.app.Application;

public class MyApplication extends Application {
    
    public EmailScanTask scanner;
}

/*
 * Receives the ads SDK's initialization-complete callback and ignores it, so any initialization
 * status triggers nothing here.
 */
package com.syvetro;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

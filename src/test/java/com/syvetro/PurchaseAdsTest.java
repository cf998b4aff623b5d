/*
 * Checks billing and ads against the fake store and ad networks that AppTest resets. Purchases
 * added before launch are queried at start; an acknowledged one stores HAS_PAID and hides the
 * banner, while a pending one is left alone. With fill turned on, the banner, interstitial and
 * native ads show, and their clicks are counted until the warning toast. Paid state is read from
 * its own HAS_PAID preference file.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c;
import com.android.billingclient.api.j;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;

import java.io.File;

/** The purchase check, Pay now, the ads and their click counters. */
public class PurchaseAdsTest extends AppTest {

    private boolean paid() {
        return prefs("HAS_PAID").getBoolean("HAS_PAID", false);
    }

    @Test
    public void theStoreHoldsNoPurchaseSoTheAppStaysUnpaidWithAds() throws Exception {
        launch();
        // Launch writes HAS_PAID once the purchase query answers, so the test waits for the key,
        // not for a true value. With no fill the banner stays hidden.
        assertTrue(host.await(() -> prefs("HAS_PAID").contains("HAS_PAID"), 10));
        assertFalse(paid());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());

        // Item 8 opens the purchase offer. Pay now closes it and starts a purchase that the empty
        // store never completes, so after a second the app is still unpaid.
        shadowOf(main).clickMenuItem(8);
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        host.await(() -> false, 1);
        assertFalse(paid());
    }

    @Test
    public void aPurchaseIsAcknowledgedAndRemovesAds() throws Exception {
        // The purchase arrives unacknowledged. The purchases listener acknowledges it, and the OK
        // acknowledge response stores HAS_PAID and hides the banner.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}");
        c.addPurchase(purchase);
        launch();
        assertTrue(host.await(this::paid, 10));
        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());

        // On the next launch HAS_PAID is already true, so no banner gets loaded.
        launch();
        assertFalse(main.bannerLoaded);
    }

    @Test
    public void aPendingPurchaseIsNotAcknowledged() throws Exception {
        // A pending purchase, state 4 in its JSON, must stay unacknowledged both after the launch
        // query and after a direct call of the purchases listener. With fill on, the banner stays
        // visible.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"token-2\",\"purchaseState\":4,\"acknowledged\":false}");
        c.addPurchase(purchase);
        MobileAds.fillForTests(true);
        launch();
        assertTrue(host.await(() -> prefs("HAS_PAID").contains("HAS_PAID"), 10));
        // The extra second gives a stray acknowledge time to arrive before the test asserts that
        // none did.
        host.await(() -> false, 1);
        assertFalse(paid() || purchase.c.getBoolean("acknowledged"));

        main.platformInfo.a(new j(0, ""), java.util.Collections.singletonList(purchase));
        host.await(() -> false, 1);
        assertFalse(paid() || purchase.c.getBoolean("acknowledged"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void adsShowWhenTheNetworkFills() throws Exception {
        MobileAds.fillForTests(true);
        // The _note marker makes message dialogs load a native ad, which NativeAdLoadedListener
        // adds as the last child of continueAds.
        new File(Host.DATA, "_note").createNewFile();
        launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertNotNull(Main.interstitialAd);

        type(R.id.editTextSave, "emails");
        // Start with no URL shows the message dialog. By then both show-time preferences hold a
        // time.
        clickStart();
        assertEquals("Please input URL...", dialogText());
        ViewGroup content = (ViewGroup) dialog().findViewById(R.id.continueAds);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof NativeAdView);
        assertTrue(prefs("LAST_SHOW_ADMOB_INTER_ADS").getLong("LAST_SHOW_ADMOB_INTER_ADS", 0) > 0);
        assertTrue(prefs("LAST_SHOW_ADS").getLong("LAST_SHOW_ADS", 0) > 0);
    }

    @Test
    public void adClicksAreCountedAndTheFifthWarns() throws Exception {
        MobileAds.fillForTests(true);
        launch();
        BannerAdListener banner = (BannerAdListener) ((AdView) main.findViewById(R.id.adView)).getAdListener();
        // Opening the banner records CLICK_BANNER_AT, and the delayed post hides the banner within
        // the one-second wait.
        banner.onAdOpened();
        wait(1000);
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(prefs("CLICK_BANNER_AT").getLong("CLICK_BANNER_AT", 0) > 0);

        BannerAdListener nativeAds = new BannerAdListener(main, 1);
        // Each of the four rounds clicks every ad kind once, reopening the banner from the second
        // round on. Each counter thus reaches 4 with no toast, and one more Unity click plus one
        // more interstitial click bring the warning.
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                banner.onAdOpened();
            }
            nativeAds.onAdClicked();
            Main.interstitialAd.getFullScreenContentCallback().onAdClicked();
        }
        assertEquals(null, toast());
        assertTrue(main.bannerClickCount == 4 && main.nativeClickCount == 4 && main.interstitialClickCount == 4);
        assertTrue(prefs("LAST_CLICK_NATIVE_ADS").getLong("LAST_CLICK_NATIVE_ADS", 0) > 0);
        assertTrue(prefs("LAST_CLICK_INTER_ADS").getLong("LAST_CLICK_INTER_ADS", 0) > 0);
        main.adCallback.onUnityAdsShowClick("syvetro_inter");
        Main.interstitialAd.getFullScreenContentCallback().onAdClicked();
        assertEquals("Please don't click ads many times!", toast());
    }
}

// Stand-in for Play Billing's AcknowledgePurchaseParams under the shrunk name the app uses.
package androidx.browser.trusted;

public final class d {
    /** the purchase token */
    public String a_2;

    public d(int unused) {
    }
}

// Stand-in for Play Billing's internal RegularImmutableList under its shrunk name: the empty list.
package com.google.android.gms.internal.play_billing;

public final class x extends q {
    public static final x A = new x();

    public x() {
        super(new Object[0]);
    }
}

// Stand-in for Play Billing's internal ImmutableList holder under its shrunk name: the empty list.
package com.google.android.gms.internal.play_billing;

public final class s {
    public static final q x_2 = new q(new Object[0]);
}

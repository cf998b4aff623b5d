// Stand-in for Play Billing's internal ImmutableList under its shrunk name.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class q extends AbstractList<Object> {
    public final Object[] items;

    public q(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

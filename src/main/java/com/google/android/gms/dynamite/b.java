/*
 * Declares two int-returning lookups by context and name, one taking a boolean flag.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public interface b {
    int d(Context context, String name);

    int i(Context context, String name, boolean flag);
}

// Stand-in for Play services' internal list type under its shrunk name: the product details answered.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class o4 extends ArrayList<Object> {
}

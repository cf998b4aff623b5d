// Stand-in for Kotlin's CollectionsKt.toMutableList under its shrunk name.
package kotlin.collections;

import java.util.ArrayList;

public final class o {
    public static ArrayList w(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}

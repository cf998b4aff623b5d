// Stand-in for Kotlin's collectionSizeOrDefault(10) under its shrunk name.
package kotlin.collections;

import java.util.Collection;

public final class j {
    public static int n(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}

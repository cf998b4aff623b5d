// Stand-in for Kotlin's EmptyList under its shrunk name.
package kotlin.collections;

import java.util.AbstractList;

public final class q extends AbstractList {
    public static final q w = new q();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

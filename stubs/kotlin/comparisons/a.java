// Stand-in for Kotlin's Intrinsics under the shrunk name the fragments call (kotlin-stdlib's shrunk names are not served).
package kotlin.comparisons;

public final class a {
    /** checkNotNullParameter */
    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** checkNotNullExpressionValue */
    public static void l(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

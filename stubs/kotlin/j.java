// Stand-in for Kotlin's Unit under its shrunk name.
package kotlin;

public final class j {
    public static final j a = new j();
}

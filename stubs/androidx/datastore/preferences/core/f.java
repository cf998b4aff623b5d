// Stand-in for DataStore's Preferences.Key under its shrunk name.
package androidx.datastore.preferences.core;

public final class f {
    public final String a;

    public f(String name) {
        a = name;
    }
}

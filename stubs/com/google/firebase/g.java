// Stand-in for FirebaseApp under its shrunk name (Firebase is not served here): the default app and its components by class.
package com.google.firebase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g {
    public static final g DEFAULT = new g();
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static g c() {
        return DEFAULT;
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}

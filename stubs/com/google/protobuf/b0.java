// Stand-in for protobuf-lite's GeneratedMessageLite under its shrunk name (protobuf-lite is not served here).
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class b0 {
    public static final Map<Class<?>, b0> defaultInstances = new ConcurrentHashMap<>();

    /** Registers a message class's default instance. */
    public static void w(Class<?> messageClass, b0 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** The generated dynamic method: what it returns depends on the method index. */
    public abstract Object l(int method);
}

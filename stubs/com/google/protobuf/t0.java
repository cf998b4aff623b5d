// Stand-in for protobuf-lite's MapEntryLite metadata under its shrunk name.
package com.google.protobuf;

public final class t0 {
    public final h2 keyType;
    public final h2 valueType;
    public final Object defaultValue;

    public t0(h2 keyType, h2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}

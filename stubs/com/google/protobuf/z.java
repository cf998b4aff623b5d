// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its shrunk name.
package com.google.protobuf;

public class z {
    public final b0 defaultInstance;

    public z(b0 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

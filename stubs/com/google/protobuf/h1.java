// Stand-in for protobuf-lite's RawMessageInfo under its shrunk name: holds a message's field layout.
package com.google.protobuf;

public final class h1 {
    public final b0 defaultInstance;
    public final String info;
    public final Object[] objects;

    public h1(b0 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

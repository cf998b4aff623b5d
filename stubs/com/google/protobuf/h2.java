// Stand-in for protobuf-lite's WireFormat.FieldType under its shrunk name: the types used here.
package com.google.protobuf;

public enum h2 {
    STRING,
    MESSAGE,
    UINT32
}

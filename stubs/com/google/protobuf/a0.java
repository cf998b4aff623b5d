// Stand-in for protobuf-lite's DefaultInstanceBasedParser under its shrunk name: a parser type only.
package com.google.protobuf;

public final class a0 {
}

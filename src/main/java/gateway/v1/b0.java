/*
 * Protobuf message class whose static initializer creates default instance f and registers it with
 * b0.w before any other use. Method l dispatches on i: 1 returns byte 1, 2 returns null, and 3
 * returns an h1 listing bitField0_, type_, customType_ and value_. Further cases: 4 returns a new
 * b0, 5 a new a0 wrapping f, 6 f itself, and 7 the shared parser g. 0 throws NullPointerException,
 * and any other value throws UnsupportedOperationException.
 */
package gateway.v1;

public final class b0 extends com.google.protobuf.b0 {
    public static final b0 f;
    public static volatile com.google.protobuf.a0 g;
    public int e;

    static {
        b0 defaultInstance = new b0();
        f = defaultInstance;
        com.google.protobuf.b0.w(b0.class, defaultInstance);
    }

    @Override // com.google.protobuf.b0
    public final Object l(int i) {
        if (i != 0) {
            int methodIndex = i - 1;
            if (methodIndex != 0) {
                if (methodIndex != 1) {
                    if (methodIndex != 2) {
                        if (methodIndex == 3) {
                            return new b0();
                        }
                        if (methodIndex == 4) {
                            return new a0(f);
                        }
                        if (methodIndex == 5) {
                            return f;
                        }
                        if (methodIndex == 6) {
                            com.google.protobuf.a0 parser = g;
                            if (parser == null) {
                                // Double-checked locking: g is volatile and re-read under the
                                // class lock, so racing threads end up sharing a single parser.
                                synchronized (b0.class) {
                                    parser = g;
                                    if (parser == null) {
                                        parser = new com.google.protobuf.a0();
                                        g = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw new UnsupportedOperationException();
                    }
                    return new com.google.protobuf.h1(f, "", new Object[]{"bitField0_", "type_", "customType_", "value_"});
                }
                return null;
            }
            return (byte) 1;
        }
        throw null;
    }
}

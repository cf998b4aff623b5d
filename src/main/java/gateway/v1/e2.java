/*
 * Protobuf message class whose static initializer creates default instance e and registers it with
 * e2.w before any other use. Method l dispatches on i: 1 returns byte 1, 2 returns null, and 3
 * returns an h1 listing loadRequests_ and loadRequestsAdm_. Further cases: 4 returns a new e2, 5 a
 * new d2 wrapping e, 6 e itself, and 7 the shared parser f. 0 throws NullPointerException, and any
 * other value throws UnsupportedOperationException.
 */
package gateway.v1;

public final class e2 extends com.google.protobuf.b0 {
    public static final e2 e;
    public static volatile com.google.protobuf.a0 f;

    static {
        e2 defaultInstance = new e2();
        e = defaultInstance;
        com.google.protobuf.b0.w(e2.class, defaultInstance);
    }

    @Override // com.google.protobuf.b0
    public final Object l(int i) {
        if (i != 0) {
            int methodIndex = i - 1;
            if (methodIndex != 0) {
                if (methodIndex != 1) {
                    if (methodIndex != 2) {
                        if (methodIndex == 3) {
                            return new e2();
                        }
                        if (methodIndex == 4) {
                            return new d2(e);
                        }
                        if (methodIndex == 5) {
                            return e;
                        }
                        if (methodIndex == 6) {
                            com.google.protobuf.a0 parser = f;
                            if (parser == null) {
                                // Double-checked locking: f is volatile and re-read under the
                                // class lock, so racing threads end up sharing a single parser.
                                synchronized (e2.class) {
                                    parser = f;
                                    if (parser == null) {
                                        parser = new com.google.protobuf.a0();
                                        f = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw new UnsupportedOperationException();
                    }
                    return new com.google.protobuf.h1(e, "", new Object[]{"loadRequests_", "loadRequestsAdm_"});
                }
                return null;
            }
            return (byte) 1;
        }
        throw null;
    }
}

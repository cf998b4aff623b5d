/*
 * Holds one shared t0 built from h2.STRING, h2.MESSAGE and e1.e.
 */
package gateway.v1;

public abstract class c1 {
    public static final com.google.protobuf.t0 a = new com.google.protobuf.t0(com.google.protobuf.h2.STRING, com.google.protobuf.h2.MESSAGE, e1.e);
}

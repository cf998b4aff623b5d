/*
 * Holds one shared t0 built from h2.STRING, h2.UINT32 and 0.
 */
package gateway.v1;

public abstract class f0 {
    public static final com.google.protobuf.t0 a = new com.google.protobuf.t0(com.google.protobuf.h2.STRING, com.google.protobuf.h2.UINT32, 0);
}

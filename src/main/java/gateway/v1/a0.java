/*
 * Subclass of protobuf z whose constructor only forwards the given default instance.
 */
package gateway.v1;

public final class a0 extends com.google.protobuf.z {
    public a0(com.google.protobuf.b0 defaultInstance) {
        super(defaultInstance);
    }
}

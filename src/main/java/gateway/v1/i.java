/*
 * Subclass of protobuf z whose constructor only forwards the given default instance.
 */
package gateway.v1;

public final class i extends com.google.protobuf.z {
    public i(com.google.protobuf.b0 defaultInstance) {
        super(defaultInstance);
    }
}

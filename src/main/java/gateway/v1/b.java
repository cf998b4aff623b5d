/*
 * Subclass of protobuf z whose constructor only forwards the given default instance.
 */
package gateway.v1;

public final class b extends com.google.protobuf.z {
    public b(com.google.protobuf.b0 defaultInstance) {
        super(defaultInstance);
    }
}

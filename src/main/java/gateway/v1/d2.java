/*
 * Subclass of protobuf z whose constructor only forwards the given default instance.
 */
package gateway.v1;

public final class d2 extends com.google.protobuf.z {
    public d2(com.google.protobuf.b0 defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Subclass of protobuf z whose constructor only forwards the given default instance.
 */
package gateway.v1;

public final class i2 extends com.google.protobuf.z {
    public i2(com.google.protobuf.b0 defaultInstance) {
        super(defaultInstance);
    }
}

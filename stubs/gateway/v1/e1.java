// Stand-in for a generated gateway message (its generated source is not part of this tree): the default instance only.
package gateway.v1;

public final class e1 extends com.google.protobuf.b0 {
    public static final e1 e = new e1();

    @Override
    public final Object l(int method) {
        throw new UnsupportedOperationException();
    }
}

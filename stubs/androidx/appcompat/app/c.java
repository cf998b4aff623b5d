// Stand-in for an appcompat holder under its shrunk name: its y is the Handler the executor posts to.
package androidx.appcompat.app;

public class c {
    public Object y;
}

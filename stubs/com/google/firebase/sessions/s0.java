// Stand-in for Firebase Sessions' lifecycle client under its shrunk name.
package com.google.firebase.sessions;

public interface s0 {
    void c(int event);
}

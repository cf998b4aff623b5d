// Stand-in for a Firebase Sessions interface under its shrunk name: a type only.
package com.google.firebase.sessions;

public interface x0 {
}

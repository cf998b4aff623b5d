// Stand-in for Firebase Sessions' SessionGenerator under its shrunk name: a type only.
package com.google.firebase.sessions;

public final class o0 {
}

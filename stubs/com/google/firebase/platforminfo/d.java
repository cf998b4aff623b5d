// Stand-in for Firebase's component factory wrapper under its shrunk name: keeps the component and its name.
package com.google.firebase.platforminfo;

public final class d {
    public final int kind;
    public final com.google.firebase.components.c component;
    public final String name;

    public d(int kind, com.google.firebase.components.c component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}

// Stand-in for Firebase's Component under its shrunk name: its name and parts.
package com.google.firebase.components;

public final class c {
    public final String a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public c(String name, Object providedInterfaces, Object dependencies, Object instantiation, Object type, Object factory, Object publishedEvents) {
        a = name;
        b = providedInterfaces;
        c = dependencies;
        d = instantiation;
        e = type;
        f = factory;
        g = publishedEvents;
    }
}

/*
 * Stateless singleton w implementing x0 and com.google.firebase.components.g. b fetches o0 through
 * com.google.firebase.g.c() and throws if the lookup returns null. a copies the registrar's
 * component list in the same order. It rebuilds each component whose a field is non-null, keeping
 * its other fields but giving it a new d factory that wraps the original component and its name.
 * Components with a null a are passed through unchanged.
 */
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class y0 implements x0, com.google.firebase.components.g {
    public static final y0 w = new y0();

    public y0() {
    }

    public y0(int i) {
    }

    public static o0 b() {
        Object generator = com.google.firebase.g.c().b(o0.class);
        Intrinsics.checkNotNullExpressionValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return (o0) generator;
    }

    @Override // com.google.firebase.components.g
    public List a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (com.google.firebase.components.c component : (List<com.google.firebase.components.c>) componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                com.google.firebase.platforminfo.d factory = new com.google.firebase.platforminfo.d(1, component, name);
                component = new com.google.firebase.components.c(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}

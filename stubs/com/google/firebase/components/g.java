// Stand-in for Firebase's ComponentRegistrarProcessor under its shrunk name.
package com.google.firebase.components;

import java.util.List;

public interface g {
    List a(ComponentRegistrar componentRegistrar);
}

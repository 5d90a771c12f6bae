// A kind and the object it carries (the completer a submitted callable sets, a folder a session store works in).
package com.google.android.material.navigation;

public final class i_2 {
    public final int a;
    public final Object b;

    public i_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

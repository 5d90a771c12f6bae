package iq;

import java.util.ArrayList;
import java.util.List;

/**
 * Moshi's builder as the app builds it: a holds the adapter factories and adapter objects (with
 * @FromJson/@ToJson methods) in the order added; ot.k0_2 builds the Moshi from it.
 */
public final class o_2 {
    public final List<Object> a = new ArrayList<>();

    /** Adds an adapter object, as Moshi.Builder.add(Object) does. */
    public final o_2 a(Object adapter) {
        this.a.add(adapter);
        return this;
    }
}

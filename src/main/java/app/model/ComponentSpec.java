/*
 * Holds a key Class, a value Class and a ResourceDecoder in three final fields; the constructor
 * stores them without null checks.
 */
package app.model;

import imagecodec.ResourceDecoder;

public final class ComponentSpec {

    public final Class keyClass;
    public final Class valueClass;
    public final ResourceDecoder resolver;

    public ComponentSpec(Class keyClass, Class valueClass, ResourceDecoder resolver) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.resolver = resolver;
    }

}

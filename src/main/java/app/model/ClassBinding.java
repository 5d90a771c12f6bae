/*
 * Pairs a Class with a ResourceEncoder in two final fields and adds no behavior.
 */
package app.model;

import imagecodec.ResourceEncoder;

public final class ClassBinding {

    public final Class<?> type;
    public final ResourceEncoder factory;

    public ClassBinding(Class<?> type, ResourceEncoder factory) {
        this.type = type;
        this.factory = factory;
    }

}

package properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/* The reflected property that a delegated property's delegate is keyed by (what Kotlin builds for an object's member). */
public final class PropertyReferences {
    public static KProperty propertyReference(Class owner, String name, String signature, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}

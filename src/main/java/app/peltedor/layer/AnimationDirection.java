package app.peltedor.layer;

import common.SerializerProvider;
import descriptors.EnumSerialDescriptor;
import kinds.DescriptorKind;
import serialization.SerializersFactory;

/**
 * Each constant carries a short apiValue string, "asc" or "desc", independent of its constant
 * name.
 */
public enum AnimationDirection {
    Ascending("asc"),
    Descending("desc");

    public static final SerializerProvider serializerProvider = new SerializerProvider(3);
    public static final EnumSerialDescriptor descriptor = SerializersFactory.enumDescriptor("AnimationDirection", DescriptorKind.ENUM);
    public final String apiValue;

    AnimationDirection(String str) {
        this.apiValue = str;
    }
}

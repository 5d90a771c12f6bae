package app.peltedor.layer;

import descriptors.SerializersFactory;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Each constant keeps the lowercase string it stands for in serialized form.
 */
public enum ImageFit {
    Fit("fit"),
    Fill("fill");

    public final String cssValue;

    ImageFit(String str) {
        this.cssValue = str;
    }

    public static final PeltedorValueSerializer entries;
    public static final PrimitiveSerialDescriptor serializer;

    static {
        entries = new PeltedorValueSerializer(12);
        // The descriptor is a primitive string named "Sizing", not ImageFit.
        serializer = SerializersFactory.createEnumDescriptor("Sizing", PrimitiveKind.STRING.INSTANCE);
    }
}

package app.peltedor.layer;

import peltedor.serializers.PeltedorValueSerializer;
import descriptors.EnumSerialDescriptor;
import serialization.SerializersFactory;
import kinds.SerialKind;

/**
 * Each constant carries its serialized string in value. The enum descriptor uses the serial name
 * CTAType.
 */
public enum CtaType {
    CTA("cta"),
    Sheet("sheet");

    public static final PeltedorValueSerializer valueSerializer = new PeltedorValueSerializer(4);

    public static final EnumSerialDescriptor descriptor =
            SerializersFactory.enumDescriptor("CTAType", SerialKind.ENUM);

    // Serialized string form of the constant
    public final String value;

    CtaType(String value) {
        this.value = value;
    }

}

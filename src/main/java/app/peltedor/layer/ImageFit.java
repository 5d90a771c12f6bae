/*
 * Lists the two image sizing modes with their lowercase wire strings, sharing one
 * PeltedorValueSerializer and a STRING-kind descriptor named Sizing.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum ImageFit {
    Fit("fit"),
    Fill("fill");

    public final String value;

    ImageFit(String str) {
        this.value = str;
    }

    public static final PeltedorValueSerializer serializer;
    public static final SerialDescriptor descriptor;

    static {
        serializer = new PeltedorValueSerializer(12);
        // Declared as a primitive string, so each constant travels as a bare string value.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Sizing", PrimitiveKind.STRING.INSTANCE);
    }
}

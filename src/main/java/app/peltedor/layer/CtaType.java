/*
 * Enumerates two call-to-action styles, each keeping the lowercase string it is written as, and
 * exposes a shared value serializer and a string-kind primitive descriptor named "CTAType" for
 * that encoding.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum CtaType {
    CTA("cta"),
    Sheet("sheet");

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(4);

    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("CTAType", PrimitiveKind.STRING.INSTANCE);

    // Serialized string form of the constant
    public final String value;

    CtaType(String value) {
        this.value = value;
    }

}

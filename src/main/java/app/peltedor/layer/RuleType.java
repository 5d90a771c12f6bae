/*
 * Declares a one-constant enum, SELECT, along with a shared value serializer and a primitive
 * string descriptor named RuleType, both for use with kotlinx.serialization.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum RuleType {
    SELECT;

    public static final PeltedorValueSerializer serializer;

    public static final SerialDescriptor descriptor;

    static {
        serializer = new PeltedorValueSerializer(9);
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("RuleType", PrimitiveKind.STRING.INSTANCE);
    }

    RuleType() {
    }
}

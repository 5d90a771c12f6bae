// The highlight behind a story text layer's text; value is the name it has in story data ("none" is no highlight).
package peltedor.serializers;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public enum BackgroundType {
    Sharp("sharp"),
    Soft("soft"),
    Round("round"),
    Retro("retro");

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(0);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BackgroundType", PrimitiveKind.STRING.INSTANCE);
    public final String value;

    BackgroundType(String value) {
        this.value = value;
    }
}

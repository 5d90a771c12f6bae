/*
 * Enumerates the two animation directions, each carrying the short string it is written as ("asc"
 * or "desc"). It also holds a string-kind descriptor and a serializer for the enum.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import peltedor.serializers.PeltedorValueSerializer;


public enum AnimationDirection {
    Ascending("asc"),
    Descending("desc");

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(3);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING.INSTANCE);
    public final String value;

    AnimationDirection(String str) {
        this.value = str;
    }
}

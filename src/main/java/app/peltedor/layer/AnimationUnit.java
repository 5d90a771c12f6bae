/*
 * Enumerates four animation granularities, each holding its lowercase wire string in value, and
 * shares one PeltedorValueSerializer plus a STRING-kind primitive descriptor named AnimatedBy for
 * encoding them.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum AnimationUnit {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    public final String value;

    AnimationUnit(String str) {
        this.value = str;
    }

    public static final PeltedorValueSerializer serializer;
    public static final SerialDescriptor descriptor;

    static {
        serializer = new PeltedorValueSerializer(1);
        // The STRING primitive kind makes formats treat each constant as a plain string, not a
        // nested structure.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING.INSTANCE);
    }
}

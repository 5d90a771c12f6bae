package app.peltedor.layer;

import descriptors.SerializersFactory;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Each constant keeps the lowercase string it stands for in serialized form.
 */
public enum AnimationUnit {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    public final String animationName;

    AnimationUnit(String str) {
        this.animationName = str;
    }

    public static final PeltedorValueSerializer entries;
    public static final PrimitiveSerialDescriptor serializer;

    static {
        entries = new PeltedorValueSerializer(1);
        // The descriptor is registered as "AnimatedBy", so that name, not AnimationUnit, appears
        // in it.
        serializer = SerializersFactory.createEnumDescriptor("AnimatedBy", PrimitiveKind.STRING.INSTANCE);
    }
}

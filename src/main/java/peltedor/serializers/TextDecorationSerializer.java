/*
 * Serializes a TextDecoration as its constant name by handing each call to a kotlinx
 * EnumSerializer built over all three constants under the enum's full class name.
 */
package peltedor.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Serializer for a text layer's TextDecoration: the constant's name, as Kotlin writes an enum.
 */
public final class TextDecorationSerializer implements KSerializer<Object> {
    public static final TextDecorationSerializer INSTANCE = new TextDecorationSerializer();
    /**
     * Built once per serializer; its descriptor also serves as this serializer's own descriptor.
     */
    private final EnumSerializer values = new EnumSerializer("peltedor.serializers.TextDecoration", TextDecoration.values());

    @Override
    public Object deserialize(Decoder decoder) {
        return values.deserialize(decoder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return values.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a TextDecoration: any other type fails the cast with
        // ClassCastException before anything is encoded.
        values.serialize(encoder, (TextDecoration) value);
    }
}

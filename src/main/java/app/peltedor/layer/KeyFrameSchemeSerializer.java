/*
 * Reads and writes KeyFrameScheme values as five optional, nullable Float elements under the keys
 * x, y, r, o and s. serialize maps these keys to x, y, rotation, opacity and scale in that index
 * order. A single shared INSTANCE and its static descriptor serve every call, and
 * AnimationSchemeSerializer wraps INSTANCE in list serializers for its enter and exit keyframes.
 * Null fields are left out on write unless the encoder asks for defaults. On read, a bit mask of
 * the keys seen goes to the KeyFrameScheme constructor together with the five values.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class KeyFrameSchemeSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Declared above the static block, so it is set before the descriptor constructor receives it;
     * placed below, it would still be null there.
     */
    public static final KeyFrameSchemeSerializer INSTANCE = new KeyFrameSchemeSerializer();

    static {
        // The count of 5 must match the addElement calls and the index branches in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.KeyFrameScheme", INSTANCE, 5);
        // Every key is marked optional, so an empty object decodes to a keyframe whose fields are
        // all null.
        pluginGeneratedSerialDescriptor.addElement("x", true);
        pluginGeneratedSerialDescriptor.addElement("y", true);
        pluginGeneratedSerialDescriptor.addElement("r", true);
        pluginGeneratedSerialDescriptor.addElement("o", true);
        pluginGeneratedSerialDescriptor.addElement("s", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        KeyFrameScheme value = (KeyFrameScheme) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Only null is treated as the default, so 0f is still written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.x != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, value.x);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.y != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, value.y);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.rotation != null) {
            // Index 2 is stored under the short key r, because the key comes from the descriptor's
            // element name and not from the field name.
            output.encodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, value.rotation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.opacity != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, FloatSerializer.INSTANCE, value.opacity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.scale != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, FloatSerializer.INSTANCE, value.scale);
        }
        // Finishes the object opened by beginStructure above.
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean z = true;
        // The holders stay null for any key the input leaves out.
        Float f6 = null;
        // Bit n is set when index n is read. For example, an object holding only x and s gives 1 |
        // 16 = 17.
        int i2 = 0;
        Float f7 = null;
        Float f8 = null;
        Float f9 = null;
        Float f10 = null;
        while (z) {
            // Keys may arrive in any order, and -1 ends the loop.
            int p = input.decodeElementIndex(serialDesc);
            if (p == -1) {
                z = false;
            } else if (p == 0) {
                // The value read so far is passed as the previous value to the nullable decode.
                f6 = (Float) input.decodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, f6);
                i2 |= 1;
            } else if (p == 1) {
                f7 = (Float) input.decodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, f7);
                i2 |= 2;
            } else if (p == 2) {
                f8 = (Float) input.decodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, f8);
                i2 |= 4;
            } else if (p == 3) {
                f9 = (Float) input.decodeNullableSerializableElement(serialDesc, 3, FloatSerializer.INSTANCE, f9);
                i2 |= 8;
            } else if (p == 4) {
                f10 = (Float) input.decodeNullableSerializableElement(serialDesc, 4, FloatSerializer.INSTANCE, f10);
                i2 |= 16;
            } else {
                // An index outside 0 to 4 is not declared in the descriptor and stops decoding
                // with this exception.
                throw new UnknownFieldException(p);
            }
        }
        input.endStructure(serialDesc);
        // The mask travels with the values, so a key that was absent can be told apart from one
        // read as null.
        return new KeyFrameScheme(i2, f6, f7, f8, f9, f10);
    }

    // Nothing to prepare for this serializer.
    public void prepare() {}

    @Override
    public KSerializer[] childSerializers() {
        // One FloatSerializer instance is reused for all five entries.
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Order matches indices 0 to 4, and each entry is nullable because every field accepts
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
    }
}

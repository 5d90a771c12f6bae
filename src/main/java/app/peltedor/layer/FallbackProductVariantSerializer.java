/*
 * Converts FallbackProductVariant to and from kotlinx.serialization formats as a two-element
 * structure of nullable strings keyed "n" and "v". Decoding loops over element indices, records
 * each element it meets as a bit in a mask, and passes the mask and both values to the
 * FallbackProductVariant constructor. Encoding skips a null field unless the encoder asks for
 * defaults. Both directions use the one static descriptor, whose element order fixes indices 0 for
 * n and 1 for v.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless; its single INSTANCE is also registered with the descriptor so the descriptor can
 * refer back to its serializer.
 */
public final class FallbackProductVariantSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so it is already set when the descriptor is built; Java runs
     * static initializers in text order, so moving it below would hand the descriptor null.
     */
    public static final FallbackProductVariantSerializer INSTANCE = new FallbackProductVariantSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match descriptor indices: slot 0 serves n and slot 1 serves v, both as
        // nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Object obj;
        Object obj2;
        int i;
        // Loop flag, cleared once decodeElementIndex reports -1 for the end of the structure.
        boolean decodeCollectionSize = true;
        // Presence mask, with 1 for n and 2 for v; an input holding only "v" ends with i2 = 2, one
        // holding both with 3.
        int i2 = 0;
        obj = null;
        obj2 = null;
        while (decodeCollectionSize) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = i2 | 1;
                    // The earlier value is passed back in, and a repeated n key replaces what was
                    // read before.
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj2);
                    i2 = i;
                } else if (decodeElementIndex == 1) {
                    i = i2 | 2;
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj);
                    i2 = i;
                } else {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decodeCollectionSize = false;
            }
        }
        // The structure is closed before the object is built, so the decoder finishes consuming
        // its input first.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order is mask, then n (held in obj2), then v (held in obj), matching the (int,
        // String, String) constructor.
        return new FallbackProductVariant(i2, (String) obj2, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FallbackProductVariant fallbackProductVariant = (FallbackProductVariant) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fallbackProductVariant, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // null fields are written only when defaults are encoded
        String str = fallbackProductVariant.name;
        // Example: name == null with default encoding off writes no "n" key at all; a non-null
        // name is always written.
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || str != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        String str2 = fallbackProductVariant.value;
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || str2 != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        GeneratedSerializer serializer = INSTANCE;
        // Element count 2 must equal the number of addElement calls below, made in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.FallbackProductVariant", serializer, 2);
        // Passing true marks the element optional, so input lacking "n" or "v" decodes without a
        // missing-field error and that value stays null.
        pluginGeneratedSerialDescriptor.addElement("n", true);
        pluginGeneratedSerialDescriptor.addElement("v", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

/*
 * Converts InternalMetaData to and from a structured format through a single shared instance and
 * its descriptor. The descriptor lists three optional elements: eTag at index 0, cacheEndTs at 1
 * and cacheHash at 2. deserialize loops over element indices and stores each value it reads. It
 * also records a bit per element in a mask, then passes that mask to the mask-taking
 * InternalMetaData constructor. serialize writes only the non-null fields unless encodeDefaults is
 * set. Together the two methods round-trip null fields: an omitted field is never read, its bit
 * stays clear, and the constructor rebuilds it as null.
 */
package app.cache;

import account.buymiles.BuiltinSerializers;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.Encoder;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.GeneratedSerializer;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;
import streaming.StreamingJsonEncoder;

public final class InternalMetaDataSerializer implements GeneratedSerializer {
    public static final InternalMetaDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order of the entries must match the element indices 0, 1 and 2, and each serializer
        // is wrapped to accept null.
        return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(LongSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The loop below reads elements by index, whatever this call returns.
        composite.decodeSequentially();
        int reading = 1;
        int seenMask = 0;
        Object eTag = null;
        Object cacheEndTs = null;
        Object cacheHash = null;
        while (reading != 0) {
            // -1 signals the end of the structure and stops the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index outside 0 to 2 fails with UnknownFieldException.
                        if (index != 2) throw new UnknownFieldException(index);
                        // The earlier value is passed in, so if a key repeats, the decoder sees
                        // the value read before it.
                        cacheHash = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cacheHash);
                        seenMask |= 4;
                    } else {
                        cacheEndTs = composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, cacheEndTs);
                        seenMask |= 2;
                    }
                } else {
                    eTag = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eTag);
                    seenMask |= 1;
                }
            } else reading = 0;
        }
        composite.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were actually present.
        return new InternalMetaData(seenMask, (String) eTag, (Long) cacheEndTs, (String) cacheHash);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        InternalMetaData metaData = (InternalMetaData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metaData, "value");
        SerialDescriptor serialDescriptor = this.getDescriptor();
        // The encoder is cast to StreamingJsonEncoder, so any other Encoder type fails here with a
        // ClassCastException.
        StreamingJsonEncoder output = ((StreamingJsonEncoder) encoder).beginStructure(serialDescriptor);
        // A null field is skipped unless encodeDefaults is set, which keeps the output free of
        // explicit nulls by default.
        if (output.flags.encodeDefaults || metaData.eTag != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, metaData.eTag);
        }

        if (output.flags.encodeDefaults || metaData.cacheEndTs != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, metaData.cacheEndTs);
        }

        if (output.flags.encodeDefaults || metaData.cacheHash != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, metaData.cacheHash);
        }

        output.endStructure(serialDescriptor);
    }

    static {
        InternalMetaDataSerializer instance = new InternalMetaDataSerializer();
        INSTANCE = instance;
        // The descriptor declares three elements, and passing true marks each one as optional, so
        // a missing key is not an error.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.managers.processing.InternalMetaData", instance, 3);
        generated.addElement("eTag", true);
        generated.addElement("cacheEndTs", true);
        generated.addElement("cacheHash", true);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

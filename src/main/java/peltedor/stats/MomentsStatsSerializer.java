/*
 * Reads and writes MomentsStats as a three-element structure in the kotlinx format, keeping each
 * count null when it is absent. A static descriptor names the elements in index order, and both
 * deserialize and serialize walk those indices between beginStructure and endStructure.
 */
package peltedor.stats;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for MomentsStats: views at index 0, likes at 1 and liked at 2, each optional.
 */
public final class MomentsStatsSerializer implements GeneratedSerializer {
    public static final MomentsStatsSerializer INSTANCE = new MomentsStatsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name, this serializer and a count of three elements; the flag true on each
        // addElement marks the element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("peltedor.stats.MomentsStats", INSTANCE, 3);
        serialDescriptor.addElement("views", true);
        serialDescriptor.addElement("likes", true);
        serialDescriptor.addElement("liked", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // All three are wrapped as nullable, matching the nullable Integer and Boolean fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Object views = null;
        Object likes = null;
        Object liked = null;
        // Elements may come in any order or be missing; the loop ends only when the decoder
        // returns -1.
        while (true) {
            int index = dec.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current value is passed in, so a repeated key decodes against what was read
                // before.
                views = dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, views);
            } else if (index == 1) {
                likes = dec.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, likes);
            } else if (index == 2) {
                liked = dec.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, liked);
            } else {
                // Any index outside 0 to 2 means the descriptor and the input disagree, so
                // decoding stops with an error.
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        // An element never seen stays null, so empty input gives MomentsStats(null, null, null).
        return new MomentsStats((Integer) views, (Integer) likes, (Boolean) liked);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MomentsStats self = (MomentsStats) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null field is written only when the format asks for defaults; for example,
        // MomentsStats(5, null, true) otherwise writes views and liked and omits likes.
        if (output.shouldEncodeElementDefault(desc, 0) || self.views != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, self.views);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.likes != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, self.likes);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || self.liked != null) {
            output.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, self.liked);
        }
        output.endStructure(desc);
    }
}

/*
 * Reads and writes PeltedorVideoLayer as a structure of five keyed elements: sizing, position,
 * video_url, thumbnail_url and video_type. deserialize gathers whatever elements appear, in any
 * order, into locals and records each one in a bit mask, then passes the mask and values to the
 * PeltedorVideoLayer constructor. serialize writes an element only when it differs from its
 * default, unless the format requests defaults. That default is null for the first four elements
 * and StoryGroupType2.Short for video_type. The descriptor's element order fixes the indices both
 * methods use.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PeltedorVideoLayer with five elements, all optional in the descriptor. Only
 * video_type is non-nullable.
 */
public final class VideoLayerSerializer implements GeneratedSerializer {
    public static final VideoLayerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is given INSTANCE, so the serializer must be created before the
        // descriptor is built.
        VideoLayerSerializer videoLayerSerializer = new VideoLayerSerializer();
        INSTANCE = videoLayerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.PeltedorVideoLayer", videoLayerSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("sizing", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("video_url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", true);
        pluginGeneratedSerialDescriptor.addElement("video_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order must match the descriptor indices 0 to 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageFit.serializer), BuiltinSerializersKt.getNullable(Position.serializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StoryGroupType2.serializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // Each bit of seen marks an element that was present in the input.
        int seen = 0;
        Object videoUrl = null;
        Object sizing = null;
        Object position = null;
        Object thumbnailUrl = null;
        Object videoType = null;
        // The loop runs until decodeElementIndex returns -1, and an index outside 0 to 4 raises
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Bits follow the index: sizing 1, position 2, video_url 4, thumbnail_url 8,
                    // video_type 16. Example: input with only video_url and video_type gives seen
                    // = 20.
                    sizing = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ImageFit.serializer, sizing);
                    seen |= 1;
                } else if (index == 1) {
                    position = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Position.serializer, position);
                    seen |= 2;
                } else if (index == 2) {
                    // Here the bit is set before the value is decoded; if decoding throws, the
                    // exception leaves the method, so the order does not change the result.
                    seen |= 4;
                    videoUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, videoUrl);
                } else if (index == 3) {
                    thumbnailUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
                    seen |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    // Decoded with the non-nullable decodeSerializableElement, so a present
                    // video_type goes straight through StoryGroupType2.serializer with no null
                    // wrapper.
                    videoType = composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, StoryGroupType2.serializer, videoType);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Absent elements reach the constructor as null with their bits clear in seen; videoType
        // is null when the key is missing.
        return new PeltedorVideoLayer(seen, (ImageFit) sizing, (Position) position, (String) videoUrl, (String) thumbnailUrl, (StoryGroupType2) videoType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value is cast first, so a value of any other type fails with ClassCastException before
        // the null checks run.
        PeltedorVideoLayer peltedorVideoLayer = (PeltedorVideoLayer) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltedorVideoLayer, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ImageFit imageFit = peltedorVideoLayer.sizing;
        boolean encodeType = false;
        // A null sizing is left out unless shouldEncodeElementDefault returns true for index 0;
        // the same rule covers position, video_url and thumbnail_url below.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || imageFit != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ImageFit.serializer, imageFit);
        }
        Position position = peltedorVideoLayer.position;
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || position != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Position.serializer, position);
        }
        String videoUrl = peltedorVideoLayer.videoUrl;
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || videoUrl != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, videoUrl);
        }
        String thumbnailUrl = peltedorVideoLayer.thumbnailUrl;
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || thumbnailUrl != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
        }
        StoryGroupType2 storyGroupType2 = peltedorVideoLayer.videoType;
        // Short is treated as the default for video_type: Long or Live is always written, and
        // Short only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || storyGroupType2 != StoryGroupType2.Short) {
            encodeType = true;
        }
        if (encodeType) {
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, StoryGroupType2.serializer, storyGroupType2);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
    public void initialize() {
    }
}

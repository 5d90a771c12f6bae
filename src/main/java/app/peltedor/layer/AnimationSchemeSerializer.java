/*
 * Converts AnimationScheme values to and from any kotlinx.serialization format as seven optional,
 * nullable elements under short keys. One shared INSTANCE owns a static descriptor that lists the
 * keys in index order. serialize, deserialize and childSerializers all depend on that same order:
 * 0 enter, 1 exit, 2 emphasis, 3 duration, 4 unit, 5 direction and 6 name. Keyframe lists go
 * through KeyFrameSchemeSerializer inside list serializers, and the enums use their own
 * serializers. On write, an element that holds its default is skipped unless the encoder asks for
 * defaults; on read, a bit mask of the keys seen is passed to the AnimationScheme constructor
 * along with the values.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Keeps no per-call state, so the one INSTANCE can be reused for every encode and decode.
 */
public final class AnimationSchemeSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Java runs static initializers in textual order, so INSTANCE exists before the static block
     * hands it to the descriptor constructor; moving this line below the block would pass null
     * instead.
     */
    public static final AnimationSchemeSerializer INSTANCE = new AnimationSchemeSerializer();

    static {
        // The element count of 7 must match the addElement calls below and the index cases in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.AnimationScheme", INSTANCE, 7);
        // The true flag marks each key as optional, so input may leave out any of the seven and
        // decoding still finishes.
        pluginGeneratedSerialDescriptor.addElement("en", true);
        pluginGeneratedSerialDescriptor.addElement("ex", true);
        pluginGeneratedSerialDescriptor.addElement("ea", true);
        pluginGeneratedSerialDescriptor.addElement("du", true);
        pluginGeneratedSerialDescriptor.addElement("by", true);
        pluginGeneratedSerialDescriptor.addElement("dir", true);
        pluginGeneratedSerialDescriptor.addElement("n", true);
        // Assigned only after every element is added, so readers of the field never see a partly
        // built descriptor.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a value of the wrong type fails with
        // ClassCastException.
        AnimationScheme value = (AnimationScheme) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Every element write below goes through this composite encoder and is closed by
        // endStructure at the end.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null enter list counts as the default and is omitted. An empty list is still written
        // because the test checks only for null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.enter != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE), value.enter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.exit != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE), value.exit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.emphasis != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(FloatSerializer.INSTANCE), value.emphasis);
        }
        // The default duration is 600. A value of 600 is skipped, while null or any other number,
        // such as 300, is written. The null test short-circuits before unboxing, so a null
        // duration never reaches longValue.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.duration == null || value.duration.longValue() != 600L) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.duration);
        }
        // Only AnimationUnit.Box is treated as the default here, so a null unit differs from it
        // and is written as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.unit != AnimationUnit.Box) {
            output.encodeNullableSerializableElement(serialDesc, 4, AnimationUnit.serializer, value.unit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.direction != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, AnimationDirection.serializer, value.direction);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.name);
        }
        // Closes the structure opened by beginStructure; the format needs this call to finish the
        // object.
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The loop below still reads each index through decodeElementIndex and does not use this
        // call's result.
        input.decodeSequentially();
        boolean z = true;
        // Each holder stays null until its key appears in the input.
        List list4 = null;
        // Bit mask of the elements read, where bit n means index n was present. For example,
        // reading only en and du gives 1 | 8 = 9.
        int i2 = 0;
        List list5 = null;
        List list6 = null;
        Long l2 = null;
        AnimationUnit animationUnit2 = null;
        AnimationDirection animationDirection2 = null;
        String str2 = null;
        while (z) {
            // Indices arrive in the order the input holds them, not necessarily 0 to 6.
            int p = input.decodeElementIndex(serialDesc);
            switch (p) {
                // -1 means the format has no more elements.
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded with the earlier list available to the decoder.
                    list4 = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE), list4);
                    i2 |= 1;
                    continue;
                case 1:
                    list5 = (List) input.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE), list5);
                    i2 |= 2;
                    continue;
                case 2:
                    list6 = (List) input.decodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(FloatSerializer.INSTANCE), list6);
                    i2 |= 4;
                    continue;
                case 3:
                    // A missing du leaves l2 null with bit 8 clear, which keeps it apart from a du
                    // read as an explicit null.
                    l2 = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, l2);
                    i2 |= 8;
                    continue;
                case 4:
                    animationUnit2 = (AnimationUnit) input.decodeNullableSerializableElement(serialDesc, 4, AnimationUnit.serializer, animationUnit2);
                    i2 |= 16;
                    continue;
                case 5:
                    animationDirection2 = (AnimationDirection) input.decodeNullableSerializableElement(serialDesc, 5, AnimationDirection.serializer, animationDirection2);
                    i2 |= 32;
                    continue;
                case 6:
                    str2 = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, str2);
                    i2 |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 names an element the descriptor does not declare.
                    throw new UnknownFieldException(p);
            }
        }
        input.endStructure(serialDesc);
        // The mask goes to the constructor together with the raw values, so absent keys can be
        // told apart from keys read as null.
        return new AnimationScheme(i2, list4, list5, list6, l2, animationUnit2, animationDirection2, str2);
    }

    // Nothing to prepare for this serializer.
    public void prepare() {}

    @Override
    public KSerializer[] childSerializers() {
        // The entries follow the element index order. Each is wrapped as nullable because every
        // one of the seven fields accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(KeyFrameSchemeSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(FloatSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AnimationUnit.serializer), BuiltinSerializersKt.getNullable(AnimationDirection.serializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}

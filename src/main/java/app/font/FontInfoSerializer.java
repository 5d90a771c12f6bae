/*
 * Converts FontInfo to and from a kotlinx.serialization structure of two nullable string fields.
 * The static descriptor is built once at class load and names both fields, and both deserialize
 * and serialize go through it. Decoding takes elements in whatever order the decoder reports until
 * it signals the end. Encoding writes a field when it is non-null or when the format asks for
 * defaults.
 */
package app.font;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a text layer's FontInfo: the font's name at index 0 and its address at 1, both
 * optional. The typeface is never serialized; a decoded FontInfo has none.
 */
public final class FontInfoSerializer implements GeneratedSerializer {
    public static final FontInfoSerializer INSTANCE = new FontInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument 2 is the element count. The addElement calls below must keep this
        // order, because their positions are the indices 0 and 1 used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.font.FontInfo", INSTANCE, 2);
        // Passing true marks the element optional, so input without it still decodes and the field
        // stays null.
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("url", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with element indices 0 and 1, and both accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Object name = null;
        Object url = null;
        while (true) {
            int index = dec.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                break;
            } else if (index == 0) {
                // A repeated name element overwrites the earlier value, so the last one wins.
                name = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            } else if (index == 1) {
                url = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, url);
            } else {
                // Any index past the two declared elements fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        return new FontInfo(null, (String) name, (String) url);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FontInfo self = (FontInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // When the format does not ask for defaults, a null field is left out, so a FontInfo with
        // only a url writes just the url element.
        if (output.shouldEncodeElementDefault(desc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.url != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.url);
        }
        output.endStructure(desc);
    }
}

/*
 * Converts PeltedorTextLayer to and from kotlinx.serialization structures. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bitmask. It then
 * passes the values and the mask to the layer's mask constructor, which enforces the three
 * required fields and fills defaults. serialize always writes the required fields. It writes each
 * optional field only when that field differs from the default the constructor would fill, or when
 * the encoder asks for defaults.
 */
package app.peltedor.layer;

import app.font.FontInfo;
import app.font.FontInfoSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import peltedor.serializers.BackgroundType;
import peltedor.serializers.TextDecoration;
import peltedor.serializers.TextDecorationSerializer;

/**
 * Serializer for PeltedorTextLayer. Element indices 0 to 11 come from the order of the addElement
 * calls below. childSerializers, deserialize, serialize and the constructor's bit checks all
 * depend on that same order.
 */
public final class PeltedorTextLayerSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block. The element names added there are the keys used in the data,
     * for example "line_h" for lineHeight.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Static initializers run in text order, so this field is already set when the static block
     * passes INSTANCE to the descriptor. If it were declared after the block, the descriptor would
     * receive null.
     */
    public static final PeltedorTextLayerSerializer INSTANCE = new PeltedorTextLayerSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.PeltedorTextLayer", INSTANCE, 12);
        // Only elements 0 to 2 are added with false, making them required. Their bits 1, 2 and 4
        // add up to the mask 7 that the PeltedorTextLayer constructor insists on.
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("line_h", false);
        serialDescriptor.addElement("f_s", false);
        // The true flag marks an element as optional. Renaming any of these strings changes the
        // keys read and written.
        serialDescriptor.addElement("l_c", true);
        serialDescriptor.addElement("text_color", true);
        serialDescriptor.addElement("text_alignment", true);
        serialDescriptor.addElement("t_bg_t", true);
        serialDescriptor.addElement("t_v_a", true);
        serialDescriptor.addElement("text_span_color", true);
        serialDescriptor.addElement("text_font_name", true);
        serialDescriptor.addElement("font", true);
        serialDescriptor.addElement("text_style", true);
        descriptor = serialDescriptor;
    }
    public void a() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the element indices: index 3 uses a nullable Int, and indices
        // 4 and 8 use the ColorWrapper serializer. Indices 4 and 8 are not wrapped in getNullable,
        // which matches the non-null defaults the layer constructor gives them.
        return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ColorWrapper.serializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BackgroundType.serializer), IntSerializer.INSTANCE, ColorWrapper.serializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FontInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextDecorationSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Stays 1 until the decoder returns -1 for end of structure.
        int readMore = 1;
        // The result of decodeSequentially is not used, so elements are always read through the
        // index loop below.
        dec.decodeSequentially();
        // Each of these Object holders is passed back as the previous value to its decode call.
        // They are cast to their real types when the layer is built.
        Object textColor = null;
        Object textBackgroundType = null;
        Object textFontName = null;
        Object textSpanColor = null;
        Object font = null;
        Object textStyle = null;
        String text = null;
        // These zeros are never kept for a required field, because the constructor throws when any
        // of bits 1, 2 or 4 is missing.
        float lineHeight = 0.0f;
        float fontSize = 0.0f;
        // each bit records that the field with that index was read
        int seenMask = 0;
        int textHorizontalAlignment = 0;
        int textVerticalAlignment = 0;
        Object lineCount = null;
        while (readMore != 0) {
            // Indices follow the addElement order. When a primitive element appears twice, the
            // later value replaces the earlier one and setting its bit again changes nothing.
            int p = dec.decodeElementIndex(desc);
            switch (p) {
                case -1:
                    readMore = 0;
                    break;
                case 0:
                    text = dec.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    lineHeight = dec.decodeFloatElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    fontSize = dec.decodeFloatElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    lineCount = dec.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, lineCount);
                    seenMask |= 8;
                    break;
                case 4:
                    textColor = dec.decodeSerializableElement(desc, 4, ColorWrapper.serializer, textColor);
                    seenMask |= 16;
                    break;
                case 5:
                    textHorizontalAlignment = dec.decodeIntElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    textBackgroundType = dec.decodeNullableSerializableElement(desc, 6, BackgroundType.serializer, textBackgroundType);
                    seenMask |= 64;
                    break;
                case 7:
                    textVerticalAlignment = dec.decodeIntElement(desc, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    textSpanColor = dec.decodeSerializableElement(desc, 8, ColorWrapper.serializer, textSpanColor);
                    seenMask |= 256;
                    break;
                case 9:
                    textFontName = dec.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, textFontName);
                    seenMask |= 512;
                    break;
                case 10:
                    font = dec.decodeNullableSerializableElement(desc, 10, FontInfoSerializer.INSTANCE, font);
                    seenMask |= 1024;
                    break;
                case 11:
                    textStyle = dec.decodeNullableSerializableElement(desc, 11, TextDecorationSerializer.INSTANCE, textStyle);
                    seenMask |= 2048;
                    break;
                default:
                    // Any index not handled above fails here.
                    throw new UnknownFieldException(p);
            }
        }
        dec.endStructure(desc);
        // Example: input with only text, line_h, f_s and text_alignment gives seenMask 1 | 2 | 4 |
        // 32 = 39. The constructor keeps the horizontal alignment, sets textColor to
        // ColorWrapper(-1) and textSpanColor to ColorWrapper(0), and sets the rest to null or 0.
        // Without f_s the mask is 35, 35 & 7 = 3, and the constructor throws a missing-field
        // error.
        return new PeltedorTextLayer(seenMask, text, lineHeight, fontSize, (Integer) lineCount, (ColorWrapper) textColor, textHorizontalAlignment, (BackgroundType) textBackgroundType, textVerticalAlignment, (ColorWrapper) textSpanColor, (String) textFontName, (FontInfo) font, (TextDecoration) textStyle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PeltedorTextLayer self = (PeltedorTextLayer) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The three required elements are always written, with no check against a default.
        output.encodeStringElement(desc, 0, self.text);
        output.encodeFloatElement(desc, 1, self.lineHeight);
        output.encodeFloatElement(desc, 2, self.fontSize);
        // optional fields are written when they differ from their defaults or the configuration asks for defaults
        if (output.shouldEncodeElementDefault(desc, 3) || self.lineCount != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, self.lineCount);
        }
        // ColorWrapper.equals compares color ints, so any wrapper holding -1 counts as the default
        // and is left out. The values compared in these conditions must match the defaults in
        // PeltedorTextLayer's mask constructor, or a write-then-read round trip would change the
        // field.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.textColor, new ColorWrapper(-1))) {
            output.encodeSerializableElement(desc, 4, ColorWrapper.serializer, self.textColor);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || self.textHorizontalAlignment != 0) {
            output.encodeIntElement(desc, 5, self.textHorizontalAlignment);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || self.textBackgroundType != null) {
            output.encodeNullableSerializableElement(desc, 6, BackgroundType.serializer, self.textBackgroundType);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || self.textVerticalAlignment != 0) {
            output.encodeIntElement(desc, 7, self.textVerticalAlignment);
        }
        // 0 is the textSpanColor default that the mask constructor fills in when element 8 is
        // missing.
        if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(self.textSpanColor, new ColorWrapper(0))) {
            output.encodeSerializableElement(desc, 8, ColorWrapper.serializer, self.textSpanColor);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || self.textFontName != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, self.textFontName);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || self.font != null) {
            output.encodeNullableSerializableElement(desc, 10, FontInfoSerializer.INSTANCE, self.font);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || self.textStyle != null) {
            output.encodeNullableSerializableElement(desc, 11, TextDecorationSerializer.INSTANCE, self.textStyle);
        }
        output.endStructure(desc);
    }
}

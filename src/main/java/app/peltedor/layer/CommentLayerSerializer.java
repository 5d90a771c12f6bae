/*
 * Converts comment layer objects to and from kotlinx.serialization formats by hand-listing 24
 * named elements in one shared descriptor, each index tied to one CommentLayer field. The static
 * block builds the descriptor once, and childSerializers supplies a value serializer for each
 * index in the same order. deserialize reads whatever indices the decoder reports, records which
 * ones it saw in a bit mask, and passes the values and the mask to the CommentLayer constructor.
 * serialize always writes theme, then writes each other element only when it differs from its
 * default or the format asks for defaults. Adding or reordering a field means changing the
 * descriptor, the child array, both switch and if chains, and the constructor call together.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Holds no instance state; INSTANCE is the single shared object, and the descriptor also refers
 * back to it.
 */
public final class CommentLayerSerializer implements GeneratedSerializer {

    /**
     * This must stay above the static block because Java runs static initialisers in textual
     * order. The descriptor constructor receives INSTANCE, so moving this line below the block
     * would hand it null.
     */
    public static final CommentLayerSerializer INSTANCE = new CommentLayerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 24 must equal the number of addElement calls, which fill indices 0 to 23 used
        // by every method below. The serial name is the type name that formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.PeltedorCommentLayer", INSTANCE, 24);
        // The second argument marks an element as optional. theme is the only required one here,
        // which is why serialize writes it unconditionally.
        pluginGeneratedSerialDescriptor.addElement("theme", false);
        // Every element from here on is optional: it may be absent on input, and on output it is
        // skipped when it holds its default.
        pluginGeneratedSerialDescriptor.addElement("scale", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("has_title", true);
        pluginGeneratedSerialDescriptor.addElement("placeholder", true);
        pluginGeneratedSerialDescriptor.addElement("is_bold", true);
        pluginGeneratedSerialDescriptor.addElement("is_italic", true);
        pluginGeneratedSerialDescriptor.addElement("primary_color", true);
        pluginGeneratedSerialDescriptor.addElement("secondary_color", true);
        pluginGeneratedSerialDescriptor.addElement("bg_color", true);
        pluginGeneratedSerialDescriptor.addElement("border_color", true);
        pluginGeneratedSerialDescriptor.addElement("t_color", true);
        pluginGeneratedSerialDescriptor.addElement("i_bg_color", true);
        pluginGeneratedSerialDescriptor.addElement("i_border_color", true);
        pluginGeneratedSerialDescriptor.addElement("i_color", true);
        pluginGeneratedSerialDescriptor.addElement("s_button_bg_color", true);
        pluginGeneratedSerialDescriptor.addElement("s_button_color", true);
        pluginGeneratedSerialDescriptor.addElement("a_t", true);
        pluginGeneratedSerialDescriptor.addElement("a_h", true);
        pluginGeneratedSerialDescriptor.addElement("a_l_c", true);
        pluginGeneratedSerialDescriptor.addElement("a_l_h", true);
        // These three names are camelCase, unlike the snake_case keys above. Names are the keys on
        // the wire, so editing any string changes the accepted format.
        pluginGeneratedSerialDescriptor.addElement("defaultBorderColorAlpha", true);
        pluginGeneratedSerialDescriptor.addElement("defaultInputBackgroundColorAlpha", true);
        pluginGeneratedSerialDescriptor.addElement("defaultInputBorderColorAlpha", true);
        // The field is published only after all elements have been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        PeltedorValueSerializer colorSerializer = Color.colorSerializer;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // getNullable wraps a serializer so that null becomes a legal value, matching the nullable
        // constructor parameters.
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, booleanSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(colorSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(floatSerializer), floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Each beginStructure here is paired with the endStructure after the loop.
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.w();
        // Nullable and boxed values are held as Object because decodeNullableSerializableElement
        // returns Object. They are cast to their real types only in the constructor call.
        Object borderColor = null;
        Object sButtonBgColor = null;
        Object iColor = null;
        Object secondaryColor = null;
        Object aT = null;
        Object primaryColor = null;
        Object sButtonColor = null;
        Object aH = null;
        Object aLC = null;
        Object tColor = null;
        Object iBorderColor = null;
        Object iBgColor = null;
        Object aLH = null;
        Object bgColor = null;
        String theme = null;
        String title = null;
        String placeholder = null;
        // These 0.0f starting values are not the defaults that serialize compares against (0.1f,
        // 0.8f, 0.1f).
        float defaultBorderColorAlpha = 0.0f;
        float defaultInputBackgroundColorAlpha = 0.0f;
        float defaultInputBorderColorAlpha = 0.0f;
        // one bit per decoded element; the constructor fills in defaults for the missing ones
        int mask = 0;
        int scale = 0;
        boolean hasTitle = false;
        boolean readingElements = true;
        boolean isBold = false;
        boolean isItalic = false;
        // Elements may arrive in any order and any subset of them may be present. The loop keeps
        // asking the decoder for the next index until it reports -1.
        while (readingElements) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1: {
                    readingElements = false;
                    break;
                }
                case 0: {
                    theme = composite.decodeStringElement(desc, 0);
                    // Bit i of mask marks element i. For example, index 0 sets 1, index 5 sets
                    // 0x20, and index 23 sets 0x800000, which is 1 << 23.
                    mask |= 1;
                    break;
                }
                case 1: {
                    scale = composite.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    title = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    hasTitle = composite.decodeBooleanElement(desc, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    placeholder = composite.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    isBold = composite.decodeBooleanElement(desc, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    isItalic = composite.decodeBooleanElement(desc, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    // The value held so far is passed as the previous value. If an index repeats,
                    // the later decode replaces it and the same bit is set again.
                    primaryColor = composite.decodeNullableSerializableElement(desc, 7, Color.colorSerializer, primaryColor);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    secondaryColor = composite.decodeNullableSerializableElement(desc, 8, Color.colorSerializer, secondaryColor);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    bgColor = composite.decodeNullableSerializableElement(desc, 9, Color.colorSerializer, bgColor);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    borderColor = composite.decodeNullableSerializableElement(desc, 10, Color.colorSerializer, borderColor);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    tColor = composite.decodeNullableSerializableElement(desc, 11, Color.colorSerializer, tColor);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    iBgColor = composite.decodeNullableSerializableElement(desc, 12, Color.colorSerializer, iBgColor);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    iBorderColor = composite.decodeNullableSerializableElement(desc, 13, Color.colorSerializer, iBorderColor);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    iColor = composite.decodeNullableSerializableElement(desc, 14, Color.colorSerializer, iColor);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    sButtonBgColor = composite.decodeNullableSerializableElement(desc, 15, Color.colorSerializer, sButtonBgColor);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    sButtonColor = composite.decodeNullableSerializableElement(desc, 16, Color.colorSerializer, sButtonColor);
                    mask |= 0x10000;
                    break;
                }
                case 17: {
                    // Unlike indices 7 to 16, this element is a nullable string, so it uses the
                    // string serializer rather than the color one.
                    aT = composite.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, aT);
                    mask |= 0x20000;
                    break;
                }
                case 18: {
                    // The result is a boxed Float or null, so an absent value and an explicit null
                    // both leave aH null.
                    aH = composite.decodeNullableSerializableElement(desc, 18, FloatSerializer.INSTANCE, aH);
                    mask |= 0x40000;
                    break;
                }
                case 19: {
                    aLC = composite.decodeNullableSerializableElement(desc, 19, IntSerializer.INSTANCE, aLC);
                    mask |= 0x80000;
                    break;
                }
                case 20: {
                    aLH = composite.decodeNullableSerializableElement(desc, 20, FloatSerializer.INSTANCE, aLH);
                    mask |= 0x100000;
                    break;
                }
                case 21: {
                    defaultBorderColorAlpha = composite.decodeFloatElement(desc, 21);
                    mask |= 0x200000;
                    break;
                }
                case 22: {
                    defaultInputBackgroundColorAlpha = composite.decodeFloatElement(desc, 22);
                    mask |= 0x400000;
                    break;
                }
                case 23: {
                    defaultInputBorderColorAlpha = composite.decodeFloatElement(desc, 23);
                    mask |= 0x800000;
                    break;
                }
                default: {
                    // An index outside 0 to 23, for example after the descriptor and this switch
                    // drift apart, throws with that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        // The mask comes first, followed by the values in descriptor order. Each cast accepts null
        // or the type produced by the matching serializer in the loop.
        return new CommentLayer(mask, theme, scale, title, hasTitle, placeholder, isBold, isItalic, ((Color) primaryColor), ((Color) secondaryColor), ((Color) bgColor), ((Color) borderColor), ((Color) tColor), ((Color) iBgColor), ((Color) iBorderColor), ((Color) iColor), ((Color) sButtonBgColor), ((Color) sButtonColor), ((String) aT), ((Float) aH), ((Integer) aLC), ((Float) aLH), defaultBorderColorAlpha, defaultInputBackgroundColorAlpha, defaultInputBorderColorAlpha);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CommentLayer fails here with ClassCastException before anything is
        // written.
        CommentLayer layer = (CommentLayer) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // theme is required, so there is no default check.
        output.encodeStringElement(desc, 0, layer.theme);
        // elements holding their default value are skipped unless encodeDefaults is set
        // scale is left out when it is 0.
        if (output.shouldEncodeElementDefault(desc, 1) || layer.scale != 0) {
            output.encodeIntElement(desc, 1, layer.scale);
        }
        // The title is skipped when it equals the empty string. areEqual also tolerates a null
        // title.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(layer.title, "")) {
            output.encodeStringElement(desc, 2, layer.title);
        }
        // true is treated as the default here. With encodeDefaults off, hasTitle=true produces no
        // key and only false is written.
        if (output.shouldEncodeElementDefault(desc, 3) || !layer.hasTitle) {
            output.encodeBooleanElement(desc, 3, layer.hasTitle);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(layer.placeholder, "")) {
            output.encodeStringElement(desc, 4, layer.placeholder);
        }
        // As with hasTitle, isBold defaults to true and is written only when false.
        if (output.shouldEncodeElementDefault(desc, 5) || !layer.isBold) {
            output.encodeBooleanElement(desc, 5, layer.isBold);
        }
        // The polarity is reversed for isItalic: its default is false, so it is written only when
        // true.
        if (output.shouldEncodeElementDefault(desc, 6) || layer.isItalic) {
            output.encodeBooleanElement(desc, 6, layer.isItalic);
        }
        // All ten color elements default to null. A null color is omitted, and a non-null one goes
        // through the shared color serializer.
        if (output.shouldEncodeElementDefault(desc, 7) || layer.primaryColor != null) {
            output.encodeNullableSerializableElement(desc, 7, Color.colorSerializer, layer.primaryColor);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || layer.secondaryColor != null) {
            output.encodeNullableSerializableElement(desc, 8, Color.colorSerializer, layer.secondaryColor);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || layer.bgColor != null) {
            output.encodeNullableSerializableElement(desc, 9, Color.colorSerializer, layer.bgColor);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || layer.borderColor != null) {
            output.encodeNullableSerializableElement(desc, 10, Color.colorSerializer, layer.borderColor);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || layer.tColor != null) {
            output.encodeNullableSerializableElement(desc, 11, Color.colorSerializer, layer.tColor);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || layer.iBgColor != null) {
            output.encodeNullableSerializableElement(desc, 12, Color.colorSerializer, layer.iBgColor);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || layer.iBorderColor != null) {
            output.encodeNullableSerializableElement(desc, 13, Color.colorSerializer, layer.iBorderColor);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || layer.iColor != null) {
            output.encodeNullableSerializableElement(desc, 14, Color.colorSerializer, layer.iColor);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || layer.sButtonBgColor != null) {
            output.encodeNullableSerializableElement(desc, 15, Color.colorSerializer, layer.sButtonBgColor);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || layer.sButtonColor != null) {
            output.encodeNullableSerializableElement(desc, 16, Color.colorSerializer, layer.sButtonColor);
        }
        // The four nullable scalars at indices 17 to 20 follow the same rule: a null value is
        // omitted.
        if (output.shouldEncodeElementDefault(desc, 17) || layer.aT != null) {
            output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, layer.aT);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || layer.aH != null) {
            output.encodeNullableSerializableElement(desc, 18, FloatSerializer.INSTANCE, layer.aH);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || layer.aLC != null) {
            output.encodeNullableSerializableElement(desc, 19, IntSerializer.INSTANCE, layer.aLC);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || layer.aLH != null) {
            output.encodeNullableSerializableElement(desc, 20, FloatSerializer.INSTANCE, layer.aLH);
        }
        // Boxing makes areEqual use Float.equals, which compares bit patterns. So 0.1f is skipped
        // and 0.15f is written, NaN counts as equal to NaN, and -0.0f differs from 0.0f.
        if (output.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(Float.valueOf(layer.defaultBorderColorAlpha), Float.valueOf(0.1f))) {
            output.encodeFloatElement(desc, 21, layer.defaultBorderColorAlpha);
        }
        // The default here is 0.8f, so 0.8f is omitted while 1.0f is written.
        if (output.shouldEncodeElementDefault(desc, 22) || !Intrinsics.areEqual(Float.valueOf(layer.defaultInputBackgroundColorAlpha), Float.valueOf(0.8f))) {
            output.encodeFloatElement(desc, 22, layer.defaultInputBackgroundColorAlpha);
        }
        if (output.shouldEncodeElementDefault(desc, 23) || !Intrinsics.areEqual(Float.valueOf(layer.defaultInputBorderColorAlpha), Float.valueOf(0.1f))) {
            output.encodeFloatElement(desc, 23, layer.defaultInputBorderColorAlpha);
        }
        // This closes the structure opened before the first element was written.
        output.endStructure(desc);
    }
}

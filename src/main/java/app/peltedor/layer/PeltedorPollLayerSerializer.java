/*
 * Converts a PeltedorPollLayer to and from kotlinx.serialization's structured encoding as 27 named
 * elements. The static block builds the descriptor once. deserialize walks the element indices the
 * format reports and fills one local per element. It also records each index it saw in a bitmask
 * that goes to the model constructor. serialize always writes the six required elements, and
 * writes each optional one only when its value differs from the implied default or the encoder
 * asks for defaults. childSerializers gives the per-index serializers that describe the same
 * shape.
 */
package app.peltedor.layer;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import peltedor.serializers.ColorPalette;

/**
 * Serializer for PeltedorPollLayer. Element indices 0–26 are shared by the descriptor,
 * childSerializers, deserialize and serialize. Reordering or inserting an element means changing
 * all four together.
 */
public final class PeltedorPollLayerSerializer implements GeneratedSerializer {
    /**
     * Passed to every element call in both directions, so the format can map each index to the
     * name added in the static block.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    /**
     * Created before DESCRIPTOR because the descriptor constructor takes this instance as its
     * generated serializer.
     */
    public static final PeltedorPollLayerSerializer INSTANCE;

    static {
        INSTANCE = new PeltedorPollLayerSerializer();
        // The serial name is the string formats see for this type, and it does not follow this
        // class's package. The count 27 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.PeltedorPollLayer",
                INSTANCE, 27);
        // The second argument marks an element optional. Indices 0 to 5 are required, and every
        // index from 6 to 26 may be missing from the input.
        descriptor.addElement("l_o_vote_count", false);
        descriptor.addElement("r_o_vote_count", false);
        descriptor.addElement("l_o_text", false);
        descriptor.addElement("r_o_text", false);
        descriptor.addElement("p_text", false);
        descriptor.addElement("o_h", false);
        descriptor.addElement("theme", true);
        descriptor.addElement("scale", true);
        descriptor.addElement("has_title", true);
        descriptor.addElement("primary_color", true);
        descriptor.addElement("secondary_color", true);
        descriptor.addElement("p_border_color", true);
        descriptor.addElement("p_middle_color", true);
        descriptor.addElement("p_text_color", true);
        descriptor.addElement("p_text_shadow_color", true);
        descriptor.addElement("l_o_text_color", true);
        descriptor.addElement("r_o_text_color", true);
        descriptor.addElement("o_percentage_color", true);
        descriptor.addElement("o_button_color", true);
        descriptor.addElement("is_bold", true);
        descriptor.addElement("is_italic", true);
        descriptor.addElement("p_option_is_bold", true);
        descriptor.addElement("p_option_is_italic", true);
        descriptor.addElement("is_result", true);
        descriptor.addElement("custom_payload", true);
        // Names are matched exactly as written, so these two camelCase keys must appear in that
        // spelling while the rest use underscores.
        descriptor.addElement("defaultPrimaryColor", true);
        descriptor.addElement("defaultSecondaryColor", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so an empty array is returned.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails fast on a null decoder before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PeltedorPollLayerSerializer.DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        // Object-typed and nullable elements are held as Object and cast once when the model is
        // built. An element missing from the input leaves its local at null, 0, 0.0f or false.
        Object defaultPrimaryColor = null;
        Object leftOptionTextColor = null;
        Object pollTextShadowColor = null;
        Object primaryColor = null;
        Object theme = null;
        Object optionPercentageColor = null;
        Object pollTextColor = null;
        Object defaultSecondaryColor = null;
        Object pollBorderColor = null;
        Object pollMiddleColor = null;
        Object customPayload = null;
        Object optionsButtonColor = null;
        Object secondaryColor = null;
        Object rightOptionTextColor = null;
        String leftOptionText = null;
        String rightOptionText = null;
        String pollText = null;
        float optionsButtonHeight = 0.0f;
        // one bit per element index that was present in the input
        int seenElements = 0;
        int leftOptionVoteCount = 0;
        int rightOptionVoteCount = 0;
        boolean reading = true;
        int scale = 0;
        boolean hasTitle = false;
        boolean isBold = false;
        boolean isItalic = false;
        boolean optionIsBold = false;
        boolean optionIsItalic = false;
        boolean isResult = false;

        while (reading) {
            // Returns -1 once the structure is exhausted. No count is kept, so an element that
            // appears twice is decoded again into the same local, and its bit is simply set again.
            int index = beginStructure.decodeElementIndex(descriptor);
            // Preset to 2 because case 1 assigns no bit, while every other case overwrites it. As
            // a result element i contributes 1 << i: index 7 gives 128 and index 26 gives
            // 67108864.
            int bit = 2;
            switch (index) {
                case -1:
                    // With reading now false, continue returns to the loop test and exits, so the
                    // mask update below is skipped for the end marker.
                    reading = false;
                    continue;
                case 0:
                    leftOptionVoteCount = beginStructure.decodeIntElement(descriptor, 0);
                    bit = 1;
                    break;
                case 1:
                    rightOptionVoteCount = beginStructure.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    bit = 4;
                    leftOptionText = beginStructure.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    bit = 8;
                    rightOptionText = beginStructure.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    bit = 16;
                    pollText = beginStructure.decodeStringElement(descriptor, 4);
                    break;
                case 5:
                    optionsButtonHeight = beginStructure.decodeFloatElement(descriptor, 5);
                    bit = 32;
                    break;
                case 6:
                    // The current local is passed as the previous value. It is null unless this
                    // element already appeared earlier in the same input.
                    theme = beginStructure.decodeNullableSerializableElement(descriptor, 6,
                            StringSerializer.INSTANCE, theme);
                    bit = 64;
                    break;
                case 7:
                    scale = beginStructure.decodeIntElement(descriptor, 7);
                    bit = 128;
                    break;
                case 8:
                    hasTitle = beginStructure.decodeBooleanElement(descriptor, 8);
                    bit = 256;
                    break;
                case 9:
                    primaryColor = beginStructure.decodeNullableSerializableElement(descriptor, 9,
                            ColorWrapper.serializer, primaryColor);
                    bit = 512;
                    break;
                case 10:
                    secondaryColor = beginStructure.decodeNullableSerializableElement(descriptor, 10,
                            ColorWrapper.serializer, secondaryColor);
                    bit = 1024;
                    break;
                case 11:
                    pollBorderColor = beginStructure.decodeNullableSerializableElement(descriptor, 11,
                            ColorWrapper.serializer, pollBorderColor);
                    bit = 2048;
                    break;
                case 12:
                    pollMiddleColor = beginStructure.decodeNullableSerializableElement(descriptor, 12,
                            ColorWrapper.serializer, pollMiddleColor);
                    bit = 4096;
                    break;
                case 13:
                    pollTextColor = beginStructure.decodeNullableSerializableElement(descriptor, 13,
                            ColorWrapper.serializer, pollTextColor);
                    bit = 8192;
                    break;
                case 14:
                    pollTextShadowColor = beginStructure.decodeNullableSerializableElement(descriptor, 14,
                            ColorWrapper.serializer, pollTextShadowColor);
                    bit = 16384;
                    break;
                case 15:
                    leftOptionTextColor = beginStructure.decodeNullableSerializableElement(descriptor, 15,
                            ColorWrapper.serializer, leftOptionTextColor);
                    bit = 32768;
                    break;
                case 16:
                    rightOptionTextColor = beginStructure.decodeNullableSerializableElement(descriptor, 16,
                            ColorWrapper.serializer, rightOptionTextColor);
                    bit = 65536;
                    break;
                case 17:
                    optionPercentageColor = beginStructure.decodeNullableSerializableElement(descriptor, 17,
                            ColorWrapper.serializer, optionPercentageColor);
                    bit = 131072;
                    break;
                case 18:
                    optionsButtonColor = beginStructure.decodeNullableSerializableElement(descriptor, 18,
                            ColorWrapper.serializer, optionsButtonColor);
                    bit = 262144;
                    break;
                case 19:
                    isBold = beginStructure.decodeBooleanElement(descriptor, 19);
                    bit = 524288;
                    break;
                case 20:
                    isItalic = beginStructure.decodeBooleanElement(descriptor, 20);
                    bit = 1048576;
                    break;
                case 21:
                    optionIsBold = beginStructure.decodeBooleanElement(descriptor, 21);
                    bit = 2097152;
                    break;
                case 22:
                    optionIsItalic = beginStructure.decodeBooleanElement(descriptor, 22);
                    bit = 4194304;
                    break;
                case 23:
                    isResult = beginStructure.decodeBooleanElement(descriptor, 23);
                    bit = 8388608;
                    break;
                case 24:
                    customPayload = beginStructure.decodeNullableSerializableElement(descriptor, 24,
                            StringSerializer.INSTANCE, customPayload);
                    bit = 16777216;
                    break;
                case 25:
                    // Elements 25 and 26 are decoded without a nullable wrapper, unlike the colors
                    // at 9 to 18, matching their plain serializers in childSerializers.
                    defaultPrimaryColor = beginStructure.decodeSerializableElement(descriptor, 25,
                            ColorWrapper.serializer, defaultPrimaryColor);
                    bit = 33554432;
                    break;
                case 26:
                    defaultSecondaryColor = beginStructure.decodeSerializableElement(descriptor, 26,
                            ColorWrapper.serializer, defaultSecondaryColor);
                    bit = 67108864;
                    break;
                default:
                    // Any index other than -1 and 0 to 26 throws, so decoding stops here rather
                    // than skipping an element it cannot place.
                    throw new UnknownFieldException(index);
            }
            // Example: input holding only elements 0 to 5 leaves 1+2+4+8+16+32 = 63, the bits of
            // the six required elements.
            seenElements |= bit;
        }

        // Runs only after the -1 marker, so the format finishes reading the structure before the
        // model is built.
        beginStructure.endStructure(descriptor);
        // The mask goes first so the constructor can tell a present element from one left at its
        // zero value. Missing object-typed elements pass through these casts as null.
        return new PeltedorPollLayer(seenElements, leftOptionVoteCount, rightOptionVoteCount, leftOptionText, rightOptionText, pollText,
                optionsButtonHeight, (String) theme, scale, hasTitle, (ColorWrapper) primaryColor,
                (ColorWrapper) secondaryColor, (ColorWrapper) pollBorderColor, (ColorWrapper) pollMiddleColor,
                (ColorWrapper) pollTextColor, (ColorWrapper) pollTextShadowColor, (ColorWrapper) leftOptionTextColor,
                (ColorWrapper) rightOptionTextColor, (ColorWrapper) optionPercentageColor,
                (ColorWrapper) optionsButtonColor, isBold, isItalic, optionIsBold, optionIsItalic, isResult,
                (String) customPayload, (ColorWrapper) defaultPrimaryColor, (ColorWrapper) defaultSecondaryColor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One instance of each primitive serializer is reused across every position that needs it.
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array position equals element index. Nullable wrappers sit at 6, 9 to 18 and 24,
        // matching the nullable decode and encode calls, while 25 and 26 stay non-nullable.
        KSerializer[] serializerArr = new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer,
                stringSerializer, FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer,
                booleanSerializer, BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer), BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer), BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer), BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer), BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer), booleanSerializer, booleanSerializer, booleanSerializer,
                booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                ColorWrapper.serializer, ColorWrapper.serializer};
        return serializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value survives this cast and is still caught by the check below. An object of
        // another type fails here with ClassCastException.
        PeltedorPollLayer peltedorPollLayer = (PeltedorPollLayer) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(peltedorPollLayer, "value");
        PluginGeneratedSerialDescriptor descriptor = PeltedorPollLayerSerializer.DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Elements 0 to 5 are required, so they are written unconditionally and in index order.
        beginStructure.encodeIntElement(descriptor, 0, peltedorPollLayer.leftOptionVoteCount);
        beginStructure.encodeIntElement(descriptor, 1, peltedorPollLayer.rightOptionVoteCount);
        beginStructure.encodeStringElement(descriptor, 2, peltedorPollLayer.leftOptionText);
        beginStructure.encodeStringElement(descriptor, 3, peltedorPollLayer.rightOptionText);
        beginStructure.encodeStringElement(descriptor, 4, peltedorPollLayer.pollText);
        beginStructure.encodeFloatElement(descriptor, 5, peltedorPollLayer.optionsButtonHeight);
        // optional elements holding their default value are written only when encodeDefaults is set
        // The defaults implied by these checks are: scale 2, hasTitle, isBold and optionIsBold
        // true, isItalic, optionIsItalic and isResult false, and the nullable fields null. If a
        // default changes in the model, the matching comparison here must change with it.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || peltedorPollLayer.theme != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, peltedorPollLayer.theme);
        }
        // Example: scale 3 is always written, while scale 2 is written only when the encoder asks
        // for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || peltedorPollLayer.scale != 2) {
            beginStructure.encodeIntElement(descriptor, 7, peltedorPollLayer.scale);
        }
        // The negated test means has_title is written only when it is false, such as for a layer
        // without a title, unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || !peltedorPollLayer.hasTitle) {
            beginStructure.encodeBooleanElement(descriptor, 8, peltedorPollLayer.hasTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || peltedorPollLayer.primaryColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, ColorWrapper.serializer, peltedorPollLayer.primaryColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || peltedorPollLayer.secondaryColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, ColorWrapper.serializer, peltedorPollLayer.secondaryColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || peltedorPollLayer.pollBorderColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, ColorWrapper.serializer, peltedorPollLayer.pollBorderColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || peltedorPollLayer.pollMiddleColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, ColorWrapper.serializer, peltedorPollLayer.pollMiddleColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || peltedorPollLayer.pollTextColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, ColorWrapper.serializer, peltedorPollLayer.pollTextColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || peltedorPollLayer.pollTextShadowColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, ColorWrapper.serializer, peltedorPollLayer.pollTextShadowColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || peltedorPollLayer.leftOptionTextColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, ColorWrapper.serializer, peltedorPollLayer.leftOptionTextColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || peltedorPollLayer.rightOptionTextColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 16, ColorWrapper.serializer, peltedorPollLayer.rightOptionTextColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || peltedorPollLayer.optionPercentageColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 17, ColorWrapper.serializer, peltedorPollLayer.optionPercentageColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || peltedorPollLayer.optionsButtonColor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 18, ColorWrapper.serializer, peltedorPollLayer.optionsButtonColor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || !peltedorPollLayer.isBold) {
            beginStructure.encodeBooleanElement(descriptor, 19, peltedorPollLayer.isBold);
        }
        // Unlike isBold, this test is not negated, so is_italic is written only when true.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || peltedorPollLayer.isItalic) {
            beginStructure.encodeBooleanElement(descriptor, 20, peltedorPollLayer.isItalic);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || !peltedorPollLayer.optionIsBold) {
            beginStructure.encodeBooleanElement(descriptor, 21, peltedorPollLayer.optionIsBold);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || peltedorPollLayer.optionIsItalic) {
            beginStructure.encodeBooleanElement(descriptor, 22, peltedorPollLayer.optionIsItalic);
        }
        // is_result is written only when true, so a layer that is not showing results omits it
        // unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 23) || peltedorPollLayer.isResult) {
            beginStructure.encodeBooleanElement(descriptor, 23, peltedorPollLayer.isResult);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || peltedorPollLayer.customPayload != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, peltedorPollLayer.customPayload);
        }
        // The default for element 25 depends on theme. When theme equals "Dark", the value is
        // compared with new ColorWrapper(-16777216). For any other theme, including null, it is
        // compared with new ColorWrapper(-1). The comparison uses ColorWrapper's equals against a
        // fresh instance, so changing theme alone can decide whether this element is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || !Intrinsics.areEqual(peltedorPollLayer.defaultPrimaryColor, Intrinsics.areEqual(peltedorPollLayer.theme, "Dark")
                ? new ColorWrapper(-16777216) : new ColorWrapper(-1))) {
            beginStructure.encodeSerializableElement(descriptor, 25, ColorWrapper.serializer, peltedorPollLayer.defaultPrimaryColor);
        }
        // Follows the same theme test as element 25, but the default comes from one of two
        // ColorPalette constants through getColor(), and defaultSecondaryColor is compared with
        // that result.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 26) || !Intrinsics.areEqual(peltedorPollLayer.defaultSecondaryColor,
                (Intrinsics.areEqual(peltedorPollLayer.theme, "Dark") ? ColorPalette.COLOR_CCFFFFFF
                        : ColorPalette.COLOR_CC000000).getColor())) {
            beginStructure.encodeSerializableElement(descriptor, 26, ColorWrapper.serializer,
                    peltedorPollLayer.defaultSecondaryColor);
        }
        // Closes the structure opened at the top, so every element write must come before it.
        beginStructure.endStructure(descriptor);
    }
}

/*
 * Converts ImageQuizLayer values to and from any kotlinx.serialization format, using 19 short
 * element keys. The static descriptor lists those keys in index order. childSerializers,
 * deserialize and serialize all use the same mapping from index to serializer, so the three must
 * change together. Decoding reads elements in whatever order the input gives them, records in a
 * bitmask which indices were seen, and passes that mask with the values to the ImageQuizLayer
 * constructor. Encoding always writes the image list, and writes every other element only when the
 * format asks for defaults or the value differs from its default.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The class holds no instance fields, so the single INSTANCE serves every encode and decode.
 */
public final class ImageQuizLayerSerializer implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * passes it to the descriptor as its generated serializer; declared after that block, it would
     * still be null when passed.
     */
    public static final ImageQuizLayerSerializer INSTANCE = new ImageQuizLayerSerializer();

    /**
     * Element indices used in deserialize and serialize refer to the element order of this
     * descriptor.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Entry n is the serializer for element n, in the same order as the addElement calls. Nullable
     * wrappers let elements 1 through 13, 17 and 18 accept null, while element 0 and the booleans
     * at 14 to 16 are not nullable. Each call builds a new array and new list serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                new ArrayListSerializer(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer(IntSerializer.INSTANCE)),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE))
        };
    }
    public final void a() {
    }

    /**
     * Every slot starts at null or false, so an element absent from the input reaches the
     * constructor with that placeholder value, together with a mask bit that shows it was never
     * read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws when decoder is null, before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = ImageQuizLayerSerializer.descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        // Its result is not used; every element is still read through the index loop below.
        s.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        Object obj11 = null;
        Object obj12 = null;
        Object obj13 = null;
        Object obj14 = null;
        Object obj15 = null;
        Object obj16 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // bit n is set once element n has been read
        int i = 0;
        // Cleared only when decodeElementIndex reports the end of the structure.
        boolean flag = true;

        while (flag) {

            // Yields the index of the next element present in the input, so absent optional
            // elements are never visited.
            int p = s.decodeElementIndex(serialDescriptor);

            switch (p) {
                // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal.
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The value read so far is handed back as the previous value, so if the input
                    // repeats an index the decoder sees what was read before. Element 0 uses the
                    // non-nullable call, matching its serializer in childSerializers.
                    obj = s.decodeSerializableElement(serialDescriptor,
                            p,
                            new ArrayListSerializer(StringSerializer.INSTANCE),
                            obj);
                    // Each case sets bit p, that is 1 shifted left by the index. For input holding
                    // only q_o_images, q_title and is_bold, the mask ends as 1 | 2 | 16384 =
                    // 16387.
                    i |= 1;
                    break;
                case 1:
                    obj2 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            StringSerializer.INSTANCE,
                            obj2);
                    i |= 2;
                    break;
                case 2:
                    obj3 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            new ArrayListSerializer(StringSerializer.INSTANCE),
                            obj3);
                    i |= 4;
                    break;
                case 3:
                    obj4 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            new ArrayListSerializer(StringSerializer.INSTANCE),
                            obj4);
                    i |= 8;
                    break;
                case 4:
                    obj5 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            IntSerializer.INSTANCE,
                            obj5);
                    i |= 16;
                    break;
                case 5:
                    obj6 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            new ArrayListSerializer(IntSerializer.INSTANCE),
                            obj6);
                    i |= 32;
                    break;
                case 6:
                    obj7 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj7);
                    i |= 64;
                    break;
                case 7:
                    obj8 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj8);
                    i |= 128;
                    break;
                case 8:
                    obj9 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj9);
                    i |= 256;
                    break;
                case 9:
                    obj10 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj10);
                    i |= 512;
                    break;
                case 10:
                    obj11 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj11);
                    i |= 1024;
                    break;
                case 11:
                    obj12 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj12);
                    i |= 2048;
                    break;
                case 12:
                    obj13 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj13);
                    i |= 4096;
                    break;
                case 13:
                    obj14 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            ColorWrapper.serializer,
                            obj14);
                    i |= 8192;
                    break;
                case 14:
                    // Booleans are read directly, with no previous value. An absent is_bold leaves
                    // z false, the same as a written false, so only mask bit 16384 tells the two
                    // cases apart.
                    z = s.decodeBooleanElement(serialDescriptor, p);
                    i |= 16384;
                    break;
                case 15:
                    z2 = s.decodeBooleanElement(serialDescriptor, p);
                    i |= 32768;
                    break;
                case 16:
                    z3 = s.decodeBooleanElement(serialDescriptor, p);
                    i |= 65536;
                    break;
                case 17:
                    obj15 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            StringSerializer.INSTANCE,
                            obj15);
                    i |= 131072;
                    break;
                case 18:
                    obj16 = s.decodeNullableSerializableElement(serialDescriptor,
                            p,
                            new ArrayListSerializer(StringSerializer.INSTANCE),
                            obj16);
                    // 0x40000 is 262144, bit 18, the last element; input containing all elements
                    // yields a mask of 0x7FFFF, or 524287.
                    i |= 0x40000;
                    break;
                // Any index outside 0 to 18 ends decoding with UnknownFieldException, before
                // endStructure is reached.
                default:
                    throw new UnknownFieldException(p);
            }

        }

        // Runs only after the loop has consumed every element, letting the format close the
        // structure it opened.
        s.endStructure(serialDescriptor);

        // Arguments follow element order, preceded by the seen mask. The casts are unchecked and
        // rely on each slot having been filled only by the serializer for its own index.
        return new ImageQuizLayer(
                i,
                (List<String>) obj,
                (String) obj2,
                (List<String>) obj3,
                (List<String>) obj4,
                (Integer) obj5,
                (List<Integer>) obj6,
                (ColorWrapper) obj7,
                (ColorWrapper) obj8,
                (ColorWrapper) obj9,
                (ColorWrapper) obj10,
                (ColorWrapper) obj11,
                (ColorWrapper) obj12,
                (ColorWrapper) obj13,
                (ColorWrapper) obj14,
                z,
                z2,
                z3,
                (String) obj15,
                (List<String>) obj16
        );
    }

    /**
     * Optional elements holding their default value are skipped unless the format's
     * shouldEncodeElementDefault asks for them.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs first, so a value of another type throws ClassCastException; null passes
        // the cast and is rejected by the check below.
        ImageQuizLayer imageQuizLayer = (ImageQuizLayer) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imageQuizLayer, "value");
        SerialDescriptor serialDescriptor = ImageQuizLayerSerializer.descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // Written unconditionally because the descriptor marks element 0 as required.
        s.encodeSerializableElement(
                serialDescriptor,
                0,
                new ArrayListSerializer(StringSerializer.INSTANCE),
                imageQuizLayer.imageUrlList);

        // The title's default is the empty string, so "" is omitted, while a null title differs
        // from it and is written as an explicit null.
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(imageQuizLayer.quizTitle, "")) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    1,
                    StringSerializer.INSTANCE,
                    imageQuizLayer.quizTitle);
        }

        // For these nullable lists, numbers and colors the default is null, so each one is written
        // only when set, unless the format requests defaults.
        if (s.shouldEncodeElementDefault(serialDescriptor, 2) || imageQuizLayer.optionTextList != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    2,
                    new ArrayListSerializer(StringSerializer.INSTANCE),
                    imageQuizLayer.optionTextList);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 3) || imageQuizLayer.altTextList != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    3,
                    new ArrayListSerializer(StringSerializer.INSTANCE),
                    imageQuizLayer.altTextList);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 4) || imageQuizLayer.quizAnswer != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    4,
                    IntSerializer.INSTANCE,
                    imageQuizLayer.quizAnswer);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 5) || imageQuizLayer.quizOptionVoteCounts != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    5,
                    new ArrayListSerializer(IntSerializer.INSTANCE),
                    imageQuizLayer.quizOptionVoteCounts);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 6) || imageQuizLayer.quizBgColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    6,
                    ColorWrapper.serializer,
                    imageQuizLayer.quizBgColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 7) || imageQuizLayer.quizTitleColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    7,
                    ColorWrapper.serializer,
                    imageQuizLayer.quizTitleColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 8) || imageQuizLayer.quizTitleBgColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    8,
                    ColorWrapper.serializer,
                    imageQuizLayer.quizTitleBgColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 9) || imageQuizLayer.wrongOptionFinalBorderColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    9,
                    ColorWrapper.serializer,
                    imageQuizLayer.wrongOptionFinalBorderColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 10) || imageQuizLayer.correctOptionBorderColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    10,
                    ColorWrapper.serializer,
                    imageQuizLayer.correctOptionBorderColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 11) || imageQuizLayer.wrongOptionInitialBorderColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    11,
                    ColorWrapper.serializer,
                    imageQuizLayer.wrongOptionInitialBorderColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 12) || imageQuizLayer.pollBarBorderColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    12,
                    ColorWrapper.serializer,
                    imageQuizLayer.pollBarBorderColor);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 13) || imageQuizLayer.imageQuizBorderColor != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    13,
                    ColorWrapper.serializer,
                    imageQuizLayer.imageQuizBorderColor);
        }

        // isBold defaults to true, so only false is written
        if (s.shouldEncodeElementDefault(serialDescriptor, 14) || !imageQuizLayer.isBold) {
            s.encodeBooleanElement(
                    serialDescriptor,
                    14,
                    imageQuizLayer.isBold);
        }

        // isItalic and isResult default to false, so each is written only when true.
        if (s.shouldEncodeElementDefault(serialDescriptor, 15) || imageQuizLayer.isItalic) {
            s.encodeBooleanElement(
                    serialDescriptor,
                    15,
                    imageQuizLayer.isItalic);
        }

        if (s.shouldEncodeElementDefault(serialDescriptor, 16) || imageQuizLayer.isResult) {
            s.encodeBooleanElement(
                    serialDescriptor,
                    16,
                    imageQuizLayer.isResult);
        }

        // The payload's default is null, so it is written only when present.
        if (s.shouldEncodeElementDefault(serialDescriptor, 17) || imageQuizLayer.customPayload != null) {
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    17,
                    StringSerializer.INSTANCE,
                    imageQuizLayer.customPayload);
        }

        // options default to the option texts, or to the option images when there are no texts
        if (s.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(imageQuizLayer.resolvedImageUrls,
                (!(imageQuizLayer.optionTextList != null && !imageQuizLayer.optionTextList.isEmpty())
                        ? imageQuizLayer.imageUrlList
                        : imageQuizLayer.optionTextList))) {
            // Example: with option texts ["A","B"] and resolved ["A","B"], the value equals its
            // default and is skipped. With option texts empty, the default becomes the image list,
            // so resolved URLs equal to q_o_images are skipped as well, and any other value is
            // written.
            s.encodeNullableSerializableElement(
                    serialDescriptor,
                    18,
                    new ArrayListSerializer(StringSerializer.INSTANCE),
                    imageQuizLayer.resolvedImageUrls);
        }

        // Must follow the last element write so the format can close the structure opened by
        // beginStructure.
        s.endStructure(serialDescriptor);
    }

    /**
     * Built once in the static block and shared by every call through getDescriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The string is the serial name that identifies this type in the encoded form. 19 is the
        // element count, which must match the number of addElement calls and the indices used
        // above.
        PluginGeneratedSerialDescriptor l = new PluginGeneratedSerialDescriptor(
                "com.appsamurai.peltedor.data.PeltedorImageQuizLayer", INSTANCE, 19);

        descriptor = l;

        // The boolean marks an element as optional. Only q_o_images is required; every other
        // element has a default that serialize may leave out.
        l.addElement("q_o_images", false);
        l.addElement("q_title", true);
        l.addElement("q_o_texts", true);
        l.addElement("q_alt_texts", true);
        l.addElement("q_answer", true);
        l.addElement("q_o_votes", true);
        l.addElement("q_bg_color", true);
        l.addElement("q_title_color", true);
        l.addElement("q_title_bg_color", true);
        l.addElement("w_o_f_b_color", true);
        l.addElement("c_o_b_color", true);
        l.addElement("w_o_i_b_color", true);
        l.addElement("p_b_border_color", true);
        l.addElement("i_q_b_color", true);
        // Elements 14 to 16 hold the flags read and written as isBold, isItalic and isResult.
        l.addElement("is_bold", true);
        l.addElement("is_italic", true);
        l.addElement("is_result", true);
        l.addElement("custom_payload", true);
        l.addElement("options", true);
    }
}

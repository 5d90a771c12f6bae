/*
 * Converts promo-code layers to and from any kotlinx.serialization format using an eight-element
 * descriptor. The elements are a required text and theme, then an optional float, three nullable
 * colors, and bold and italic flags. deserialize collects each element by the index the decoder
 * reports, tracks presence in a bit mask, and passes the mask with the values to the layer's
 * constructor. serialize always writes the first two elements and writes each optional one only
 * when it differs from its default or the encoder asks for defaults. Element indices match across
 * the descriptor, childSerializers, deserialize and serialize.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoCodeLayerSerializer implements GeneratedSerializer {

  public static final PromoCodeLayerSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // Created first because the descriptor takes the serializer as an argument.
    INSTANCE = new PromoCodeLayerSerializer();
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
      "com.appsamurai.peltedor.data.PeltedorPromoCodeLayer",
      INSTANCE,
      8
    );
    serialDescriptor.addElement("text", false);
    serialDescriptor.addElement("theme", false);
    // Indices 2, 3 and 4 are read into lineHeight, backgroundColor and textColor, as the decode
    // and encode branches show.
    serialDescriptor.addElement("l_h", true);
    serialDescriptor.addElement("b_color", true);
    serialDescriptor.addElement("t_color", true);
    serialDescriptor.addElement("border_color", true);
    serialDescriptor.addElement("is_bold", true);
    serialDescriptor.addElement("is_italic", true);
    descriptor = serialDescriptor;
  }
  public final void a() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Same order as the descriptor; the two booleans use plain serializers, while the float and
    // the colors are wrapped to accept null.
    return new KSerializer[]{
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
      BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
      BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
      BooleanSerializer.INSTANCE,
      BooleanSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    compositeDecoder.decodeSequentially();
    // Absent elements keep these starting values: null for the float and colors, false for both
    // flags. The mask is therefore the only record of which elements were given; for input with
    // text, theme and is_italic it ends as 1 + 2 + 128 = 131.
    Object lineHeight = null;
    boolean decoding = true;
    // One bit per element that was present in the input
    int seenMask = 0;
    boolean isBold = false;
    boolean isItalic = false;
    Object borderColor = null;
    Object textColor = null;
    Object backgroundColor = null;
    String text = null;
    String theme = null;
    // Each index from 0 to 7 decodes one element and sets bit 1 shifted left by that index; -1
    // ends the loop, and any other index throws UnknownFieldException.
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          decoding = false;
          continue;
        case 0:
          text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          seenMask |= 1;
          continue;
        case 1:
          theme = compositeDecoder.decodeStringElement(serialDescriptor, 1);
          seenMask |= 2;
          continue;
        case 2:
          lineHeight = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, lineHeight);
          seenMask |= 4;
          continue;
        case 3:
          backgroundColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ColorWrapper.serializer, backgroundColor);
          seenMask |= 8;
          continue;
        case 4:
          textColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ColorWrapper.serializer, textColor);
          seenMask |= 16;
          continue;
        case 5:
          borderColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ColorWrapper.serializer, borderColor);
          seenMask |= 32;
          continue;
        case 6:
          isBold = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
          seenMask |= 64;
          continue;
        case 7:
          isItalic = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
          seenMask |= 128;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Nullable values pass through the casts as null, and the mask travels with them to tell an
    // absent element apart from one decoded as null.
    return new PeltedorPromoCodeLayer(seenMask, text, theme, (Float) lineHeight, (ColorWrapper) backgroundColor, (ColorWrapper) textColor, (ColorWrapper) borderColor, isBold, isItalic);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PeltedorPromoCodeLayer promoCodeLayer = (PeltedorPromoCodeLayer) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(promoCodeLayer, "value");
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder valuesArray = encoder.beginStructure(serialDescriptor);
    // Element 0 is written from the promoCode field, and both required strings are written with no
    // default check.
    valuesArray.encodeStringElement(serialDescriptor, 0, promoCodeLayer.promoCode);
    valuesArray.encodeStringElement(serialDescriptor, 1, promoCodeLayer.theme);
    // Optional elements are written only when they differ from their defaults, unless defaults are encoded
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 2) || promoCodeLayer.lineHeight != null) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, promoCodeLayer.lineHeight);
    }
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 3) || promoCodeLayer.backgroundColor != null) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 3, ColorWrapper.serializer, promoCodeLayer.backgroundColor);
    }
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 4) || promoCodeLayer.textColor != null) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 4, ColorWrapper.serializer, promoCodeLayer.textColor);
    }
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 5) || promoCodeLayer.borderColor != null) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 5, ColorWrapper.serializer, promoCodeLayer.borderColor);
    }
    // isBold defaults to true, isItalic to false
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 6) || !promoCodeLayer.isBold) {
      valuesArray.encodeBooleanElement(serialDescriptor, 6, promoCodeLayer.isBold);
    }
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 7) || promoCodeLayer.isItalic) {
      valuesArray.encodeBooleanElement(serialDescriptor, 7, promoCodeLayer.isItalic);
    }
    valuesArray.endStructure(serialDescriptor);
  }
}

/*
 * Converts link call-to-action layers to and from any kotlinx.serialization format, using a
 * four-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. It hands the mask to the
 * layer's mask constructor, which enforces the required fields and fills in the color defaults.
 * serialize always writes text and link and leaves out colors equal to the default.
 * childSerializers lists the element serializers in the same index order as the descriptor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LinkCtaLayer under the serial name PeltedorLinkCTALayer, with four elements.
 */
public final class LinkCtaLayerSerializer implements GeneratedSerializer {

  /**
   * Created before the descriptor, which takes this instance as an argument.
   */
  public static final LinkCtaLayerSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    INSTANCE = new LinkCtaLayerSerializer();
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
      "com.appsamurai.peltedor.data.PeltedorLinkCTALayer",
      INSTANCE,
      4
    );
    // This order fixes indices 0 to 3 for childSerializers, deserialize and serialize; the true
    // flag marks both colors as optional, so only text and link are required.
    serialDescriptor.addElement("text", false);
    serialDescriptor.addElement("link", false);
    serialDescriptor.addElement("text_color", true);
    serialDescriptor.addElement("bg_color", true);
    descriptor = serialDescriptor;
  }
  public final void a() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(ColorWrapper.serializer),
      BuiltinSerializersKt.getNullable(ColorWrapper.serializer)
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    compositeDecoder.decodeSequentially();
    Object bgColor = null;
    boolean decoding = true;
    // One bit per element that was present in the input
    int seenMask = 0;
    Object textColor = null;
    String text = null;
    String link = null;
    // decodeElementIndex returns -1 once no elements remain. Every other index decodes one element
    // and sets bit 1 shifted left by that index. Each color's current value is passed to
    // decodeNullableSerializableElement as the previous value.
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        seenMask |= 1;
      } else if (index == 1) {
        link = compositeDecoder.decodeStringElement(serialDescriptor, 1);
        seenMask |= 2;
      } else if (index == 2) {
        textColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ColorWrapper.serializer, textColor);
        seenMask |= 4;
      } else if (index != 3) {
        throw new UnknownFieldException(index);
      } else {
        bgColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ColorWrapper.serializer, bgColor);
        seenMask |= 8;
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Absent elements arrive as null; the mask, not the null, tells the constructor which ones to
    // default or reject.
    return new LinkCtaLayer(seenMask, text, link, (ColorWrapper) textColor, (ColorWrapper) bgColor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    LinkCtaLayer linkCtaLayer = (LinkCtaLayer) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(linkCtaLayer, "value");
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder valuesArray = encoder.beginStructure(serialDescriptor);
    valuesArray.encodeStringElement(serialDescriptor, 0, linkCtaLayer.text);
    valuesArray.encodeStringElement(serialDescriptor, 1, linkCtaLayer.link);
    // Colors are written only when they differ from the default (-1), unless defaults are encoded
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 2) || !(Intrinsics.areEqual(linkCtaLayer.textColor, new ColorWrapper(-1)))) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 2, ColorWrapper.serializer, linkCtaLayer.textColor);
    }
    if (valuesArray.shouldEncodeElementDefault(serialDescriptor, 3) || !(Intrinsics.areEqual(linkCtaLayer.bgColor, new ColorWrapper(-1)))) {
      valuesArray.encodeNullableSerializableElement(serialDescriptor, 3, ColorWrapper.serializer, linkCtaLayer.bgColor);
    }
    valuesArray.endStructure(serialDescriptor);
  }
}

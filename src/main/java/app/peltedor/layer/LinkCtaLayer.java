/*
 * Holds a link call-to-action layer: a required text and link, plus optional text and background
 * colors. The four-argument constructor builds it directly. The serializer calls the mask
 * constructor after decoding, and that constructor checks the required fields and fills in absent
 * colors. copy, equals, hashCode and toString all work on the same four fields.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LinkCtaLayer extends LayerFactory {

  public final String text;
  public final String link;
  public final ColorWrapper textColor;
  public final ColorWrapper bgColor;

  public LinkCtaLayer(String text, String link, ColorWrapper textColor, ColorWrapper bgColor) {
    super();
    this.text = text;
    this.link = link;
    this.textColor = textColor;
    this.bgColor = bgColor;
  }

  /**
   * Bit 1 marks text, 2 link, 4 text color and 8 background color as present. With seenMask 11
   * (text, link, background), the text color becomes ColorWrapper(-1), while the background keeps
   * its decoded value even when that value is null.
   */
  public LinkCtaLayer(
    int seenMask,
    String text,
    String link,
    ColorWrapper textColor,
    ColorWrapper bgColor
  ) {
    super(seenMask);
    // text and link (bits 0 and 1) are required
    if (3 != (seenMask & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LinkCtaLayerSerializer.descriptor);
      throw null;
    }
    this.text = text;
    this.link = link;
    if ((seenMask & 4) == 0) {
      textColor = new ColorWrapper(-1);
    }
    this.textColor = textColor;
    if ((seenMask & 8) == 0) {
      bgColor = new ColorWrapper(-1);
    }
    this.bgColor = bgColor;
  }

  /**
   * Builds a new layer from the same four fields, passing the color references through unchanged;
   * a null text or link is rejected first.
   */
  public static LinkCtaLayer copy(LinkCtaLayer layer) {
    String text = layer.text;
    String link = layer.link;
    ColorWrapper textColor = layer.textColor;
    ColorWrapper bgColor = layer.bgColor;
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(link, "link");
    return new LinkCtaLayer(text, link, textColor, bgColor);
  }

  /**
   * Checks text, link, text color and background color in that order and returns false at the
   * first mismatch; two null colors count as equal.
   */
  @Override
  public final boolean equals(Object obj) {
    int mismatch = 0;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LinkCtaLayer)) {
      return false;
    }
    LinkCtaLayer other = (LinkCtaLayer) obj;
    if (!Intrinsics.areEqual(text, other.text)) {
      mismatch = 1;
    }
    if (mismatch != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(link, other.link)) {
      mismatch = 1;
    }
    if (mismatch != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(textColor, other.textColor)) {
      mismatch = 1;
    }
    if (mismatch != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(bgColor, other.bgColor)) {
      mismatch = 1;
    }
    if (mismatch != 0) {
      return false;
    }
    return true;
  }

  /**
   * Feeds link and a seed of text's hash times 31 into HashCombiner. It then adds each color's int
   * value, or 0 for a null color, multiplying by 31 between them; a null text throws here.
   */
  @Override
  public final int hashCode() {
    int result = HashCombiner.combine(link, (text.hashCode() * 31), 31);
    result = (result + (textColor == null ? 0 : Integer.hashCode(textColor.color))) * 31;
    return result + (bgColor == null ? 0 : Integer.hashCode(bgColor.color));
  }

  @Override
  public final String toString() {
    ColorWrapper textColor = this.textColor;
    ColorWrapper bgColor = this.bgColor;
    return "PeltedorLinkCTALayer(text=" + text + ", link=" + link + ", textColor=" + textColor + ", bgColor=" + bgColor + ")";
  }
}

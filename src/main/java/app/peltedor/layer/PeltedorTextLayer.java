/*
 * Holds the data of a text layer. The text, line height and font size are required. The line
 * count, two colors, two alignments, background type, font name, font and decoration are optional.
 * PeltedorTextLayerSerializer.deserialize uses the first constructor, which takes a bitmask of the
 * fields that were read and fills each unread optional field with a default. The second
 * constructor sets every field directly. createComponent turns a layer item into a Text
 * StoryComponent, and equals, hashCode and toString cover all twelve fields.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.font.FontInfo;
import hashing.HashCombiner;
import peltedor.serializers.BackgroundType;
import peltedor.serializers.TextDecoration;

public final class PeltedorTextLayer extends LayerFactory {

    /**
     * Unlike the other fields, text is not final. equals and hashCode both read it, so changing it
     * while the layer is a map key or set member breaks lookups.
     */
    public String text;
    public final float lineHeight;
    public final float fontSize;

    /**
     * Set to null when element 3 was not read.
     */
    public final Integer lineCount;

    /**
     * Set to ColorWrapper(-1) when element 4 was not read.
     */
    public final ColorWrapper textColor;

    /**
     * Set to 0 when element 5 was not read. The serializer also compares against 0 before writing
     * it.
     */
    public final int textHorizontalAlignment;

    public final peltedor.serializers.BackgroundType textBackgroundType;

    public final int textVerticalAlignment;
    public final ColorWrapper textSpanColor;

    public final String textFontName;

    public final app.font.FontInfo font;

    public final peltedor.serializers.TextDecoration textStyle;

    /**
     * Mask constructor: bit 1 << i of seen0 is set when element i was read. For example, seen0 = 7
     * | 16 = 23 means text, line height, font size and text color were read, so textColor2 is kept
     * and every other optional field gets its default.
     */
    public PeltedorTextLayer(int seen0, String text2, float lineHeight2, float fontSize2, Integer lineCount2, ColorWrapper textColor2, int textHorizontalAlignment2, peltedor.serializers.BackgroundType textBackgroundType2, int textVerticalAlignment2, ColorWrapper textSpanColor2, String textFontName2, app.font.FontInfo font2, peltedor.serializers.TextDecoration textStyle2) {
        // The same mask is forwarded to the superclass constructor before any field checks.
        super(seen0);
        // text, line height and font size are required
        if (7 != (seen0 & 7)) {
            // Example: seen0 = 5 lacks bit 2, so 5 & 7 = 5 does not equal 7 and line height is
            // reported as missing.
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, PeltedorTextLayerSerializer.descriptor);
            // throwMissingFieldException always throws, so this statement only marks the branch as
            // ending for the compiler.
            throw null;
        }
        this.text = text2;
        this.lineHeight = lineHeight2;
        this.fontSize = fontSize2;
        if ((seen0 & 8) == 0) {
            this.lineCount = null;
        } else {
            this.lineCount = lineCount2;
        }
        if ((seen0 & 16) == 0) {
            // -1 has all 32 bits set. PeltedorTextLayerSerializer.serialize omits textColor when
            // it equals ColorWrapper(-1), so the two values must stay the same.
            this.textColor = new ColorWrapper(-1);
        } else {
            this.textColor = textColor2;
        }
        if ((seen0 & 32) == 0) {
            this.textHorizontalAlignment = 0;
        } else {
            this.textHorizontalAlignment = textHorizontalAlignment2;
        }
        if ((seen0 & 64) == 0) {
            this.textBackgroundType = null;
        } else {
            this.textBackgroundType = textBackgroundType2;
        }
        if ((seen0 & 128) == 0) {
            this.textVerticalAlignment = 0;
        } else {
            this.textVerticalAlignment = textVerticalAlignment2;
        }
        if ((seen0 & 256) == 0) {
            // This default of 0 is the value the serializer compares textSpanColor against before
            // writing it.
            this.textSpanColor = new ColorWrapper(0);
        } else {
            this.textSpanColor = textSpanColor2;
        }
        if ((seen0 & 512) == 0) {
            this.textFontName = null;
        } else {
            this.textFontName = textFontName2;
        }
        if ((seen0 & 1024) == 0) {
            this.font = null;
        } else {
            this.font = font2;
        }
        if ((seen0 & 2048) == 0) {
            this.textStyle = null;
        } else {
            this.textStyle = textStyle2;
        }
    }

    /**
     * No defaults are applied here. hashCode reads text, textColor.color and textSpanColor.color,
     * so a null in any of those three makes hashCode throw.
     */
    public PeltedorTextLayer(String text2, float lineHeight2, float fontSize2, Integer lineCount2, ColorWrapper textColor2, int textHorizontalAlignment2, peltedor.serializers.BackgroundType textBackgroundType2, int textVerticalAlignment2, ColorWrapper textSpanColor2, String textFontName2, app.font.FontInfo font2, peltedor.serializers.TextDecoration textStyle2) {
        this.text = text2;
        this.lineHeight = lineHeight2;
        this.fontSize = fontSize2;
        this.lineCount = lineCount2;
        this.textColor = textColor2;
        this.textHorizontalAlignment = textHorizontalAlignment2;
        this.textBackgroundType = textBackgroundType2;
        this.textVerticalAlignment = textVerticalAlignment2;
        this.textSpanColor = textSpanColor2;
        this.textFontName = textFontName2;
        this.font = font2;
        this.textStyle = textStyle2;
    }

    @Override
    public StoryComponent createComponent(PeltedorLayerItem item) {
        // Only the item's layer id and the Text type are used. None of this layer's own fields
        // reach the component.
        return new StoryComponent(item.layerId, StoryComponentType.Text);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeltedorTextLayer)) {
            return false;
        }
        PeltedorTextLayer that = (PeltedorTextLayer) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        // The floats are boxed and compared with equals, so NaN equals NaN and 0.0f differs from
        // -0.0f, unlike a comparison with ==.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.lineHeight), Float.valueOf(that.lineHeight))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.fontSize), Float.valueOf(that.fontSize))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineCount, that.lineCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (this.textHorizontalAlignment != that.textHorizontalAlignment) {
            return false;
        }
        // These are compared by reference rather than with equals.
        if (this.textBackgroundType != that.textBackgroundType) {
            return false;
        }
        if (this.textVerticalAlignment != that.textVerticalAlignment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textSpanColor, that.textSpanColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFontName, that.textFontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, that.font)) {
            return false;
        }
        return this.textStyle == that.textStyle;
    }

    public int hashCode() {
        int lineCountCode;
        int textBackgroundTypeCode;
        int fontCode;
        // Fields are folded in the same order as equals, carried forward by the explicit
        // multiplications by 31 and by the 31 passed to HashCombiner.combine. Local names are
        // offset from the fields they fold in. For example, textStyleCode holds the text and line
        // height.
        int textStyleCode = HashCombiner.combine(this.lineHeight, this.text.hashCode() * 31, 31);
        int textColorCode = HashCombiner.combine(this.fontSize, textStyleCode, 31);
        // Nullable fields contribute 0 when null.
        if (this.lineCount == null) {
            lineCountCode = 0;
        } else {
            lineCountCode = this.lineCount.hashCode();
        }
        // Only the color int of each ColorWrapper is hashed, which agrees with
        // ColorWrapper.equals.
        int lineCountCode2 = HashCombiner.combine(this.textColor.color, (textColorCode + lineCountCode) * 31, 31);
        int textHorizontalAlignmentCode = HashCombiner.combine(this.textHorizontalAlignment, lineCountCode2, 31);
        if (this.textBackgroundType == null) {
            textBackgroundTypeCode = 0;
        } else {
            textBackgroundTypeCode = this.textBackgroundType.hashCode();
        }
        int textVerticalAlignmentCode = HashCombiner.combine(this.textVerticalAlignment, (textHorizontalAlignmentCode + textBackgroundTypeCode) * 31, 31);
        int textSpanColorCode = HashCombiner.combine(this.textSpanColor.color, textVerticalAlignmentCode, 31);
        if (this.textFontName == null) {
            fontCode = 0;
        } else {
            fontCode = this.textFontName.hashCode();
        }
        int textFontNameCode = (textSpanColorCode + fontCode) * 31;

        int fontCode2 = this.font == null ? 0 : this.font.hashCode();
        int fontCode3 = (fontCode2 + textFontNameCode) * 31;

        // textStyle is added last, with no further multiplication by 31.
        return fontCode3 + (this.textStyle != null ? this.textStyle.hashCode() : 0);
    }

    public String toString() {
        return "PeltedorTextLayer(text=" + this.text + ", lineHeight=" + this.lineHeight + ", fontSize=" + this.fontSize + ", lineCount=" + this.lineCount + ", textColor=" + this.textColor + ", textHorizontalAlignment=" + this.textHorizontalAlignment + ", textBackgroundType=" + this.textBackgroundType + ", textVerticalAlignment=" + this.textVerticalAlignment + ", textSpanColor=" + this.textSpanColor + ", textFontName=" + this.textFontName + ", font=" + this.font + ", textStyle=" + this.textStyle + ")";
    }
}

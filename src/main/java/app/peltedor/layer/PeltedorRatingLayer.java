/*
 * Describes a rating layer: a required title, theme and emoji code; the running average and answer
 * count; a scale and title visibility; five optional colors; a custom payload; and bold, italic
 * and result flags. It is filled from serialized data through the presence-bit constructor or set
 * field by field. createComponent or createIndexedComponent then turns it into a
 * StoryRatingComponent built from the item's layerId, the emoji code, an index and the custom
 * payload. Equality, hashing and the text form cover all sixteen fields.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryRatingComponent;

import java.util.Objects;

public final class PeltedorRatingLayer extends LayerFactory {
    public final String theme;
    /**
     * A value of 0 here may mean either a real zero average or that bit 8 was absent, since both
     * end up the same.
     */
    public final int average;
    public final int answerCount;
    public final ColorWrapper backgroundColor;
    public final ColorWrapper ratingTitleColor;
    public final ColorWrapper sliderColor;
    public final ColorWrapper sliderBackgroundColor;
    public final ColorWrapper ratingBorderColor;
    public final String customPayload;
    public final boolean isBold;
    public final boolean isItalic;
    public final boolean isResult;
    public final boolean hasTitle;
    public final float sdkScale;
    public final String title;
    public final String emojiCode;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public PeltedorRatingLayer(int seen, String str, String str2, String str3, int i, int i2, float f, boolean z, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, ColorWrapper colorWrapper5, String str4, boolean z2, boolean z3, boolean z4) {
        super(seen);
        // Bits 1, 2 and 4 (title, theme, emojiCode) are all required, so masking with 7 must
        // return 7. For example, seen = 5 gives 5 & 7 = 5 and raises a missing-field exception,
        // while seen = 7 passes and the three strings are stored as given.
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, RatingLayerSerializer.descriptor);
            throw null;
        }
        this.title = str;
        this.theme = str2;
        this.emojiCode = str3;
        // From bit 8 upward, each bit marks one optional field in constructor-argument order,
        // ending with isResult at 32768. A clear bit applies that field's default instead of the
        // argument.
        if ((seen & 8) == 0) {
            this.average = 0;
        } else {
            this.average = i;
        }
        if ((seen & 16) == 0) {
            this.answerCount = 0;
        } else {
            this.answerCount = i2;
        }
        if ((seen & 32) == 0) {
            this.sdkScale = 0.0f;
        } else {
            this.sdkScale = f;
        }
        // hasTitle, and isBold at bit 8192, default to true when absent. isItalic and isResult
        // default to false, average and answerCount to 0, sdkScale to 0.0f, and the colors and
        // payload to null.
        if ((seen & 64) == 0) {
            this.hasTitle = true;
        } else {
            this.hasTitle = z;
        }
        if ((seen & 128) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = colorWrapper;
        }
        if ((seen & 256) == 0) {
            this.ratingTitleColor = null;
        } else {
            this.ratingTitleColor = colorWrapper2;
        }
        if ((seen & 512) == 0) {
            this.sliderColor = null;
        } else {
            this.sliderColor = colorWrapper3;
        }
        if ((seen & 1024) == 0) {
            this.sliderBackgroundColor = null;
        } else {
            this.sliderBackgroundColor = colorWrapper4;
        }
        if ((seen & 2048) == 0) {
            this.ratingBorderColor = null;
        } else {
            this.ratingBorderColor = colorWrapper5;
        }
        if ((seen & 4096) == 0) {
            this.customPayload = null;
        } else {
            this.customPayload = str4;
        }
        if ((seen & 8192) == 0) {
            this.isBold = true;
        } else {
            this.isBold = z2;
        }
        if ((seen & 16384) == 0) {
            this.isItalic = false;
        } else {
            this.isItalic = z3;
        }
        if ((seen & 32768) == 0) {
            this.isResult = false;
        } else {
            this.isResult = z4;
        }
    }

    /**
     * Takes every value as given with no presence bits, so none of the deserialization defaults
     * apply. Callers must pass hasTitle and isBold explicitly, and title must be non-null for
     * hashCode.
     */
    public PeltedorRatingLayer(String str, String str2, String str3, int i, int i2, float f, boolean z, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, ColorWrapper colorWrapper5, String str4, boolean z2, boolean z3, boolean z4) {
        this.title = str;
        this.theme = str2;
        this.emojiCode = str3;
        this.average = i;
        this.answerCount = i2;
        this.sdkScale = f;
        this.hasTitle = z;
        this.backgroundColor = colorWrapper;
        this.ratingTitleColor = colorWrapper2;
        this.sliderColor = colorWrapper3;
        this.sliderBackgroundColor = colorWrapper4;
        this.ratingBorderColor = colorWrapper5;
        this.customPayload = str4;
        this.isBold = z2;
        this.isItalic = z3;
        this.isResult = z4;
    }

    @Override
    public StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Builds the rating component from emojiCode, not from title or any color, with -1 as the
        // index. createIndexedComponent differs only in passing the caller's index.
        return new StoryRatingComponent(peltedorLayerItem.layerId, this.emojiCode, -1, this.customPayload);
    }

    @Override
    public StoryComponent createIndexedComponent(PeltedorLayerItem peltedorLayerItem, int index) {
        return new StoryRatingComponent(peltedorLayerItem.layerId, this.emojiCode, index, this.customPayload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeltedorRatingLayer)) {
            return false;
        }
        PeltedorRatingLayer peltedorRatingLayer = (PeltedorRatingLayer) other;
        // sdkScale is compared through Float.equals, so NaN equals NaN and 0.0f differs from
        // -0.0f, which keeps equals in line with Float.hashCode in hashCode.
        return Objects.equals(this.title, peltedorRatingLayer.title) && Objects.equals(this.theme, peltedorRatingLayer.theme) && Objects.equals(this.emojiCode, peltedorRatingLayer.emojiCode) && this.average == peltedorRatingLayer.average && this.answerCount == peltedorRatingLayer.answerCount && Objects.equals(Float.valueOf(this.sdkScale), Float.valueOf(peltedorRatingLayer.sdkScale)) && this.hasTitle == peltedorRatingLayer.hasTitle && Objects.equals(this.backgroundColor, peltedorRatingLayer.backgroundColor) && Objects.equals(this.ratingTitleColor, peltedorRatingLayer.ratingTitleColor) && Objects.equals(this.sliderColor, peltedorRatingLayer.sliderColor) && Objects.equals(this.sliderBackgroundColor, peltedorRatingLayer.sliderBackgroundColor) && Objects.equals(this.ratingBorderColor, peltedorRatingLayer.ratingBorderColor) && Objects.equals(this.customPayload, peltedorRatingLayer.customPayload) && this.isBold == peltedorRatingLayer.isBold && this.isItalic == peltedorRatingLayer.isItalic && this.isResult == peltedorRatingLayer.isResult;
    }

    @Override
    public int hashCode() {
        // Folds all sixteen fields from title outward, multiplying by 31 between steps, using 1 or
        // 0 for flags and 0 for nulls. title is dereferenced directly and so must be non-null.
        return (this.isResult ? 1 : 0) + (((this.isItalic ? 1 : 0) + (((this.isBold ? 1 : 0) + ((Objects.hashCode(this.customPayload) + (((this.ratingBorderColor == null ? 0 : Integer.hashCode(this.ratingBorderColor.color)) + (((this.sliderBackgroundColor == null ? 0 : Integer.hashCode(this.sliderBackgroundColor.color)) + (((this.sliderColor == null ? 0 : Integer.hashCode(this.sliderColor.color)) + (((this.ratingTitleColor == null ? 0 : Integer.hashCode(this.ratingTitleColor.color)) + (((this.backgroundColor == null ? 0 : Integer.hashCode(this.backgroundColor.color)) + (((this.hasTitle ? 1 : 0) + ((Float.hashCode(this.sdkScale) + ((Integer.hashCode(this.answerCount) + ((Integer.hashCode(this.average) + ((Objects.hashCode(this.emojiCode) + ((Objects.hashCode(this.theme) + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Appends the fields in constructor-argument order, writing null for absent strings and
        // colors.
        StringBuilder sb = new StringBuilder("PeltedorRatingLayer(title=");
        sb.append(this.title).append(", theme=").append((Object) this.theme).append(", emojiCode=").append((Object) this.emojiCode).append(", average=").append(this.average).append(", answerCount=").append(this.answerCount).append(", sdkScale=").append(this.sdkScale).append(", hasTitle=").append(this.hasTitle).append(", backgroundColor=").append(this.backgroundColor).append(", ratingTitleColor=").append(this.ratingTitleColor).append(", sliderColor=").append(this.sliderColor).append(", sliderBackgroundColor=").append(this.sliderBackgroundColor).append(", ratingBorderColor=").append(this.ratingBorderColor).append(", customPayload=");
        sb.append((Object) this.customPayload).append(", isBold=").append(this.isBold).append(", isItalic=").append(this.isItalic).append(", isResult=").append(this.isResult).append(')');
        return sb.toString();
    }
}

/*
 * Describes a two-option poll layer: option texts and vote counts, the question text, a button
 * height, a theme, a scale, a set of optional colours, font-style flags, a result flag and a
 * free-form payload. The deserialization constructor rejects data that lacks any of the first six
 * properties, fills the rest with defaults, and then derives two fallback colours from theme. The
 * direct constructor always derives those colours. getSecondaryColor and getPollMiddleColor
 * resolve a colour by falling back from the explicit field to the theme-based default.
 * createComponent and createIndexedComponent both build a StoryPollComponent from the question,
 * the two options in left-then-right order and customPayload, and differ only in the index they
 * pass.
 */
package app.peltedor.layer;

import android.graphics.Color;
import kotlin.collections.CollectionsKt;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryPollComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import peltedor.util.ViewBindings;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import peltedor.serializers.ColorPalette;

public final class PeltedorPollLayer extends LayerFactory {
    /**
     * The vote counts are stored as given, with no sign or range check. Neither component builder
     * reads them.
     */
    public final int leftOptionVoteCount;
    public final int rightOptionVoteCount;
    @NotNull
    public final String leftOptionText;
    @NotNull
    public final String rightOptionText;
    @NotNull
    public final String pollText;
    /**
     * Required on the deserialization path, like the five properties before it.
     */
    public final float optionsButtonHeight;
    /**
     * Only the exact string "Dark" selects the first choice of each default colour. Any other
     * value, including null, selects the second.
     */
    @Nullable
    public final String theme;
    /**
     * Defaults to 2 when deserialized data lacks bit 7.
     */
    public final int scale;
    public final boolean hasTitle;
    /**
     * Each optional colour below stays null when absent. Of these, only secondaryColor and
     * pollMiddleColor get a fallback in this class, through getSecondaryColor and
     * getPollMiddleColor.
     */
    @Nullable
    public final ColorWrapper primaryColor;
    @Nullable
    public final ColorWrapper secondaryColor;
    @Nullable
    public final ColorWrapper pollBorderColor;
    @Nullable
    public final ColorWrapper pollMiddleColor;
    @Nullable
    public final ColorWrapper pollTextColor;
    @Nullable
    public final ColorWrapper pollTextShadowColor;
    @Nullable
    public final ColorWrapper leftOptionTextColor;
    @Nullable
    public final ColorWrapper rightOptionTextColor;
    @Nullable
    public final ColorWrapper optionPercentageColor;
    @Nullable
    public final ColorWrapper optionsButtonColor;
    /**
     * isBold and optionIsBold default to true, and the two italic flags default to false.
     */
    public final boolean isBold;
    public final boolean isItalic;
    public final boolean optionIsBold;
    public final boolean optionIsItalic;
    /**
     * Defaults to false when deserialized data lacks bit 23.
     */
    public final boolean isResult;
    /**
     * Passed unchanged to both component builders. It is null when absent.
     */
    @Nullable
    public final String customPayload;
    /**
     * Derived from theme unless the deserialized data supplies it. Neither equals, hashCode nor
     * toString reads this field or defaultSecondaryColor.
     */
    @NotNull
    public final ColorWrapper defaultPrimaryColor;
    @NotNull
    public final ColorWrapper defaultSecondaryColor;

    // Deserialization constructor: each bit of seenFields tells whether the matching property was present.
    public PeltedorPollLayer(int seenFields, int leftOptionVoteCount, int rightOptionVoteCount, String leftOptionText, String rightOptionText, String pollText, float optionsButtonHeight, String theme, int scale, boolean hasTitle, ColorWrapper primaryColor, ColorWrapper secondaryColor, ColorWrapper pollBorderColor, ColorWrapper pollMiddleColor, ColorWrapper pollTextColor, ColorWrapper pollTextShadowColor, ColorWrapper leftOptionTextColor, ColorWrapper rightOptionTextColor, ColorWrapper optionPercentageColor, ColorWrapper optionsButtonColor, boolean isBold, boolean isItalic, boolean optionIsBold, boolean optionIsItalic, boolean isResult, String customPayload, ColorWrapper defaultPrimaryColor, ColorWrapper defaultSecondaryColor) {
        // Passes the presence bitmask on to LayerFactory's constructor before any field here is
        // checked or set.
        super(seenFields);
        // Bits 0–5 (mask 0x3f = 63) mark leftOptionVoteCount through optionsButtonHeight, which
        // have no default. If any is missing, control passes to PluginExceptionsKt.throwMissingFieldException with the serializer
        // descriptor. The throw null that follows raises a NullPointerException, so the
        // constructor never completes even if that call returns.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, PeltedorPollLayerSerializer.DESCRIPTOR);
            throw null;
        }
        // Copied without defaults, because the check above guarantees that bits 0–5 are set.
        this.leftOptionVoteCount = leftOptionVoteCount;
        this.rightOptionVoteCount = rightOptionVoteCount;
        this.leftOptionText = leftOptionText;
        this.rightOptionText = rightOptionText;
        this.pollText = pollText;
        this.optionsButtonHeight = optionsButtonHeight;
        // From bit 6 on, each absent property takes a default: null for theme, 2 for scale, true
        // for hasTitle. Example: seenFields = 0x7f keeps theme, leaves scale at 2, and leaves
        // every optional colour null.
        this.theme = (seenFields & 0x40) == 0 ? null : theme;
        this.scale = (seenFields & 0x80) == 0 ? 2 : scale;
        this.hasTitle = (seenFields & 0x100) == 0 ? true : hasTitle;
        // Bits 9 to 18 map to the ten optional colours in declaration order.
        this.primaryColor = (seenFields & 0x200) == 0 ? null : primaryColor;
        this.secondaryColor = (seenFields & 0x400) == 0 ? null : secondaryColor;
        this.pollBorderColor = (seenFields & 0x800) == 0 ? null : pollBorderColor;
        this.pollMiddleColor = (seenFields & 0x1000) == 0 ? null : pollMiddleColor;
        this.pollTextColor = (seenFields & 0x2000) == 0 ? null : pollTextColor;
        this.pollTextShadowColor = (seenFields & 0x4000) == 0 ? null : pollTextShadowColor;
        this.leftOptionTextColor = (seenFields & 0x8000) == 0 ? null : leftOptionTextColor;
        this.rightOptionTextColor = (seenFields & 0x10000) == 0 ? null : rightOptionTextColor;
        this.optionPercentageColor = (seenFields & 0x20000) == 0 ? null : optionPercentageColor;
        this.optionsButtonColor = (seenFields & 0x40000) == 0 ? null : optionsButtonColor;
        this.isBold = (seenFields & 0x80000) == 0 ? true : isBold;
        this.isItalic = (seenFields & 0x100000) == 0 ? false : isItalic;
        this.optionIsBold = (seenFields & 0x200000) == 0 ? true : optionIsBold;
        this.optionIsItalic = (seenFields & 0x400000) == 0 ? false : optionIsItalic;
        this.isResult = (seenFields & 0x800000) == 0 ? false : isResult;
        // Bit 24 covers customPayload, the last property with a plain default.
        this.customPayload = (seenFields & 0x1000000) == 0 ? null : customPayload;

        // Bits 25 and 26 cover the two default colours. When absent, they are derived from
        // this.theme, which has already been defaulted above, so these lines must stay after that
        // assignment. Color.BLACK is picked when Intrinsics.areEqual(this.theme, "Dark") holds, otherwise
        // Color.WHITE.
        this.defaultPrimaryColor = (seenFields & 0x2000000) == 0
                ? (Intrinsics.areEqual(this.theme, "Dark") ? new ColorWrapper(Color.BLACK) : new ColorWrapper(Color.WHITE))
                : defaultPrimaryColor;
        // Example: theme absent, so this.theme is null, Intrinsics.areEqual(null, "Dark") is
        // false, and the secondary default comes from ColorPalette.COLOR_CC000000.
        this.defaultSecondaryColor = (seenFields & 0x4000000) == 0
                ? (Intrinsics.areEqual(this.theme, "Dark") ? ColorPalette.COLOR_CCFFFFFF : ColorPalette.COLOR_CC000000).toColorWrapper()
                : defaultSecondaryColor;
    }

    /**
     * Direct constructor: stores every argument unchanged, with no null checks. It always derives
     * both default colours from the theme argument, so a caller cannot set them here.
     */
    public PeltedorPollLayer(int leftOptionVoteCount, int rightOptionVoteCount, @NotNull String leftOptionText, @NotNull String rightOptionText, @NotNull String pollText, float optionsButtonHeight, @Nullable String theme, int scale, boolean hasTitle, @Nullable ColorWrapper primaryColor, @Nullable ColorWrapper secondaryColor, @Nullable ColorWrapper pollBorderColor, @Nullable ColorWrapper pollMiddleColor, @Nullable ColorWrapper pollTextColor, @Nullable ColorWrapper pollTextShadowColor, @Nullable ColorWrapper leftOptionTextColor, @Nullable ColorWrapper rightOptionTextColor, @Nullable ColorWrapper optionPercentageColor, @Nullable ColorWrapper optionsButtonColor, boolean isBold, boolean isItalic, boolean optionIsBold, boolean optionIsItalic, boolean isResult, @Nullable String customPayload) {
        this.leftOptionVoteCount = leftOptionVoteCount;
        this.rightOptionVoteCount = rightOptionVoteCount;
        this.leftOptionText = leftOptionText;
        this.rightOptionText = rightOptionText;
        this.pollText = pollText;
        this.optionsButtonHeight = optionsButtonHeight;
        this.theme = theme;
        this.scale = scale;
        this.hasTitle = hasTitle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.pollBorderColor = pollBorderColor;
        this.pollMiddleColor = pollMiddleColor;
        this.pollTextColor = pollTextColor;
        this.pollTextShadowColor = pollTextShadowColor;
        this.leftOptionTextColor = leftOptionTextColor;
        this.rightOptionTextColor = rightOptionTextColor;
        this.optionPercentageColor = optionPercentageColor;
        this.optionsButtonColor = optionsButtonColor;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.optionIsBold = optionIsBold;
        this.optionIsItalic = optionIsItalic;
        this.isResult = isResult;
        this.customPayload = customPayload;

        // Same theme test as the deserialization path. The parameter theme and this.theme hold the
        // same value at this point.
        defaultPrimaryColor = Intrinsics.areEqual(theme, "Dark") ? new ColorWrapper(Color.BLACK) : new ColorWrapper(Color.WHITE);
        defaultSecondaryColor = (Intrinsics.areEqual(theme, "Dark") ? ColorPalette.COLOR_CCFFFFFF : ColorPalette.COLOR_CC000000).toColorWrapper();
    }

    /**
     * Builds a StoryPollComponent from the layer id, the question, a two-element list with the
     * left option first, and customPayload. It passes -1 where createIndexedComponent passes the
     * caller's index. Colours, vote counts and styling flags are not handed over.
     */
    @Override
    public final StoryComponent createComponent(@NotNull PeltedorLayerItem peltedorLayerItem) {
        return new StoryPollComponent(
                peltedorLayerItem.layerId,
                this.pollText,
                CollectionsKt.listOf(new String[]{this.leftOptionText, this.rightOptionText}),
                -1,
                this.customPayload
        );
    }

    /**
     * Identical to createComponent except that the caller's index takes the place of -1. The index
     * is forwarded without any range check.
     */
    @Override
    public final StoryComponent createIndexedComponent(@NotNull PeltedorLayerItem peltedorLayerItem, int index) {
        return new StoryPollComponent(
                peltedorLayerItem.layerId,
                this.pollText,
                CollectionsKt.listOf(new String[]{this.leftOptionText, this.rightOptionText}),
                index,
                this.customPayload
        );
    }

    /**
     * Returns secondaryColor when it is set, otherwise the theme-derived default. Example: with
     * neither secondaryColor nor theme given, the result is the COLOR_CC000000 wrapper built in
     * the constructor.
     */
    @NotNull
    public final ColorWrapper getSecondaryColor() {
        return secondaryColor == null ? defaultSecondaryColor : secondaryColor;
    }

    /**
     * Falls back in two steps. A set pollMiddleColor wins. Otherwise the resolved secondary
     * colour's int and the factor 0.166f go through ViewBindings.withAlpha, and the result is
     * wrapped in a new ColorWrapper, so each call without pollMiddleColor returns a new object.
     */
    @NotNull
    public final ColorWrapper getPollMiddleColor() {
        ColorWrapper colorWrapper = pollMiddleColor;
        return colorWrapper == null ? new ColorWrapper(ViewBindings.withAlpha(0.166f, getSecondaryColor().color)) : colorWrapper;
    }

    /**
     * Compares the 25 stored properties in declaration order and stops at the first difference.
     * The two default colours are left out. When they are derived, they follow theme, which is
     * compared.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorPollLayer)) {
            return false;
        }

        PeltedorPollLayer peltedorPollLayer = (PeltedorPollLayer) obj;
        if (this.leftOptionVoteCount != peltedorPollLayer.leftOptionVoteCount) {
            return false;
        }
        if (this.rightOptionVoteCount != peltedorPollLayer.rightOptionVoteCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.leftOptionText, peltedorPollLayer.leftOptionText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.rightOptionText, peltedorPollLayer.rightOptionText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pollText, peltedorPollLayer.pollText)) {
            return false;
        }

        // optionsButtonHeight is boxed and compared as an object, matching the Float.hashCode used
        // for it in hashCode.
        if (!Intrinsics.areEqual((Object) this.optionsButtonHeight, peltedorPollLayer.optionsButtonHeight)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.theme, peltedorPollLayer.theme)) {
            return false;
        }

        if (this.scale != peltedorPollLayer.scale) {
            return false;
        }

        if (this.hasTitle != peltedorPollLayer.hasTitle) {
            return false;
        }

        // Colours are compared through ColorWrapper's equals via Intrinsics.areEqual, so two null
        // colours count as equal.
        if (!Intrinsics.areEqual(this.primaryColor, peltedorPollLayer.primaryColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.secondaryColor, peltedorPollLayer.secondaryColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pollBorderColor, peltedorPollLayer.pollBorderColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pollMiddleColor, peltedorPollLayer.pollMiddleColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pollTextColor, peltedorPollLayer.pollTextColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pollTextShadowColor, peltedorPollLayer.pollTextShadowColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.leftOptionTextColor, peltedorPollLayer.leftOptionTextColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.rightOptionTextColor, peltedorPollLayer.rightOptionTextColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.optionPercentageColor, peltedorPollLayer.optionPercentageColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.optionsButtonColor, peltedorPollLayer.optionsButtonColor)) {
            return false;
        }

        if (this.isBold != peltedorPollLayer.isBold) {
            return false;
        }

        if (this.isItalic != peltedorPollLayer.isItalic) {
            return false;
        }

        if (this.optionIsBold != peltedorPollLayer.optionIsBold) {
            return false;
        }

        if (this.optionIsItalic != peltedorPollLayer.optionIsItalic) {
            return false;
        }

        if (this.isResult != peltedorPollLayer.isResult) {
            return false;
        }

        if (!Intrinsics.areEqual(this.customPayload, peltedorPollLayer.customPayload)) {
            return false;
        }

        return true;
    }

    /**
     * Builds a 31-based polynomial over the same 25 properties as equals, in the same order, and
     * int overflow wraps. Each ColorWrapper adds the hash of its color int, or 0 when null.
     * Booleans add 1 or 0.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.leftOptionVoteCount);
        result = 31 * result + Integer.hashCode(this.rightOptionVoteCount);
        // The three texts are dereferenced without a null check, so a null passed to the direct
        // constructor throws NullPointerException here.
        result = 31 * result + this.leftOptionText.hashCode();
        result = 31 * result + this.rightOptionText.hashCode();
        result = 31 * result + this.pollText.hashCode();
        result = 31 * result + Float.hashCode(this.optionsButtonHeight);
        result = 31 * result + (this.theme == null ? 0 : this.theme.hashCode());
        result = 31 * result + Integer.hashCode(this.scale);
        result = 31 * result + (this.hasTitle ? 1 : 0);
        result = 31 * result + (this.primaryColor == null ? 0 : Integer.hashCode(this.primaryColor.color));
        result = 31 * result + (this.secondaryColor == null ? 0 : Integer.hashCode(this.secondaryColor.color));
        result = 31 * result + (this.pollBorderColor == null ? 0 : Integer.hashCode(this.pollBorderColor.color));
        result = 31 * result + (this.pollMiddleColor == null ? 0 : Integer.hashCode(this.pollMiddleColor.color));
        result = 31 * result + (this.pollTextColor == null ? 0 : Integer.hashCode(this.pollTextColor.color));
        result = 31 * result + (this.pollTextShadowColor == null ? 0 : Integer.hashCode(this.pollTextShadowColor.color));
        result = 31 * result + (this.leftOptionTextColor == null ? 0 : Integer.hashCode(this.leftOptionTextColor.color));
        result = 31 * result + (this.rightOptionTextColor == null ? 0 : Integer.hashCode(this.rightOptionTextColor.color));
        result = 31 * result + (this.optionPercentageColor == null ? 0 : Integer.hashCode(this.optionPercentageColor.color));
        result = 31 * result + (this.optionsButtonColor == null ? 0 : Integer.hashCode(this.optionsButtonColor.color));
        result = 31 * result + (this.isBold ? 1 : 0);
        result = 31 * result + (this.isItalic ? 1 : 0);
        result = 31 * result + (this.optionIsBold ? 1 : 0);
        result = 31 * result + (this.optionIsItalic ? 1 : 0);
        result = 31 * result + (this.isResult ? 1 : 0);
        result = 31 * result + (this.customPayload == null ? 0 : customPayload.hashCode());

        return result;
    }

    /**
     * Prints the 25 compared properties. String.valueOf renders a null colour as null. The default
     * colours do not appear.
     */
    @NotNull
    @Override
    public final String toString() {
        return "PeltedorPollLayer(leftOptionVoteCount=" + this.leftOptionVoteCount + ", rightOptionVoteCount=" + this.rightOptionVoteCount + ", leftOptionText=" + this.leftOptionText + ", rightOptionText=" + this.rightOptionText + ", pollText=" + this.pollText + ", optionsButtonHeight=" + String.valueOf(this.optionsButtonHeight) + ", theme=" + this.theme + ", scale=" + this.scale + ", hasTitle=" + this.hasTitle + ", primaryColor=" + String.valueOf(this.primaryColor) + ", secondaryColor=" + String.valueOf(this.secondaryColor) + ", pollBorderColor=" + String.valueOf(this.pollBorderColor) + ", pollMiddleColor=" + String.valueOf(this.pollMiddleColor) + ", pollTextColor=" + String.valueOf(this.pollTextColor) + ", pollTextShadowColor=" + String.valueOf(this.pollTextShadowColor) + ", leftOptionTextColor=" + String.valueOf(this.leftOptionTextColor) + ", rightOptionTextColor=" + String.valueOf(this.rightOptionTextColor) + ", optionPercentageColor=" + String.valueOf(this.optionPercentageColor) + ", optionsButtonColor=" + String.valueOf(this.optionsButtonColor) + ", isBold=" + this.isBold + ", isItalic=" + this.isItalic + ", optionIsBold=" + this.optionIsBold + ", optionIsItalic=" + this.optionIsItalic + ", isResult=" + this.isResult + ", customPayload=" + this.customPayload + ')';
    }
}

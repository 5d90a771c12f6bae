/*
 * Holds the settings of a quiz layer: theme, option button height, question text, option texts,
 * optional vote counts and answer, scale, a title flag, eleven optional colors, four text-style
 * flags, a result flag and an optional custom payload. The mask constructor requires the first
 * four fields and fills each absent optional field with null or a fixed default, while the plain
 * constructor stores every argument unchanged. getQuizOptionBgColor picks the option background
 * from the explicit color or from the theme. equals and hashCode cover all twenty-five fields in
 * declaration order, and the two component builders turn the text, options, answer and payload
 * into a StoryQuizComponent.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryQuizComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import hashing.HashCombiner;
import peltedor.serializers.ColorPalette;

import java.util.List;

public final class QuizLayer extends LayerFactory {
    public final String theme;
    /**
     * Required float; neither constructor gives it a default or a range check.
     */
    public final float optionsButtonHeight;
    public final String quizText;
    /**
     * Required option texts, handed unchanged to both component builders.
     */
    public final List quizOptionTexts;
    /**
     * Optional and null when absent. This class only stores, compares and prints it; neither
     * component builder passes it on.
     */
    public final List quizOptionVoteCounts;
    /**
     * Boxed, so an absent answer can be null. It is handed to StoryQuizComponent as is, null
     * included.
     */
    public final Integer quizAnswer;
    /**
     * Falls back to 2 when bit 6 is missing from the mask.
     */
    public final int scale;
    public final boolean hasTitle;
    /**
     * Eleven optional colors follow, and each stays null unless it is supplied. Only
     * quizOptionBgColor has a getter with a theme fallback.
     */
    public final ColorWrapper quizBgColor;
    public final ColorWrapper quizTextColor;
    public final ColorWrapper quizTextBgColor;
    public final ColorWrapper quizOptionTextColor;
    public final ColorWrapper quizOptionBgColor;
    public final ColorWrapper quizOptionBorderColor;
    public final ColorWrapper wrongAnswerColor;
    public final ColorWrapper rightAnswerColor;
    public final ColorWrapper animatedPercentBarColor;
    public final ColorWrapper quizSelectedOptionBorderColor;
    public final ColorWrapper quizBorderColor;
    /**
     * Title text style: bold defaults to true and italic to false.
     */
    public final boolean isBold;
    public final boolean isItalic;
    /**
     * Both option style flags default to false, so options start non-bold even though the title
     * starts bold.
     */
    public final boolean optionIsBold;
    public final boolean optionIsItalic;
    /**
     * Defaults to false when absent.
     */
    public final boolean isResult;
    /**
     * Optional and null when absent; both component builders pass it on.
     */
    public final String customPayload;

    // Deserialization constructor: each bit of mask tells whether the matching field was present.
    public QuizLayer(int mask, String theme, float optionsButtonHeight, String quizText, List quizOptionTexts, List quizOptionVoteCounts, Integer quizAnswer, int scale, boolean hasTitle, ColorWrapper quizBgColor, ColorWrapper quizTextColor, ColorWrapper quizTextBgColor, ColorWrapper quizOptionTextColor, ColorWrapper quizOptionBgColor, ColorWrapper quizOptionBorderColor, ColorWrapper wrongAnswerColor, ColorWrapper rightAnswerColor, ColorWrapper animatedPercentBarColor, ColorWrapper quizSelectedOptionBorderColor, ColorWrapper quizBorderColor, boolean isBold, boolean isItalic, boolean optionIsBold, boolean optionIsItalic, boolean isResult, String customPayload) {
        // Hands the mask to LayerFactory before the required-field check runs.
        super(mask);
        // Bits 0 to 3 are theme, optionsButtonHeight, quizText and quizOptionTexts, and all four
        // must be set. Mask 0x1F passes, while mask 0x0D (bit 1 clear) gives 0x0D & 0xf = 13 and
        // fails.
        if (15 != (mask & 0xf)) {
            // The kotlinx helper throws MissingFieldException listing the absent required fields,
            // so the throw after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(mask, 15, QuizLayerSerializer.descriptor);
            throw null;
        }
        // Required values are stored directly, with no null check on the values themselves.
        this.theme = theme;
        this.optionsButtonHeight = optionsButtonHeight;
        this.quizText = quizText;
        this.quizOptionTexts = quizOptionTexts;
        // Bit 4 controls the vote counts and bit 5 the answer; each is null when absent.
        if ((mask & 0x10) == 0) {
            this.quizOptionVoteCounts = null;
        } else {
            this.quizOptionVoteCounts = quizOptionVoteCounts;
        }
        if ((mask & 0x20) == 0) {
            this.quizAnswer = null;
        } else {
            this.quizAnswer = quizAnswer;
        }
        // Bit 6: scale falls back to 2.
        this.scale = (mask & 0x40) == 0 ? 2 : scale;
        // Bit 7: the title is shown unless the input says otherwise.
        if ((mask & 0x80) == 0) {
            this.hasTitle = true;
        } else {
            this.hasTitle = hasTitle;
        }
        // Bits 8 through 18 map, in declaration order, to the eleven colors, from quizBgColor to
        // quizBorderColor. A mask with 0x100 set but 0x200 clear keeps quizBgColor and leaves
        // quizTextColor null.
        if ((mask & 0x100) == 0) {
            this.quizBgColor = null;
        } else {
            this.quizBgColor = quizBgColor;
        }
        if ((mask & 0x200) == 0) {
            this.quizTextColor = null;
        } else {
            this.quizTextColor = quizTextColor;
        }
        if ((mask & 0x400) == 0) {
            this.quizTextBgColor = null;
        } else {
            this.quizTextBgColor = quizTextBgColor;
        }
        if ((mask & 0x800) == 0) {
            this.quizOptionTextColor = null;
        } else {
            this.quizOptionTextColor = quizOptionTextColor;
        }
        if ((mask & 0x1000) == 0) {
            this.quizOptionBgColor = null;
        } else {
            this.quizOptionBgColor = quizOptionBgColor;
        }
        if ((mask & 0x2000) == 0) {
            this.quizOptionBorderColor = null;
        } else {
            this.quizOptionBorderColor = quizOptionBorderColor;
        }
        if ((mask & 0x4000) == 0) {
            this.wrongAnswerColor = null;
        } else {
            this.wrongAnswerColor = wrongAnswerColor;
        }
        // From here on the constant is written before the mask; the test itself is unchanged.
        if ((0x8000 & mask) == 0) {
            this.rightAnswerColor = null;
        } else {
            this.rightAnswerColor = rightAnswerColor;
        }
        if ((0x10000 & mask) == 0) {
            this.animatedPercentBarColor = null;
        } else {
            this.animatedPercentBarColor = animatedPercentBarColor;
        }
        if ((0x20000 & mask) == 0) {
            this.quizSelectedOptionBorderColor = null;
        } else {
            this.quizSelectedOptionBorderColor = quizSelectedOptionBorderColor;
        }
        if ((0x40000 & mask) == 0) {
            this.quizBorderColor = null;
        } else {
            this.quizBorderColor = quizBorderColor;
        }
        // Bit 19: bold defaults to true. The flags on bits 20 to 23 that follow default to false.
        if ((0x80000 & mask) == 0) {
            this.isBold = true;
        } else {
            this.isBold = isBold;
        }
        if ((0x100000 & mask) == 0) {
            this.isItalic = false;
        } else {
            this.isItalic = isItalic;
        }
        if ((0x200000 & mask) == 0) {
            this.optionIsBold = false;
        } else {
            this.optionIsBold = optionIsBold;
        }
        if ((0x400000 & mask) == 0) {
            this.optionIsItalic = false;
        } else {
            this.optionIsItalic = optionIsItalic;
        }
        if ((0x800000 & mask) == 0) {
            this.isResult = false;
        } else {
            this.isResult = isResult;
        }
        // Bit 24 is the highest bit the mask uses and controls customPayload, so the mask spans 25
        // bits, one per field.
        if ((mask & 0x1000000) == 0) {
            this.customPayload = null;
        } else {
            this.customPayload = customPayload;
        }
    }

    /**
     * Stores every argument as given, nulls included, with no defaults. LayerFactory's no-argument
     * constructor runs implicitly.
     */
    public QuizLayer(String theme, float f, String quizText, List list, List list2, Integer num, int scale, boolean hasTitle, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, ColorWrapper colorWrapper5, ColorWrapper colorWrapper6, ColorWrapper colorWrapper7, ColorWrapper colorWrapper8, ColorWrapper colorWrapper9, ColorWrapper colorWrapper10, ColorWrapper colorWrapper11, boolean isBold, boolean isItalic, boolean optionIsBold, boolean optionIsItalic, boolean isResult, String customPayload) {
        this.theme = theme;
        this.optionsButtonHeight = f;
        this.quizText = quizText;
        this.quizOptionTexts = list;
        this.quizOptionVoteCounts = list2;
        this.quizAnswer = num;
        this.scale = scale;
        this.hasTitle = hasTitle;
        this.quizBgColor = colorWrapper;
        this.quizTextColor = colorWrapper2;
        this.quizTextBgColor = colorWrapper3;
        this.quizOptionTextColor = colorWrapper4;
        this.quizOptionBgColor = colorWrapper5;
        this.quizOptionBorderColor = colorWrapper6;
        this.wrongAnswerColor = colorWrapper7;
        this.rightAnswerColor = colorWrapper8;
        this.animatedPercentBarColor = colorWrapper9;
        this.quizSelectedOptionBorderColor = colorWrapper10;
        this.quizBorderColor = colorWrapper11;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.optionIsBold = optionIsBold;
        this.optionIsItalic = optionIsItalic;
        this.isResult = isResult;
        this.customPayload = customPayload;
    }

    /**
     * An explicit option background always wins. Otherwise only the exact theme "Dark" gives
     * ColorPalette.COLOR_434343, and any other theme, null included, gives ColorWrapper(-1).
     */
    public final ColorWrapper getQuizOptionBgColor() {
        ColorWrapper colorWrapper = this.quizOptionBgColor;
        if (colorWrapper == null) {
            if (Intrinsics.areEqual(this.theme, "Dark")) {
                colorWrapper = ColorPalette.COLOR_434343.toColorWrapper();
            } else {
                colorWrapper = new ColorWrapper(-1);
            }
        }
        return colorWrapper;
    }

    @Override
    public final int hashCode() {
        // Calls theme.hashCode() directly, so a null theme makes this throw NullPointerException.
        // optionsButtonHeight, quizText and quizOptionTexts are then folded in through
        // HashCombiner.combine with 31.
        int h = HashCombiner.combine(this.optionsButtonHeight, this.theme.hashCode() * 31, 31);
        int a = HashCombiner.combine(this.quizOptionTexts, HashCombiner.combine(this.quizText, h, 31), 31);
        List list = this.quizOptionVoteCounts;
        int i = 0;
        // Nullable fields add 0 when null. A null quizAnswer and an answer of 0 both add 0, since
        // Integer.hashCode(0) is 0, yet equals tells them apart.
        int hashCode = (a + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.quizAnswer;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        // scale goes through HashCombiner.combine like the required values.
        int z = HashCombiner.combine(this.scale, hashCode2, 31);
        int z2 = this.hasTitle ? 1 : 0;
        int i3 = (z + z2) * 31;
        ColorWrapper colorWrapper = this.quizBgColor;
        // Each color adds its int color value, or 0 when null, and the total is then multiplied by
        // 31.
        int hashCode3 = (i3 + (colorWrapper == null ? 0 : Integer.hashCode(colorWrapper.color))) * 31;
        ColorWrapper colorWrapper2 = this.quizTextColor;
        int hashCode4 = (hashCode3 + (colorWrapper2 == null ? 0 : Integer.hashCode(colorWrapper2.color))) * 31;
        ColorWrapper colorWrapper3 = this.quizTextBgColor;
        int hashCode5 = (hashCode4 + (colorWrapper3 == null ? 0 : Integer.hashCode(colorWrapper3.color))) * 31;
        ColorWrapper colorWrapper4 = this.quizOptionTextColor;
        int hashCode6 = (hashCode5 + (colorWrapper4 == null ? 0 : Integer.hashCode(colorWrapper4.color))) * 31;
        ColorWrapper colorWrapper5 = this.quizOptionBgColor;
        int hashCode7 = (hashCode6 + (colorWrapper5 == null ? 0 : Integer.hashCode(colorWrapper5.color))) * 31;
        ColorWrapper colorWrapper6 = this.quizOptionBorderColor;
        int hashCode8 = (hashCode7 + (colorWrapper6 == null ? 0 : Integer.hashCode(colorWrapper6.color))) * 31;
        ColorWrapper colorWrapper7 = this.wrongAnswerColor;
        int hashCode9 = (hashCode8 + (colorWrapper7 == null ? 0 : Integer.hashCode(colorWrapper7.color))) * 31;
        ColorWrapper colorWrapper8 = this.rightAnswerColor;
        int hashCode10 = (hashCode9 + (colorWrapper8 == null ? 0 : Integer.hashCode(colorWrapper8.color))) * 31;
        ColorWrapper colorWrapper9 = this.animatedPercentBarColor;
        int hashCode11 = (hashCode10 + (colorWrapper9 == null ? 0 : Integer.hashCode(colorWrapper9.color))) * 31;
        ColorWrapper colorWrapper10 = this.quizSelectedOptionBorderColor;
        int hashCode12 = (hashCode11 + (colorWrapper10 == null ? 0 : Integer.hashCode(colorWrapper10.color))) * 31;
        ColorWrapper colorWrapper11 = this.quizBorderColor;
        if (colorWrapper11 != null) {
            i = Integer.hashCode(colorWrapper11.color);
        }
        int i4 = (hashCode12 + i) * 31;
        // Booleans add 1 or 0, in the same order that equals checks them.
        int z3 = this.isBold ? 1 : 0;
        int i5 = (i4 + z3) * 31;
        int z4 = this.isItalic ? 1 : 0;
        int i6 = (i5 + z4) * 31;
        int z5 = this.optionIsBold ? 1 : 0;
        int i7 = (i6 + z5) * 31;
        int z6 = this.optionIsItalic ? 1 : 0;
        int i8 = (i7 + z6) * 31;
        int z7 = this.isResult ? 1 : 0;
        int i9 = (i8 + z7) * 31;
        String str = this.customPayload;
        // customPayload is added last, with no trailing multiply.
        return i9 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads PeltedorQuizLayer rather than the class name.
        StringBuilder sb = new StringBuilder("PeltedorQuizLayer(theme=");
        sb.append(this.theme).append(", optionsButtonHeight=").append(this.optionsButtonHeight).append(", quizText=").append(this.quizText).append(", quizOptionTexts=").append(this.quizOptionTexts).append(", quizOptionVoteCounts=").append(this.quizOptionVoteCounts).append(", quizAnswer=").append(this.quizAnswer).append(", scale=").append(this.scale).append(", hasTitle=").append(this.hasTitle).append(", quizBgColor=").append(this.quizBgColor).append(", quizTextColor=").append(this.quizTextColor).append(", quizTextBgColor=").append(this.quizTextBgColor).append(", quizOptionTextColor=").append(this.quizOptionTextColor).append(", quizOptionBgColor=").append(this.quizOptionBgColor).append(", quizOptionBorderColor=").append(this.quizOptionBorderColor).append(", wrongAnswerColor=").append(this.wrongAnswerColor).append(", rightAnswerColor=").append(this.rightAnswerColor).append(", animatedPercentBarColor=").append(this.animatedPercentBarColor).append(", quizSelectedOptionBorderColor=").append(this.quizSelectedOptionBorderColor).append(", quizBorderColor=").append(this.quizBorderColor).append(", isBold=").append(this.isBold).append(", isItalic=").append(this.isItalic).append(", optionIsBold=").append(this.optionIsBold).append(", optionIsItalic=").append(this.optionIsItalic).append(", isResult=").append(this.isResult).append(", customPayload=");
        // customPayload and the closing parenthesis are passed to HashCombiner.closeWith to finish
        // the string.
        return HashCombiner.closeWith(sb, this.customPayload, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first. After that, fields are compared in declaration order and the first
        // difference returns false.
        if (this == obj) {
            return true;
        }
        // QuizLayer is final, so this check also rejects null and any other layer type.
        if (!(obj instanceof QuizLayer)) {
            return false;
        }
        QuizLayer quizLayer = (QuizLayer) obj;
        if (!Intrinsics.areEqual(this.theme, quizLayer.theme)) {
            return false;
        }
        // The float height is boxed to go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) this.optionsButtonHeight, quizLayer.optionsButtonHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizText, quizLayer.quizText)) {
            return false;
        }
        // Lists compare by their own equals, which for standard lists means the same elements in
        // the same order.
        if (!Intrinsics.areEqual(this.quizOptionTexts, quizLayer.quizOptionTexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizOptionVoteCounts, quizLayer.quizOptionVoteCounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizAnswer, quizLayer.quizAnswer)) {
            return false;
        }
        // scale is a primitive int, compared with !=.
        if (this.scale != quizLayer.scale) {
            return false;
        }
        if (this.hasTitle != quizLayer.hasTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizBgColor, quizLayer.quizBgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizTextColor, quizLayer.quizTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizTextBgColor, quizLayer.quizTextBgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizOptionTextColor, quizLayer.quizOptionTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizOptionBgColor, quizLayer.quizOptionBgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizOptionBorderColor, quizLayer.quizOptionBorderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrongAnswerColor, quizLayer.wrongAnswerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightAnswerColor, quizLayer.rightAnswerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animatedPercentBarColor, quizLayer.animatedPercentBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizSelectedOptionBorderColor, quizLayer.quizSelectedOptionBorderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizBorderColor, quizLayer.quizBorderColor)) {
            return false;
        }
        if (this.isBold != quizLayer.isBold) {
            return false;
        }
        if (this.isItalic != quizLayer.isItalic) {
            return false;
        }
        if (this.optionIsBold != quizLayer.optionIsBold) {
            return false;
        }
        if (this.optionIsItalic != quizLayer.optionIsItalic) {
            return false;
        }
        if (this.isResult != quizLayer.isResult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customPayload, quizLayer.customPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Builds the component from the item's layer id plus this layer's text, options, answer
        // and payload, passing -1 in the index slot.
        String layerId = peltedorLayerItem.layerId;
        String str = this.quizText;
        List list = this.quizOptionTexts;
        Integer num = this.quizAnswer;
        return new StoryQuizComponent(layerId, str, list, num, -1, this.customPayload);
    }

    @Override
    public final StoryComponent createIndexedComponent(PeltedorLayerItem peltedorLayerItem, int i) {
        String layerId = peltedorLayerItem.layerId;
        String str = this.quizText;
        List list = this.quizOptionTexts;
        Integer num = this.quizAnswer;
        return new StoryQuizComponent(layerId, str, list, num, i, this.customPayload);
    }
}

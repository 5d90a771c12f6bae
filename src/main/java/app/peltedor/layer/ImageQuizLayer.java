/*
 * Holds the settings of an image quiz layer and turns them into StoryImageQuizComponent objects
 * for a layer item. A layer is built either by a bitmask-driven deserialization constructor, which
 * fills absent fields with defaults, or by a plain constructor that copy also uses.
 * resolvedImageUrls is fixed at construction: the serialized input can supply it, and otherwise it
 * is taken from optionTextList when that list has entries and from imageUrlList when it does not.
 * Both component factories hand that list on as the options. equals, hashCode and toString cover
 * the declared settings but leave resolvedImageUrls out.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryImageQuizComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Collection;
import java.util.List;

/**
 * Every field is final, so a layer never changes after it is constructed.
 */
public final class ImageQuizLayer extends LayerFactory {
    /**
     * This is the only field the deserialization constructor requires (bit 1), and it is the
     * fallback for resolvedImageUrls. It must be non-null, because hashCode reads it without a
     * null check and copy rejects null.
     */
    public final List<String> imageUrlList;

    /**
     * Becomes the empty string rather than null when absent from the input, and is passed to both
     * components as the title.
     */
    public final String quizTitle;

    /**
     * When it is null or empty, imageUrlList supplies the options instead.
     */
    public final List<String> optionTextList;

    public final List<String> altTextList;

    public final Integer quizAnswer;

    /**
     * It is stored, compared and printed, but neither component factory passes it on.
     */
    public final List<Integer> quizOptionVoteCounts;

    /**
     * Like every color field below, it is null when absent from the input, and hashCode uses its
     * int color.
     */
    public final ColorWrapper quizBgColor;

    public final ColorWrapper quizTitleColor;

    public final ColorWrapper quizTitleBgColor;

    public final ColorWrapper wrongOptionFinalBorderColor;

    public final ColorWrapper correctOptionBorderColor;

    public final ColorWrapper wrongOptionInitialBorderColor;

    public final ColorWrapper pollBarBorderColor;

    public final ColorWrapper imageQuizBorderColor;

    /**
     * On deserialization this flag defaults to true, while isItalic and isResult default to false.
     */
    public final boolean isBold;

    public final boolean isItalic;

    public final boolean isResult;

    /**
     * Passed unchanged into both components as their last argument.
     */
    public final String customPayload;

    /**
     * Supplies the options to both component factories. It is set once in the constructors and
     * takes no part in equals, hashCode or toString.
     */
    public final List<String> resolvedImageUrls;

    // Deserialization constructor: each bit of seen marks a field present in the input, absent ones get defaults.
    public ImageQuizLayer(int seen, List<String> imageUrlList, String quizTitle, List<String> optionTextList, List<String> altTextList, Integer quizAnswer, List<Integer> quizOptionVoteCounts, ColorWrapper quizBgColor, ColorWrapper quizTitleColor, ColorWrapper quizTitleBgColor, ColorWrapper wrongOptionFinalBorderColor, ColorWrapper correctOptionBorderColor, ColorWrapper wrongOptionInitialBorderColor, ColorWrapper pollBarBorderColor, ColorWrapper imageQuizBorderColor, boolean isBold, boolean isItalic, boolean isResult, String customPayload, List<String> resolvedImageUrls) {
        // Passes the presence mask on to LayerFactory.
        super(seen);
        // Bit 1 marks imageUrlList. When it is missing, throwMissingFieldException reports the
        // field against the serializer descriptor and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ImageQuizLayerSerializer.descriptor);
            // Never reached, because the call above throws. It ends this path so that no final
            // field needs an assignment on it.
            throw null;
        }
        this.imageUrlList = imageUrlList;
        // For example, with seen = 1|2|16 = 19 the layer keeps imageUrlList, quizTitle and
        // quizAnswer. Every later field up to customPayload takes its default: null, true for
        // isBold, and false for the other two flags.
        this.quizTitle = (seen & 2) == 0 ? "" : quizTitle;
        if ((seen & 4) == 0) {
            this.optionTextList = null;
        } else {
            this.optionTextList = optionTextList;
        }
        if ((seen & 8) == 0) {
            this.altTextList = null;
        } else {
            this.altTextList = altTextList;
        }
        if ((seen & 16) == 0) {
            this.quizAnswer = null;
        } else {
            this.quizAnswer = quizAnswer;
        }
        if ((seen & 32) == 0) {
            this.quizOptionVoteCounts = null;
        } else {
            this.quizOptionVoteCounts = quizOptionVoteCounts;
        }
        if ((seen & 64) == 0) {
            this.quizBgColor = null;
        } else {
            this.quizBgColor = quizBgColor;
        }
        if ((seen & 128) == 0) {
            this.quizTitleColor = null;
        } else {
            this.quizTitleColor = quizTitleColor;
        }
        if ((seen & 256) == 0) {
            this.quizTitleBgColor = null;
        } else {
            this.quizTitleBgColor = quizTitleBgColor;
        }
        if ((seen & 512) == 0) {
            this.wrongOptionFinalBorderColor = null;
        } else {
            this.wrongOptionFinalBorderColor = wrongOptionFinalBorderColor;
        }
        if ((seen & 1024) == 0) {
            this.correctOptionBorderColor = null;
        } else {
            this.correctOptionBorderColor = correctOptionBorderColor;
        }
        if ((seen & 2048) == 0) {
            this.wrongOptionInitialBorderColor = null;
        } else {
            this.wrongOptionInitialBorderColor = wrongOptionInitialBorderColor;
        }
        if ((seen & 4096) == 0) {
            this.pollBarBorderColor = null;
        } else {
            this.pollBarBorderColor = pollBarBorderColor;
        }
        if ((seen & 8192) == 0) {
            this.imageQuizBorderColor = null;
        } else {
            this.imageQuizBorderColor = imageQuizBorderColor;
        }
        // The char literal widens to 16384, which is bit 14.
        this.isBold = (seen & '\u4000') == 0 ? true : isBold;
        this.isItalic = (32768 & seen) == 0 ? false : isItalic;
        this.isResult = (65536 & seen) == 0 ? false : isResult;
        // Bit 131072 marks customPayload, and it stays null when that bit is absent.
        this.customPayload = (131072 & seen) == 0 ? null : customPayload;
        List<String> resolved;
        // Bit 262144 marks resolvedImageUrls in the input. When it is set, the supplied list is
        // used as is, with no check against the option texts.
        if ((seen & 262144) == 0) {
            // Without option texts the image URLs serve as the options.
            Collection<String> options = this.optionTextList;
            boolean noOptions;
            // A null list and an empty list both count as having no options.
            if (options != null && !options.isEmpty()) {
                noOptions = false;
            } else {
                noOptions = true;
            }

            // For example, an optionTextList of ["Cat", "Dog"] yields those two strings, while
            // null or [] yields imageUrlList.
            resolved = noOptions ? this.imageUrlList : this.optionTextList;
        } else {
            resolved = resolvedImageUrls;
        }

        this.resolvedImageUrls = resolved;
    }

    /**
     * Every field is stored exactly as given, with none of the deserialization defaults; isBold is
     * not forced to true, and a null quizTitle stays null.
     */
    public ImageQuizLayer(List<String> imageUrlList, String quizTitle, List<String> optionTextList, List<String> altTextList, Integer quizAnswer, List<Integer> quizOptionVoteCounts, ColorWrapper quizBgColor, ColorWrapper quizTitleColor, ColorWrapper quizTitleBgColor, ColorWrapper wrongOptionFinalBorderColor, ColorWrapper correctOptionBorderColor, ColorWrapper wrongOptionInitialBorderColor, ColorWrapper pollBarBorderColor, ColorWrapper imageQuizBorderColor, boolean isBold, boolean isItalic, boolean isResult, String customPayload) {
        this.imageUrlList = imageUrlList;
        this.quizTitle = quizTitle;
        this.optionTextList = optionTextList;
        this.altTextList = altTextList;
        this.quizAnswer = quizAnswer;
        this.quizOptionVoteCounts = quizOptionVoteCounts;
        this.quizBgColor = quizBgColor;
        this.quizTitleColor = quizTitleColor;
        this.quizTitleBgColor = quizTitleBgColor;
        this.wrongOptionFinalBorderColor = wrongOptionFinalBorderColor;
        this.correctOptionBorderColor = correctOptionBorderColor;
        this.wrongOptionInitialBorderColor = wrongOptionInitialBorderColor;
        this.pollBarBorderColor = pollBarBorderColor;
        this.imageQuizBorderColor = imageQuizBorderColor;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isResult = isResult;
        this.customPayload = customPayload;
        // Uses the same rule as the deserialization path, so a layer built here always derives its
        // options from the two lists.
        this.resolvedImageUrls = optionTextList == null || optionTextList.isEmpty() ? imageUrlList : optionTextList;
    }

    /**
     * Rebuilds the layer through the public constructor, so resolvedImageUrls is recomputed from
     * the copied lists rather than carried over. The lists, colors and strings are the same
     * references as in layer.
     */
    public static ImageQuizLayer copy(ImageQuizLayer layer) {
        List<String> imageUrlList = layer.imageUrlList;
        String quizTitle = layer.quizTitle;
        List<String> optionTextList = layer.optionTextList;
        List<String> altTextList = layer.altTextList;
        Integer quizAnswer = layer.quizAnswer;
        List<Integer> quizOptionVoteCounts = layer.quizOptionVoteCounts;
        ColorWrapper quizBgColor = layer.quizBgColor;
        ColorWrapper quizTitleColor = layer.quizTitleColor;
        ColorWrapper quizTitleBgColor = layer.quizTitleBgColor;
        ColorWrapper wrongOptionFinalBorderColor = layer.wrongOptionFinalBorderColor;
        ColorWrapper correctOptionBorderColor = layer.correctOptionBorderColor;
        ColorWrapper wrongOptionInitialBorderColor = layer.wrongOptionInitialBorderColor;
        ColorWrapper pollBarBorderColor = layer.pollBarBorderColor;
        ColorWrapper imageQuizBorderColor = layer.imageQuizBorderColor;
        boolean isBold = layer.isBold;
        boolean isItalic = layer.isItalic;
        boolean isResult = layer.isResult;
        String customPayload = layer.customPayload;
        // Throws if imageUrlList is null, before any new object is built.
        Intrinsics.checkNotNullParameter(imageUrlList, "imageUrlList");
        return new ImageQuizLayer(imageUrlList, quizTitle, optionTextList, altTextList, quizAnswer, quizOptionVoteCounts, quizBgColor, quizTitleColor, quizTitleBgColor, wrongOptionFinalBorderColor, correctOptionBorderColor, wrongOptionInitialBorderColor, pollBarBorderColor, imageQuizBorderColor, isBold, isItalic, isResult, customPayload);
    }

    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Only the layer id is taken from the item; the title, options, answer and payload all
        // come from this layer.
        String layerId = peltedorLayerItem.layerId;
        String title = this.quizTitle;
        List<String> options = this.resolvedImageUrls;
        // Passes -1 where createIndexedComponent passes its index argument.
        return new StoryImageQuizComponent(layerId, title, options, this.quizAnswer, -1, this.customPayload);
    }

    @Override
    public final StoryComponent createIndexedComponent(PeltedorLayerItem peltedorLayerItem, int i) {
        String layerId = peltedorLayerItem.layerId;
        String title = this.quizTitle;
        List<String> options = this.resolvedImageUrls;
        // Identical to createComponent except that the caller's index i goes into the fifth
        // argument.
        return new StoryImageQuizComponent(layerId, title, options, this.quizAnswer, i, this.customPayload);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageQuizLayer)) {
            return false;
        }
        ImageQuizLayer layer = (ImageQuizLayer) other;
        // Compares the eighteen declared settings one by one: areEqual for objects, which treats
        // two nulls as equal, and == for the booleans.
        return Intrinsics.areEqual(this.imageUrlList, layer.imageUrlList) && Intrinsics.areEqual(this.quizTitle, layer.quizTitle) && Intrinsics.areEqual(this.optionTextList, layer.optionTextList) && Intrinsics.areEqual(this.altTextList, layer.altTextList) && Intrinsics.areEqual(this.quizAnswer, layer.quizAnswer) && Intrinsics.areEqual(this.quizOptionVoteCounts, layer.quizOptionVoteCounts) && Intrinsics.areEqual(this.quizBgColor, layer.quizBgColor) && Intrinsics.areEqual(this.quizTitleColor, layer.quizTitleColor) && Intrinsics.areEqual(this.quizTitleBgColor, layer.quizTitleBgColor) && Intrinsics.areEqual(this.wrongOptionFinalBorderColor, layer.wrongOptionFinalBorderColor) && Intrinsics.areEqual(this.correctOptionBorderColor, layer.correctOptionBorderColor) && Intrinsics.areEqual(this.wrongOptionInitialBorderColor, layer.wrongOptionInitialBorderColor) && Intrinsics.areEqual(this.pollBarBorderColor, layer.pollBarBorderColor) && Intrinsics.areEqual(this.imageQuizBorderColor, layer.imageQuizBorderColor) && this.isBold == layer.isBold && this.isItalic == layer.isItalic && this.isResult == layer.isResult && Intrinsics.areEqual(this.customPayload, layer.customPayload);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the same eighteen fields. Null fields add 0, colors
        // add the hash of their int color, and booleans add 1 or 0, so isBold = true raises the
        // running value by 1 before the next multiplication.
        int result = this.imageUrlList.hashCode() * 31;
        result = (result + (this.quizTitle == null ? 0 : this.quizTitle.hashCode())) * 31;
        result = (result + (this.optionTextList == null ? 0 : this.optionTextList.hashCode())) * 31;
        result = (result + (this.altTextList == null ? 0 : this.altTextList.hashCode())) * 31;
        result = (result + (this.quizAnswer == null ? 0 : this.quizAnswer.hashCode())) * 31;
        result = (result + (this.quizOptionVoteCounts == null ? 0 : this.quizOptionVoteCounts.hashCode())) * 31;
        result = (result + (this.quizBgColor == null ? 0 : Integer.hashCode(this.quizBgColor.color))) * 31;
        result = (result + (this.quizTitleColor == null ? 0 : Integer.hashCode(this.quizTitleColor.color))) * 31;
        result = (result + (this.quizTitleBgColor == null ? 0 : Integer.hashCode(this.quizTitleBgColor.color))) * 31;
        result = (result + (this.wrongOptionFinalBorderColor == null ? 0 : Integer.hashCode(this.wrongOptionFinalBorderColor.color))) * 31;
        result = (result + (this.correctOptionBorderColor == null ? 0 : Integer.hashCode(this.correctOptionBorderColor.color))) * 31;
        result = (result + (this.wrongOptionInitialBorderColor == null ? 0 : Integer.hashCode(this.wrongOptionInitialBorderColor.color))) * 31;
        result = (result + (this.pollBarBorderColor == null ? 0 : Integer.hashCode(this.pollBarBorderColor.color))) * 31;
        result = (result + (this.imageQuizBorderColor == null ? 0 : Integer.hashCode(this.imageQuizBorderColor.color))) * 31;
        result = (result + (this.isBold ? 1 : 0)) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = (result + (this.isResult ? 1 : 0)) * 31;
        // The last field is added without a further multiplication by 31.
        return result + (this.customPayload != null ? this.customPayload.hashCode() : 0);
    }

    @Override
    public final String toString() {

        // The label reads PeltedorImageQuizLayer rather than the class name. Each field goes
        // through string conversion, so null values print as "null".
        return "PeltedorImageQuizLayer(" +
                "imageUrlList=" + this.imageUrlList + ", " +
                "quizTitle=" + this.quizTitle + ", " +
                "optionTextList=" + this.optionTextList + ", " +
                "altTextList=" + this.altTextList + ", " +
                "quizAnswer=" + this.quizAnswer + ", " +
                "quizOptionVoteCounts=" + this.quizOptionVoteCounts + ", " +
                "quizBgColor=" + this.quizBgColor + ", " +
                "quizTitleColor=" + this.quizTitleColor + ", " +
                "quizTitleBgColor=" + this.quizTitleBgColor + ", " +
                "wrongOptionFinalBorderColor=" + this.wrongOptionFinalBorderColor + ", " +
                "correctOptionBorderColor=" + this.correctOptionBorderColor + ", " +
                "wrongOptionInitialBorderColor=" + this.wrongOptionInitialBorderColor + ", " +
                "pollBarBorderColor=" + this.pollBarBorderColor + ", " +
                "imageQuizBorderColor=" + this.imageQuizBorderColor + ", " +
                "isBold=" + this.isBold + ", " +
                "isItalic=" + this.isItalic + ", " +
                "isResult=" + this.isResult + ", " +
                "customPayload=" + this.customPayload + ")";
    }
}

/*
 * Holds one positioned layer: a type tag and id, a box given by x, y, w and h with an optional
 * center and a rotation, optional start and end times, an animation scheme, and a layer object of
 * one of several kinds. copy() checks the runtime class of that layer object and rebuilds it in
 * one of three ways: field by field for most kinds, through a static copy for two kinds, or as a
 * fresh ad layer. It then wraps the result in a new item that carries every other field over. When
 * no branch produces a layer, copy() returns null instead of an item. A Point for the item comes
 * on demand from a LazyValue fed by a DispatchTask that is handed the item itself. equals,
 * hashCode and toString compare, hash and print the thirteen constructor fields in declaration
 * order.
 */
package app.peltedor.layer;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

import app.font.FontInfo;
import hashing.HashCombiner;
import lazy.LazyValue;
import app.rendering.DispatchTask;
import peltedor.serializers.BackgroundType;
import peltedor.serializers.PeltedorValueSerializer;
import peltedor.serializers.TextDecoration;

import java.util.List;
import java.util.Map;

/**
 * Every instance field is final and assigned once, but the objects the fields reference, such as
 * the layer and its colors, are stored as given. An item therefore stays the same only as long as
 * those objects do. equals, hashCode and toString leave out point, so two items with equal
 * constructor fields are equal whatever their lazily built points hold.
 */
public final class PeltedorLayerItem {
    /**
     * One serializer instance is shared by every item and built once when the class initialises,
     * with 7 passed to its constructor. Nothing else in this class reads it.
     */
    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(7);

    /**
     * Must be non-null, which the constructor checks. It is the first field compared in equals and
     * the seed of hashCode, where its String hash is multiplied by 31 before any other field is
     * mixed in.
     */
    public final String type;
    /**
     * x, y, w and h are primitive floats with no range check, so a negative size or NaN is stored
     * as given. equals compares them as boxed Floats.
     */
    public final float x;
    public final float y;
    public final float w;
    public final float h;
    /**
     * centerX and centerY are boxed and nullable, so an item may carry no center at all. The
     * constructor stores null as is.
     */
    public final Float centerX;
    public final Float centerY;
    /**
     * Stored without normalising, so 0 and 360 are different values for both equals and hashCode.
     */
    public final float rotation;
    /**
     * Must be non-null, checked in the constructor alongside type. copy() passes the same string
     * to the new item, so a copied item shares its layerId with the source.
     */
    public final String layerId;
    /**
     * Unlike type and layerId, this is not checked for null when the item is built. copy() picks
     * its branch from the runtime class of this object, and toString prints it through the
     * object's own toString.
     */
    public final LayerFactory peltedorLayer;
    /**
     * startTime and endTime are nullable and stored independently. The constructor neither
     * requires one to be set when the other is nor checks that start comes before end.
     */
    public final Long startTime;
    public final Long endTime;
    /**
     * May be null. It is the last term of hashCode and is added without a following multiply by
     * 31.
     */
    public final AnimationScheme animationScheme;

    /**
     * Field initialisers run before the constructor body, so the DispatchTask receives this while
     * every other field still holds its default value. Any reading of the item the task did at
     * that moment would see zeros and nulls. The LazyValue belongs to this instance alone and is
     * not compared, hashed, printed or carried over by copy().
     */
    public final LazyValue point = new LazyValue(new DispatchTask(20, this));

    /**
     * Stores each argument directly, without copying referenced objects and with no checks beyond
     * the two null checks below. An item built with a null peltedorLayer or with null times is
     * accepted here.
     */
    public PeltedorLayerItem(
        final String type,
        final float x,
        final float y,
        final float w,
        final float h,
        final Float centerX,
        final Float centerY,
        final float rotation,
        final String layerId,
        final LayerFactory peltedorLayer,
        final Long startTime,
        final Long endTime,
        final AnimationScheme animationScheme
    ) {
        // type and layerId are passed to Intrinsics.checkNotNullParameter with their parameter names before any field is
        // assigned. hashCode dereferences both.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(layerId, "layerId");

        this.type = type;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.centerX = centerX;
        this.centerY = centerY;
        this.rotation = rotation;
        this.layerId = layerId;
        this.peltedorLayer = peltedorLayer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.animationScheme = animationScheme;
    }

    /**
     * Returns a copy of this item holding a copy of its layer, or null when the layer kind is not copied.
     */
    public final PeltedorLayerItem copy() {
        // The layer is read into a local once, and every instanceof test below runs on that local,
        // so the whole chain of tests sees one consistent object.
        final LayerFactory it = this.peltedorLayer;

        // Stays null unless one of the branches below assigns it, and that null is what makes
        // copy() return null at the end.
        LayerFactory layer = null;
        // Branches are tried in the order written and the first matching instanceof wins. If one
        // layer class extended another, whichever appears earlier would take instances of both. In
        // each rebuilt kind, every field is read into a local and passed by position to that
        // kind's constructor. Object fields such as colors, strings and product data go over as
        // the same references.
        if (it instanceof SwipeActionLayer) {
            final SwipeActionLayer layerItem = (SwipeActionLayer) it;
            String buttonText = layerItem.buttonText;
            ColorWrapper textColor = layerItem.textColor;
            ColorWrapper iconColor = layerItem.iconColor;
            ColorWrapper borderColor = layerItem.borderColor;
            String actionUrl = layerItem.actionUrl;
            boolean isBold = layerItem.isBold;
            boolean isItalic = layerItem.isItalic;
            STRProductData productData = layerItem.productData;
            boolean isProductSalesPriceVisible = layerItem.isProductSalesPriceVisible;
            boolean isProductPriceVisible = layerItem.isProductPriceVisible;
            String purchaseButtonText = layerItem.purchaseButtonText;
            String successButtonCartText = layerItem.successButtonCartText;
            String successButtonBackText = layerItem.successButtonBackText;
            String successMessage = layerItem.successMessage;
            String checkoutButtonText = layerItem.checkoutButtonText;
            String totalText = layerItem.totalText;
            int maxVariantCount = layerItem.maxVariantCount;
            CtaType ctaType = layerItem.ctaType;

            // Eighteen arguments, passed in the same order the locals were read, ending with
            // maxVariantCount and then ctaType.
            layer = new SwipeActionLayer(
                    buttonText,
                    textColor,
                    iconColor,
                    borderColor,
                    actionUrl,
                    isBold,
                    isItalic,
                    productData,
                    isProductSalesPriceVisible,
                    isProductPriceVisible,
                    purchaseButtonText,
                    successButtonCartText,
                    successButtonBackText,
                    successMessage,
                    checkoutButtonText,
                    totalText,
                    maxVariantCount,
                    ctaType
            );
        }
        else {
            {
                // Twelve fields rebuild the text layer. lineHeight and fontSize are primitive
                // floats, while lineCount is a boxed Integer, so a null line count passes through
                // without unboxing.
                if (it instanceof PeltedorTextLayer) {
                    PeltedorTextLayer layerItem = (PeltedorTextLayer) it;
                    String text = layerItem.text;
                    float lineHeight = layerItem.lineHeight;
                    float fontSize = layerItem.fontSize;
                    Integer lineCount = layerItem.lineCount;
                    ColorWrapper textColor = layerItem.textColor;
                    int textHorizontalAlignment = layerItem.textHorizontalAlignment;
                    BackgroundType textBackgroundType = layerItem.textBackgroundType;
                    int textVerticalAlignment = layerItem.textVerticalAlignment;
                    ColorWrapper textSpanColor = layerItem.textSpanColor;
                    String textFontName = layerItem.textFontName;
                    // The same FontInfo reference as the source's is handed on, so both layers
                    // point at one font object unless the constructor replaces it.
                    FontInfo font = layerItem.font;
                    TextDecoration textStyle = layerItem.textStyle;

                    // Local order and argument order match field for field here. A new field has
                    // to be added both to the reads above and to this call at its constructor
                    // position.
                    layer = new PeltedorTextLayer(
                            text,
                            lineHeight,
                            fontSize,
                            lineCount,
                            textColor,
                            textHorizontalAlignment,
                            textBackgroundType,
                            textVerticalAlignment,
                            textSpanColor,
                            textFontName,
                            font,
                            textStyle
                    );
                }
                else {
                    if (it instanceof PeltedorEmojiLayer) {
                        PeltedorEmojiLayer layerItem = (PeltedorEmojiLayer) it;
                        // The list and map references are passed to the new layer as read. Whether
                        // the copy gets its own collections depends on the PeltedorEmojiLayer
                        // constructor.
                        List emojiCodes = layerItem.emojiCodes;
                        String theme = layerItem.theme;
                        ColorWrapper backgroundColor = layerItem.backgroundColor;
                        ColorWrapper impressionTextColor = layerItem.impressionTextColor;
                        ColorWrapper selectedBgColor = layerItem.selectedBgColor;
                        ColorWrapper borderColor = layerItem.borderColor;
                        String customPayload = layerItem.customPayload;
                        Map emojiClickNumbers = layerItem.emojiClickNumbers;
                        // Copied as read, so the new layer starts with the same result flag as the
                        // source rather than a default.
                        boolean isResult = layerItem.isResult;

                        // Nine arguments in read order, with the click-number map eighth, between
                        // customPayload and isResult.
                        layer = new PeltedorEmojiLayer(
                                emojiCodes,
                                theme,
                                backgroundColor,
                                impressionTextColor,
                                selectedBgColor,
                                borderColor,
                                customPayload,
                                emojiClickNumbers,
                                isResult
                        );
                    }
                    else {
                        // The image branch reads twenty-one fields. contentMode is a plain int,
                        // and sizing and position are passed as the same object references.
                        if (it instanceof PeltedorImageLayer) {
                            PeltedorImageLayer layerItem = (PeltedorImageLayer) it;
                            ImageFit sizing = layerItem.sizing;
                            Position position = layerItem.position;
                            int contentMode = layerItem.contentMode;
                            String imageUrl = layerItem.imageUrl;
                            ColorWrapper backgroundColor = layerItem.backgroundColor;
                            // gradientColors goes across as the same reference read from the
                            // source. Whether the new layer shares it depends on the
                            // PeltedorImageLayer constructor.
                            List gradientColors = layerItem.gradientColors;
                            float borderRadius = layerItem.borderRadius;
                            String actionUrl = layerItem.actionUrl;
                            boolean isBackground = layerItem.isBackground;
                            String altText = layerItem.altText;
                            STRProductData productData = layerItem.productData;
                            boolean isProductSalesPriceVisible = layerItem.isProductSalesPriceVisible;
                            boolean isProductPriceVisible = layerItem.isProductPriceVisible;
                            int maxVariantCount = layerItem.maxVariantCount;
                            String purchaseButtonText = layerItem.purchaseButtonText;
                            String successButtonCartText = layerItem.successButtonCartText;
                            String successButtonBackText = layerItem.successButtonBackText;
                            String successMessage = layerItem.successMessage;
                            String checkoutButtonText = layerItem.checkoutButtonText;
                            String totalText = layerItem.totalText;
                            CtaType ctaType = layerItem.ctaType;

                            // maxVariantCount is read before the text fields but passed twentieth,
                            // after totalText. The argument position, not the order of the local
                            // reads, decides which constructor parameter receives it.
                            layer = new PeltedorImageLayer(
                                    sizing,
                                    position,
                                    contentMode,
                                    imageUrl,
                                    backgroundColor,
                                    gradientColors,
                                    borderRadius,
                                    actionUrl,
                                    isBackground,
                                    altText,
                                    productData,
                                    isProductSalesPriceVisible,
                                    isProductPriceVisible,
                                    purchaseButtonText,
                                    successButtonCartText,
                                    successButtonBackText,
                                    successMessage,
                                    checkoutButtonText,
                                    totalText,
                                    maxVariantCount,
                                    ctaType
                            );
                        }
                        else {
                            // Vote counts are primitive ints, so the new poll layer gets the
                            // counts as they stood when copy() read them.
                            if (it instanceof PeltedorPollLayer) {
                                PeltedorPollLayer layerItem = (PeltedorPollLayer) it;
                                int leftOptionVoteCount = layerItem.leftOptionVoteCount;
                                int rightOptionVoteCount = layerItem.rightOptionVoteCount;
                                String leftOptionText = layerItem.leftOptionText;
                                String rightOptionText = layerItem.rightOptionText;
                                String pollText = layerItem.pollText;
                                float optionsButtonHeight = layerItem.optionsButtonHeight;
                                String theme = layerItem.theme;
                                int scale = layerItem.scale;
                                boolean hasTitle = layerItem.hasTitle;
                                ColorWrapper primaryColor = layerItem.primaryColor;
                                ColorWrapper secondaryColor = layerItem.secondaryColor;
                                ColorWrapper pollBorderColor = layerItem.pollBorderColor;
                                ColorWrapper pollMiddleColor = layerItem.pollMiddleColor;
                                ColorWrapper pollTextColor = layerItem.pollTextColor;
                                ColorWrapper pollTextShadowColor = layerItem.pollTextShadowColor;
                                ColorWrapper leftOptionTextColor = layerItem.leftOptionTextColor;
                                ColorWrapper rightOptionTextColor = layerItem.rightOptionTextColor;
                                ColorWrapper optionPercentageColor = layerItem.optionPercentageColor;
                                ColorWrapper optionsButtonColor = layerItem.optionsButtonColor;
                                boolean isBold = layerItem.isBold;
                                boolean isItalic = layerItem.isItalic;
                                boolean optionIsBold = layerItem.optionIsBold;
                                boolean optionIsItalic = layerItem.optionIsItalic;
                                boolean isResult = layerItem.isResult;
                                String customPayload = layerItem.customPayload;

                                // Twenty-five arguments. The ten ColorWrapper values and the five
                                // booleans after them sit next to each other, so swapping two of
                                // them would still compile.
                                layer = new PeltedorPollLayer(
                                        leftOptionVoteCount,
                                        rightOptionVoteCount,
                                        leftOptionText,
                                        rightOptionText,
                                        pollText,
                                        optionsButtonHeight,
                                        theme,
                                        scale,
                                        hasTitle,
                                        primaryColor,
                                        secondaryColor,
                                        pollBorderColor,
                                        pollMiddleColor,
                                        pollTextColor,
                                        pollTextShadowColor,
                                        leftOptionTextColor,
                                        rightOptionTextColor,
                                        optionPercentageColor,
                                        optionsButtonColor,
                                        isBold,
                                        isItalic,
                                        optionIsBold,
                                        optionIsItalic,
                                        isResult,
                                        customPayload
                                );
                            }
                            else {
                                // end is a primitive long, so it always has a value.
                                // notificationEnd is a boxed Long and may be null. Both are copied
                                // as read.
                                if (it instanceof CountDownLayer) {
                                    CountDownLayer layerItem = (CountDownLayer) it;
                                    String title = layerItem.title;
                                    String theme = layerItem.theme;
                                    long end = layerItem.end;
                                    Long notificationEnd = layerItem.notificationEnd;
                                    String notificationMessage = layerItem.notificationMessage;
                                    String outlink = layerItem.outlink;
                                    // sdkScale is a float here, while the poll and quiz layers
                                    // carry an int scale. Each is passed in its own type without
                                    // conversion.
                                    float sdkScale = layerItem.sdkScale;
                                    boolean hasTitle = layerItem.hasTitle;
                                    ColorWrapper countDownTextFontColor = layerItem.countDownTextFontColor;
                                    ColorWrapper backgroundColor = layerItem.backgroundColor;
                                    ColorWrapper textColor = layerItem.textColor;
                                    ColorWrapper toastBackgroundColor = layerItem.toastBackgroundColor;
                                    ColorWrapper countDownBorderColor = layerItem.countDownBorderColor;
                                    boolean isBold = layerItem.isBold;
                                    boolean isItalic = layerItem.isItalic;

                                    // Fifteen arguments in the same order as the reads above.
                                    layer = new CountDownLayer(
                                            title,
                                            theme,
                                            end,
                                            notificationEnd,
                                            notificationMessage,
                                            outlink,
                                            sdkScale,
                                            hasTitle,
                                            countDownTextFontColor,
                                            backgroundColor,
                                            textColor,
                                            toastBackgroundColor,
                                            countDownBorderColor,
                                            isBold,
                                            isItalic
                                    );
                                }
                                else {
                                    // quizOptionTexts and quizOptionVoteCounts are raw List
                                    // references handed over as read. quizAnswer is a boxed
                                    // Integer, so a null answer passes through.
                                    if (it instanceof QuizLayer) {
                                        QuizLayer layerItem = (QuizLayer) it;
                                        String theme = layerItem.theme;
                                        float optionsButtonHeight = layerItem.optionsButtonHeight;
                                        String quizText = layerItem.quizText;
                                        List quizOptionTexts = layerItem.quizOptionTexts;
                                        List quizOptionVoteCounts = layerItem.quizOptionVoteCounts;
                                        Integer quizAnswer = layerItem.quizAnswer;
                                        int scale = layerItem.scale;
                                        boolean hasTitle = layerItem.hasTitle;
                                        ColorWrapper quizBgColor = layerItem.quizBgColor;
                                        ColorWrapper quizTextColor = layerItem.quizTextColor;
                                        ColorWrapper quizTextBgColor = layerItem.quizTextBgColor;
                                        ColorWrapper quizOptionTextColor = layerItem.quizOptionTextColor;
                                        ColorWrapper quizOptionBgColor = layerItem.quizOptionBgColor;
                                        ColorWrapper quizOptionBorderColor = layerItem.quizOptionBorderColor;
                                        ColorWrapper wrongAnswerColor = layerItem.wrongAnswerColor;
                                        ColorWrapper rightAnswerColor = layerItem.rightAnswerColor;
                                        ColorWrapper animatedPercentBarColor = layerItem.animatedPercentBarColor;
                                        ColorWrapper quizSelectedOptionBorderColor = layerItem.quizSelectedOptionBorderColor;
                                        ColorWrapper quizBorderColor = layerItem.quizBorderColor;
                                        boolean isBold = layerItem.isBold;
                                        boolean isItalic = layerItem.isItalic;
                                        boolean optionIsBold = layerItem.optionIsBold;
                                        boolean optionIsItalic = layerItem.optionIsItalic;
                                        boolean isResult = layerItem.isResult;
                                        String customPayload = layerItem.customPayload;

                                        // Twenty-five arguments in constructor order. Several
                                        // consecutive ColorWrapper and boolean parameters mean a
                                        // reordering compiles without error.
                                        layer = new QuizLayer(
                                                theme,
                                                optionsButtonHeight,
                                                quizText,
                                                quizOptionTexts,
                                                quizOptionVoteCounts,
                                                quizAnswer,
                                                scale,
                                                hasTitle,
                                                quizBgColor,
                                                quizTextColor,
                                                quizTextBgColor,
                                                quizOptionTextColor,
                                                quizOptionBgColor,
                                                quizOptionBorderColor,
                                                wrongAnswerColor,
                                                rightAnswerColor,
                                                animatedPercentBarColor,
                                                quizSelectedOptionBorderColor,
                                                quizBorderColor,
                                                isBold,
                                                isItalic,
                                                optionIsBold,
                                                optionIsItalic,
                                                isResult,
                                                customPayload
                                        );
                                    }
                                    else {
                                        // average and answerCount are primitive ints, so the copy
                                        // holds the values read at this moment.
                                        if (it instanceof PeltedorRatingLayer) {
                                            PeltedorRatingLayer layerItem = (PeltedorRatingLayer) it;
                                            String title = layerItem.title;
                                            String theme = layerItem.theme;
                                            String emojiCode = layerItem.emojiCode;
                                            int average = layerItem.average;
                                            int answerCount = layerItem.answerCount;
                                            float sdkScale = layerItem.sdkScale;
                                            boolean hasTitle = layerItem.hasTitle;
                                            ColorWrapper backgroundColor = layerItem.backgroundColor;
                                            ColorWrapper ratingTitleColor = layerItem.ratingTitleColor;
                                            ColorWrapper sliderColor = layerItem.sliderColor;
                                            ColorWrapper sliderBackgroundColor = layerItem.sliderBackgroundColor;
                                            ColorWrapper ratingBorderColor = layerItem.ratingBorderColor;
                                            String customPayload = layerItem.customPayload;
                                            boolean isBold = layerItem.isBold;
                                            boolean isItalic = layerItem.isItalic;
                                            boolean isResult = layerItem.isResult;

                                            // Sixteen arguments. Here customPayload sits between
                                            // ratingBorderColor and isBold, unlike the poll and
                                            // quiz calls, where it comes last.
                                            layer = new PeltedorRatingLayer(
                                                    title,
                                                    theme,
                                                    emojiCode,
                                                    average,
                                                    answerCount,
                                                    sdkScale,
                                                    hasTitle,
                                                    backgroundColor,
                                                    ratingTitleColor,
                                                    sliderColor,
                                                    sliderBackgroundColor,
                                                    ratingBorderColor,
                                                    customPayload,
                                                    isBold,
                                                    isItalic,
                                                    isResult
                                            );
                                        }
                                        else {
                                            {
                                                // The product card branch reads thirty-two fields
                                                // into locals, using the name instance for the cast
                                                // layer instead of layerItem. The title, price and
                                                // old-price text each carry their own bold and
                                                // italic flags.
                                                if (it instanceof PeltedorProductCardLayer) {
                                                    PeltedorProductCardLayer instance = (PeltedorProductCardLayer) it;
                                                    String imageUrl = instance.imageUrl;
                                                    float borderRadius = instance.borderRadius;
                                                    String title = instance.title;
                                                    ColorWrapper titleColor = instance.titleColor;
                                                    boolean isBold = instance.isBold;
                                                    boolean isItalic = instance.isItalic;
                                                    String price = instance.price;
                                                    boolean priceIsBold = instance.priceIsBold;
                                                    boolean priceIsItalic = instance.priceIsItalic;
                                                    ColorWrapper priceColor = instance.priceColor;
                                                    String oldPrice = instance.oldPrice;
                                                    boolean oldPriceIsBold = instance.oldPriceIsBold;
                                                    boolean oldPriceIsItalic = instance.oldPriceIsItalic;
                                                    ColorWrapper oldPriceColor = instance.oldPriceColor;
                                                    ColorWrapper iconColor = instance.iconColor;
                                                    ColorWrapper iconBackgroundColor = instance.iconBackgroundColor;
                                                    ColorWrapper primaryColor = instance.primaryColor;
                                                    ColorWrapper secondaryColor = instance.secondaryColor;
                                                    ColorWrapper backgroundColor = instance.backgroundColor;
                                                    ColorWrapper borderColor = instance.borderColor;
                                                    String outlink = instance.outlink;
                                                    STRProductData productData = instance.productData;
                                                    boolean isProductSalesPriceVisible = instance.isProductSalesPriceVisible;
                                                    boolean isProductPriceVisible = instance.isProductPriceVisible;
                                                    int maxVariantCount = instance.maxVariantCount;
                                                    String purchaseButtonText = instance.purchaseButtonText;
                                                    String successButtonCartText = instance.successButtonCartText;
                                                    String successButtonBackText = instance.successButtonBackText;
                                                    String successMessage = instance.successMessage;
                                                    String checkoutButtonText = instance.checkoutButtonText;
                                                    String totalText = instance.totalText;
                                                    CtaType ctaType = instance.ctaType;

                                                    // As in the image branch, maxVariantCount is read
                                                    // before purchaseButtonText but passed after
                                                    // totalText, as the thirty-first of thirty-two
                                                    // arguments.
                                                    layer = new PeltedorProductCardLayer(
                                                            imageUrl,
                                                            borderRadius,
                                                            title,
                                                            titleColor,
                                                            isBold,
                                                            isItalic,
                                                            price,
                                                            priceIsBold,
                                                            priceIsItalic,
                                                            priceColor,
                                                            oldPrice,
                                                            oldPriceIsBold,
                                                            oldPriceIsItalic,
                                                            oldPriceColor,
                                                            iconColor,
                                                            iconBackgroundColor,
                                                            primaryColor,
                                                            secondaryColor,
                                                            backgroundColor,
                                                            borderColor,
                                                            outlink,
                                                            productData,
                                                            isProductSalesPriceVisible,
                                                            isProductPriceVisible,
                                                            purchaseButtonText,
                                                            successButtonCartText,
                                                            successButtonBackText,
                                                            successMessage,
                                                            checkoutButtonText,
                                                            totalText,
                                                            maxVariantCount,
                                                            ctaType
                                                    );
                                                }
                                                else {
                                                    // staticProducts goes over as the same List
                                                    // reference. Product data and the purchase texts
                                                    // follow the swipe, image and product card branches,
                                                    // with maxVariantCount read and passed after
                                                    // totalText.
                                                    if (it instanceof ProductListLayer) {
                                                        ProductListLayer instance = (ProductListLayer) it;
                                                        ColorWrapper bgColor = instance.bgColor;
                                                        ColorWrapper borderColor = instance.borderColor;
                                                        ColorWrapper textColor = instance.textColor;
                                                        ColorWrapper buttonBgColor = instance.buttonBgColor;
                                                        ColorWrapper oldPriceColor = instance.oldPriceColor;
                                                        String catalogButtonText = instance.catalogButtonText;
                                                        boolean isProductTitleVisible = instance.isProductTitleVisible;
                                                        List staticProducts = instance.staticProducts;
                                                        STRProductData productData = instance.productData;
                                                        boolean isProductSalesPriceVisible = instance.isProductSalesPriceVisible;
                                                        boolean isProductPriceVisible = instance.isProductPriceVisible;
                                                        String purchaseButtonText = instance.purchaseButtonText;
                                                        String successButtonCartText = instance.successButtonCartText;
                                                        String successButtonBackText = instance.successButtonBackText;
                                                        String successMessage = instance.successMessage;
                                                        String checkoutButtonText = instance.checkoutButtonText;
                                                        String totalText = instance.totalText;
                                                        int maxVariantCount = instance.maxVariantCount;
                                                        CtaType ctaType = instance.ctaType;

                                                        // Nineteen arguments in read order.
                                                        layer = new ProductListLayer(
                                                                bgColor,
                                                                borderColor,
                                                                textColor,
                                                                buttonBgColor,
                                                                oldPriceColor,
                                                                catalogButtonText,
                                                                isProductTitleVisible,
                                                                staticProducts,
                                                                productData,
                                                                isProductSalesPriceVisible,
                                                                isProductPriceVisible,
                                                                purchaseButtonText,
                                                                successButtonCartText,
                                                                successButtonBackText,
                                                                successMessage,
                                                                checkoutButtonText,
                                                                totalText,
                                                                maxVariantCount,
                                                                ctaType
                                                        );
                                                    }
                                                    else {
                                                        if (it instanceof PeltedorPromoCodeLayer) {
                                                            PeltedorPromoCodeLayer instance = (PeltedorPromoCodeLayer) it;
                                                            String promoCode = instance.promoCode;
                                                            String theme = instance.theme;
                                                            // Here lineHeight is a boxed Float and may be null,
                                                            // unlike the primitive lineHeight of the text layer.
                                                            Float lineHeight = instance.lineHeight;
                                                            ColorWrapper backgroundColor = instance.backgroundColor;
                                                            ColorWrapper textColor = instance.textColor;
                                                            ColorWrapper borderColor = instance.borderColor;
                                                            boolean isBold = instance.isBold;
                                                            boolean isItalic = instance.isItalic;

                                                            // Eight arguments in read order.
                                                            layer = new PeltedorPromoCodeLayer(
                                                                    promoCode,
                                                                    theme,
                                                                    lineHeight,
                                                                    backgroundColor,
                                                                    textColor,
                                                                    borderColor,
                                                                    isBold,
                                                                    isItalic
                                                            );
                                                        }
                                                        else {
                                                            {
                                                                // Link CTA and image quiz layers are copied
                                                                // through their own copy instead of field by field
                                                                // here. Their field lists are maintained in those
                                                                // classes.
                                                                {
                                                                    // The ad layer is built fresh with no ad view (seen 0), so
                                                                    // nothing is read from the source instance.
                                                                    if (it instanceof PeltedorAdLayer)
                                                                        layer = new PeltedorAdLayer(0, null);
                                                                    else {
                                                                        if (it instanceof LinkCtaLayer) {
                                                                            // If the delegated copy returns null, layer stays
                                                                            // null and copy() returns null, the same as for a
                                                                            // layer kind no branch handles.
                                                                            layer = LinkCtaLayer.copy((LinkCtaLayer) it);
                                                                        }
                                                                        else {
                                                                            // This if has no else. A layer of any class not
                                                                            // tested above falls through with layer still null,
                                                                            // and so does a null peltedorLayer, for which every
                                                                            // instanceof is false.
                                                                            if (it instanceof ImageQuizLayer)
                                                                                layer = ImageQuizLayer.copy((ImageQuizLayer) it);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A layer was rebuilt, so every other field is carried over unchanged and only
        // peltedorLayer differs. The copy builds its own point LazyValue, so any point already
        // computed on this item is not reused.
        if (layer != null) {
            // Every field except peltedorLayer is read into a local and passed unchanged. These
            // are the same references, so the copy shares its Float, Long, String and
            // AnimationScheme objects with the source.
            final String type = this.type;
            final float x = this.x;
            final float y = this.y;
            final float w = this.w;
            final float h = this.h;
            final Float centerX = this.centerX;
            final Float centerY = this.centerY;
            final float rotation = this.rotation;
            final String layerId = this.layerId;
            final Long startTime = this.startTime;
            final Long endTime = this.endTime;
            final AnimationScheme animationScheme = this.animationScheme;

            // Arguments follow the constructor's parameter order, with the rebuilt layer in tenth
            // place, where peltedorLayer goes. type and layerId pass the constructor's null checks
            // again because the source already passed them.
            return new PeltedorLayerItem(type, x, y, w, h,
                    centerX, centerY, rotation, layerId, layer,
                    startTime, endTime, animationScheme);
        }

        // Reached in three cases: a null peltedorLayer, a layer class no branch handles, or a
        // delegated copy that returns null. Callers must be ready for a null result.
        return null;
    }

    /**
     * The value comes from the DispatchTask of kind 20 built with this item. The cast throws
     * ClassCastException if the provider yields anything other than a Point.
     */
    public final Point getPoint() {
        return (Point) this.point.getValue();
    }

    /**
     * Compares the thirteen constructor fields in declaration order and returns false at the first
     * mismatch. point is not part of the comparison.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PeltedorLayerItem)) {
            return false;
        } else {
            final PeltedorLayerItem item = (PeltedorLayerItem) other;
            if (!Intrinsics.areEqual(this.type, item.type)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.x, item.x)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.y, item.y)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.w, item.w)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.h, item.h)) {
                // Both sides are nullable Floats, so null on both sides counts as equal and null
                // against a value does not. centerY follows the same rule.
                return false;
            } else if (!Intrinsics.areEqual((Object) this.centerX, item.centerX)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.centerY, item.centerY)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.rotation, item.rotation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.layerId, item.layerId)) {
                // The layers are compared with their own equals. A copy made by copy() equals its
                // source only if the rebuilt layer's equals treats it as equal to the original
                // layer. With identity equality, the two items would differ even though every
                // other field matches.
                return false;
            } else if (!Intrinsics.areEqual(this.peltedorLayer, item.peltedorLayer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, item.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime, item.endTime)) {
                return false;
            } else {
                // The last comparison's result is returned directly, so items whose thirteen
                // fields all match are equal.
                return Intrinsics.areEqual(this.animationScheme, item.animationScheme);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash in declaration order, starting from the type's hash times 31. int
        // overflow wraps silently, which only changes the spread of hash values.
        int result = this.type.hashCode() * 31;
        result = HashCombiner.combine(this.x, result, 31);
        result = HashCombiner.combine(this.y, result, 31);
        result = HashCombiner.combine(this.w, result, 31);
        result = HashCombiner.combine(this.h, result, 31);
        // Each nullable field adds its hashCode, or 0 when null, and the sum is then multiplied by
        // 31. For example, a running result of 2 and a null centerX give (2 + 0) * 31 = 62. A null
        // centerX and a centerX of 0.0f add the same amount, since Float.hashCode(0.0f) is 0. The
        // two items share a hash, but equals still tells them apart.
        result = (result + (this.centerX == null ? 0 : this.centerX.hashCode())) * 31;
        result = (result + (this.centerY == null ? 0 : this.centerY.hashCode())) * 31;
        result = HashCombiner.combine(this.rotation, result, 31);
        result = HashCombiner.combine(this.layerId, result, 31);
        // peltedorLayer is used here without a null check, so an item built with a null layer
        // throws NullPointerException when hashed. copy() only ever builds items with a non-null
        // layer.
        result = (this.peltedorLayer.hashCode() + result) * 31;
        // Long.hashCode folds the high and low halves with XOR, so a null startTime and a
        // startTime of 0L both add 0. The same holds for endTime below.
        result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        result = (result + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
        // This last term is not followed by a multiply by 31, so it enters the hash unscaled. A
        // null scheme adds 0.
        return result + (this.animationScheme == null ? 0 : this.animationScheme.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order as name=value pairs inside
        // PeltedorLayerItem(...). Floats use their default text form, so an x of 1 prints as
        // x=1.0, and null fields print as null. point is not read here.
        StringBuilder builder = new StringBuilder().append("PeltedorLayerItem(type=")
    .append(this.type).append(", x=")
    .append(this.x).append(", y=")
    .append(this.y).append(", w=")
    .append(this.w).append(", h=")
    .append(this.h).append(", centerX=")
    .append(this.centerX).append(", centerY=")
    .append(this.centerY).append(", rotation=")
    .append(this.rotation).append(", layerId=")
    .append(this.layerId).append(", peltedorLayer=")
    .append(this.peltedorLayer).append(", startTime=")
    .append(this.startTime).append(", endTime=")
    .append(this.endTime).append(", animationScheme=")
    .append(this.animationScheme).append(')');

        // The builder is used once and discarded, so each call produces a fresh String.
        return builder.toString();
    }
}

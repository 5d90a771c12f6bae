// Library internals moved out of PeltedorLayerItem.copy() (not built): the story SDK's own
// product-button, product-tooltip, comment and video layers, whose classes the tree does not hold (the SDK is a
// stand-in; kind 7 of PeltedorValueSerializer no longer decodes them). Lines moved verbatim from
// PeltedorLayerItem.java; they stand in copy() of a class of this file's name, with the field and locals that
// copy() reads, out of the build; see the README.
package app.peltedor.layer;

/**
 * Holds one layer and rebuilds it field by field in copy(); the class of the held layer picks
 * which of four branches runs.
 */
public final class PeltedorLayerItemLibraryKinds {
    /**
     * The layer copy() reads; set once by the constructor and final afterwards.
     */
    public final LayerFactory peltedorLayer;

    /**
     * Stores the given layer as is; a null layer matches no instanceof test in copy().
     */
    public PeltedorLayerItemLibraryKinds(final LayerFactory peltedorLayer) {
        this.peltedorLayer = peltedorLayer;
    }

    /**
     * Tests the held layer against four classes in turn with independent if statements, not an
     * else-if chain; each matching branch reads every field into a local and passes the locals to
     * that class's constructor, so the new layer is built from field reads alone, with no field
     * cloned here.
     */
    public final PeltedorLayerItem copy() {
        // Read once into a local so every instanceof test and cast below sees the same reference.
        final LayerFactory it = this.peltedorLayer;

        // Stays null when the held layer matches none of the four classes; each matching branch
        // overwrites it.
        LayerFactory layer = null;
        // ---- copy(): the ProductButtonLayer branch ----
        if (it instanceof ProductButtonLayer) {
            // The cast cannot fail, because the enclosing instanceof test already passed.
            ProductButtonLayer layerItem = (ProductButtonLayer) it;
            String buttonText = layerItem.buttonText;
            int buttonWidth = layerItem.buttonWidth;
            ColorWrapper textColor = layerItem.textColor;
            int buttonHeight = layerItem.buttonHeight;
            ColorWrapper backgroundColor = layerItem.backgroundColor;
            ColorWrapper borderColor = layerItem.borderColor;
            int fontSize = layerItem.fontSize;
            int lineCount = layerItem.lineCount;
            String fontName = layerItem.fontName;
            boolean isBold = layerItem.isBold;
            boolean isItalic = layerItem.isItalic;
            // Like every object field here, productData is read as a reference, so the old and new
            // layer start from the same STRProductData object unless the constructor replaces it.
            STRProductData productData = layerItem.productData;
            boolean hasShadow = layerItem.hasShadow;
            boolean isResult = layerItem.isResult;
            String purchaseButtonText = layerItem.purchaseButtonText;
            String successButtonCartText = layerItem.successButtonCartText;
            String successButtonBackText = layerItem.successButtonBackText;
            String successMessage = layerItem.successMessage;
            String checkoutButtonText = layerItem.checkoutButtonText;
            String totalText = layerItem.totalText;
            // maxVariantCount is a primitive int, and ctaType comes last, matching the last two
            // constructor arguments.
            int maxVariantCount = layerItem.maxVariantCount;
            CtaType ctaType = layerItem.ctaType;

            // buttonWidth, textColor and buttonHeight are interleaved, so ints and colours
            // alternate in the constructor. A mistake here can only be caught when it mixes
            // types. Two adjacent ints or Strings would swap silently.
            layer = new ProductButtonLayer(
                    buttonText,
                    buttonWidth,
                    textColor,
                    buttonHeight,
                    backgroundColor,
                    borderColor,
                    fontSize,
                    lineCount,
                    fontName,
                    isBold,
                    isItalic,
                    productData,
                    hasShadow,
                    isResult,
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
        // ---- copy(): the PeltedorProductTooltipLayer branch ----
        if (it instanceof PeltedorProductTooltipLayer) {
            // Guarded by its instanceof test like the cast above; because the tests are separate
            // ifs, a later matching branch replaces whatever an earlier one stored in layer.
            PeltedorProductTooltipLayer layerItem = (PeltedorProductTooltipLayer) it;
            String title = layerItem.title;
            String theme = layerItem.theme;
            String outlink = layerItem.outlink;
            TooltipPlacement tooltipPlacement = layerItem.tooltipPlacement;
            // Six ColorWrapper locals run in a row from here; they share one type, so reordering
            // them would still compile and swap colours silently.
            ColorWrapper iconColor = layerItem.iconColor;
            ColorWrapper backgroundColor = layerItem.backgroundColor;
            ColorWrapper borderColor = layerItem.borderColor;
            ColorWrapper primaryColor = layerItem.primaryColor;
            ColorWrapper secondaryColor = layerItem.secondaryColor;
            ColorWrapper textColor = layerItem.textColor;
            // price and oldPrice are read as Strings, so no number parsing or rounding happens in
            // the copy.
            String price = layerItem.price;
            // Four style booleans follow in a row, bold before italic for price and then for old
            // price; like the colours, they would swap silently if reordered.
            boolean priceIsBold = layerItem.priceIsBold;
            boolean priceIsItalic = layerItem.priceIsItalic;
            boolean oldPriceIsBold = layerItem.oldPriceIsBold;
            boolean oldPriceIsItalic = layerItem.oldPriceIsItalic;
            // These two visibility flags also appear, in the same order, in the image, product
            // card and product catalog element tables.
            boolean isProductSalesPriceVisible = layerItem.isProductSalesPriceVisible;
            boolean isProductPriceVisible = layerItem.isProductPriceVisible;
            ColorWrapper iconBackgroundColor = layerItem.iconBackgroundColor;
            String oldPrice = layerItem.oldPrice;
            ColorWrapper oldPriceColor = layerItem.oldPriceColor;
            ColorWrapper priceColor = layerItem.priceColor;
            String imageUrl = layerItem.imageUrl;
            ColorWrapper titleColor = layerItem.titleColor;
            ColorWrapper subtitleColor = layerItem.subtitleColor;
            ColorWrapper buttonBackgroundColor = layerItem.buttonBackgroundColor;
            STRProductData productData = layerItem.productData;
            // isVisible and isEnabled sit between productData and the button texts in constructor
            // order.
            boolean isVisible = layerItem.isVisible;
            boolean isEnabled = layerItem.isEnabled;
            // The six purchase-flow Strings, then maxVariantCount and ctaType, close this branch
            // in the same order as in the product button branch.
            String purchaseButtonText = layerItem.purchaseButtonText;
            String successButtonCartText = layerItem.successButtonCartText;
            String successButtonBackText = layerItem.successButtonBackText;
            String successMessage = layerItem.successMessage;
            String checkoutButtonText = layerItem.checkoutButtonText;
            String totalText = layerItem.totalText;
            int maxVariantCount = layerItem.maxVariantCount;
            CtaType ctaType = layerItem.ctaType;

            // This is the longest argument list in this method,
            // at thirty-six values. The button texts and
            // maxVariantCount come last, in constructor order.
            layer = new PeltedorProductTooltipLayer(
                    title,
                    theme,
                    outlink,
                    tooltipPlacement,
                    iconColor,
                    backgroundColor,
                    borderColor,
                    primaryColor,
                    secondaryColor,
                    textColor,
                    price,
                    priceIsBold,
                    priceIsItalic,
                    oldPriceIsBold,
                    oldPriceIsItalic,
                    isProductSalesPriceVisible,
                    isProductPriceVisible,
                    iconBackgroundColor,
                    oldPrice,
                    oldPriceColor,
                    priceColor,
                    imageUrl,
                    titleColor,
                    subtitleColor,
                    buttonBackgroundColor,
                    productData,
                    isVisible,
                    isEnabled,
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
        // ---- copy(): the CommentLayer branch ----
        if (it instanceof CommentLayer) {
            // The cast is guarded by the instanceof test; this branch names its local instance
            // rather than layerItem, so lines copied from the other branches must be renamed.
            CommentLayer instance = (CommentLayer) it;
            String theme = instance.theme;
            // maxLength comes second, between the Strings theme and title, as in the constructor.
            int maxLength = instance.maxLength;
            String title = instance.title;
            boolean isCommentEnabled = instance.isCommentEnabled;
            String inputPlaceholder = instance.inputPlaceholder;
            boolean isRequired = instance.isRequired;
            boolean isEmojiEnabled = instance.isEmojiEnabled;
            // Ten ColorWrapper locals run from backgroundColor to borderColor, all one type, so
            // any two could trade places without a compile error.
            ColorWrapper backgroundColor = instance.backgroundColor;
            ColorWrapper textColor = instance.textColor;
            ColorWrapper buttonColor = instance.buttonColor;
            ColorWrapper inputBackgroundColor = instance.inputBackgroundColor;
            ColorWrapper inputTextColor = instance.inputTextColor;
            ColorWrapper inputBorderColor = instance.inputBorderColor;
            ColorWrapper titleColor = instance.titleColor;
            ColorWrapper iconColor = instance.iconColor;
            ColorWrapper placeholderColor = instance.placeholderColor;
            ColorWrapper borderColor = instance.borderColor;
            // sendButtonText is the eighteenth argument; only the three boxed values follow it.
            String sendButtonText = instance.sendButtonText;
            // cornerRadius, maxLines and fontSize are nullable
            // boxed values and are copied as is, null included.
            Float cornerRadius = instance.cornerRadius;
            // cornerRadius and fontSize share the Float type, so exchanging those two would
            // compile; maxLines, an Integer between them, would not swap with either unnoticed.
            Integer maxLines = instance.maxLines;
            Float fontSize = instance.fontSize;

            // Twenty-one arguments in constructor order.
            // maxLength is a primitive int, while maxLines is a
            // nullable Integer.
            layer = new CommentLayer(
                    theme,
                    maxLength,
                    title,
                    isCommentEnabled,
                    inputPlaceholder,
                    isRequired,
                    isEmojiEnabled,
                    backgroundColor,
                    textColor,
                    buttonColor,
                    inputBackgroundColor,
                    inputTextColor,
                    inputBorderColor,
                    titleColor,
                    iconColor,
                    placeholderColor,
                    borderColor,
                    sendButtonText,
                    cornerRadius,
                    maxLines,
                    fontSize
            );
        }
        // ---- copy(): the PeltedorVideoLayer branch ----
        if (it instanceof PeltedorVideoLayer) {
            // The video layer is copied through PeltedorVideoLayer.copyOf instead of field reads,
            // so this method lists none of its fields.
            layer = PeltedorVideoLayer.copyOf((PeltedorVideoLayer) it);
        }
        return null;
    }
}

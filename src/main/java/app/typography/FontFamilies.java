/*
 * Builds two font family lists once, at class initialisation, from bundled font resources.
 * suisseFamily gets eighteen entries: a plain-named and an italic-named resource for each of nine
 * weights. Within each pair only the third and fourth createFont arguments differ. gilroyFamily
 * gets three entries, all with third argument 0. bookWeight and fallbackStyle are public constants
 * beside them, and bookWeight is also used for the book entries.
 */
package app.typography;

import com.mttnow.android.copa.production.R;

import app.analytics.ImageContent;

import collections.CollectionUtils;

import fonts.FontFamilyList;
import fonts.FontResource;
import fonts.Weight;

import textstyle.PlatformStyle;

public abstract class FontFamilies {
    /**
     * A custom weight of 450 for the book files, built here rather than taken from the Weight
     * constants.
     */
    public static final Weight bookWeight = new Weight(450);
    public static final PlatformStyle fallbackStyle = new PlatformStyle(true);
    public static final FontFamilyList gilroyFamily;
    public static final FontFamilyList suisseFamily;

    static {
        // Indices 0 to 17 are all filled below. Adding a font means growing the size and keeping
        // the indices contiguous.
        FontResource[] typefaceArr = new FontResource[18];
        Weight black = Weight.BLACK;
        // Each pair passes 0 then 1 as the third argument and 12 then 8 as the last one. For
        // example, black gives (0, 12) and then (1, 8).
        typefaceArr[0] = ImageContent.createFont(R.font.suisseintl_black, black, 0, 12);
        typefaceArr[1] = ImageContent.createFont(R.font.suisseintl_blackitalic, black, 1, 8);
        Weight bold = Weight.BOLD;
        typefaceArr[2] = ImageContent.createFont(R.font.suisseintl_bold, bold, 0, 12);
        typefaceArr[3] = ImageContent.createFont(R.font.suisseintl_bolditalic, bold, 1, 8);
        Weight light = Weight.LIGHT;
        typefaceArr[4] = ImageContent.createFont(R.font.suisseintl_light, light, 0, 12);
        typefaceArr[5] = ImageContent.createFont(R.font.suisseintl_lightitalic, light, 1, 8);
        typefaceArr[6] = ImageContent.createFont(R.font.suisseintl_book, bookWeight, 0, 12);
        typefaceArr[7] = ImageContent.createFont(R.font.suisseintl_bookitalic, bookWeight, 1, 8);
        Weight medium = Weight.MEDIUM;
        typefaceArr[8] = ImageContent.createFont(R.font.suisseintl_medium, medium, 0, 12);
        typefaceArr[9] = ImageContent.createFont(R.font.suisseintl_mediumitalic, medium, 1, 8);
        // Both regular entries use the same resource with a null weight, and last arguments 14 and
        // 10 instead of 12 and 8.
        typefaceArr[10] = ImageContent.createFont(R.font.suisseintl_regular, null, 0, 14);
        typefaceArr[11] = ImageContent.createFont(R.font.suisseintl_regular, null, 1, 10);
        Weight semiBold = Weight.SEMI_BOLD;
        typefaceArr[12] = ImageContent.createFont(R.font.suisseintl_semibold, semiBold, 0, 12);
        typefaceArr[13] = ImageContent.createFont(R.font.suisseintl_semibolditalic, semiBold, 1, 8);
        Weight thin = Weight.THIN;
        typefaceArr[14] = ImageContent.createFont(R.font.suisseintl_thin, thin, 0, 12);
        typefaceArr[15] = ImageContent.createFont(R.font.suisseintl_thinitalic, thin, 1, 8);
        Weight ultraLight = Weight.ULTRA_LIGHT;
        typefaceArr[16] = ImageContent.createFont(R.font.suisseintl_ultralight, ultraLight, 0, 12);
        typefaceArr[17] = ImageContent.createFont(R.font.suisseintl_ultralightitalic, ultraLight, 1, 8);
        // toList keeps array order, so the family lists the entries from index 0 to 17.
        suisseFamily = new FontFamilyList(CollectionUtils.toList(typefaceArr));
        // Reuses the medium and bold Weight locals from the block above. The order is regular
        // (null weight, 14), medium, then bold.
        gilroyFamily = new FontFamilyList(CollectionUtils.toList(new FontResource[]{ImageContent.createFont(R.font.gilroy_regular, null, 0, 14), ImageContent.createFont(R.font.gilroy_medium, medium, 0, 12), ImageContent.createFont(R.font.gilroy_bold, bold, 0, 12)}));
    }
}

package app.ui.theme;

import androidx.compose.ui.graphics.a_2;

import collections.CollectionUtils;
import graphics.ColorHolder;

//==============
// BRAND COLORS
//==============

public abstract class AppColors {

    //==============
    // PALETTE COLORS
    //==============


    public static final long paletteColorA = a_2.d(4278203040L);
    /**
     * Each palette value is computed once, when the class loads, in declaration order alongside
     * the static blocks below.
     */
    public static final long paletteColorB = a_2.d(4278196838L);
    public static final long paletteColorC = a_2.d(4279134463L);
    public static final long paletteColorD = a_2.d(4288660479L);
    public static final long paletteColorE = a_2.d(4293916159L);
    public static final long paletteColorF = a_2.d(4292273151L);
    public static final long paletteColorG = a_2.d(4278593120L);

    static {
        // computed but not stored
        a_2.d(4289559641L);
    }

    public static final long paletteColorH = a_2.d(4289813559L);
    public static final long paletteColorI = a_2.d(4293050480L);
    public static final long paletteColorJ = a_2.d(4287459913L);
    public static final long paletteColorK = a_2.d(4294769916L);
    public static final long paletteColorL = a_2.d(4292158757L);
    public static final long paletteColorM = a_2.d(4294963183L);
    /**
     * Unlike its neighbours, paletteColorN is built with a_2.c from an int, not a_2.d from a long.
     */
    public static final long paletteColorN = a_2.c(232072485);
    public static final long paletteColorO = a_2.d(4279008830L);
    public static final long paletteColorP = a_2.d(4294953004L);
    public static final long paletteColorQ = a_2.d(4294964437L);
    public static final long paletteColorR = a_2.d(4279374354L);
    public static final long paletteColorS = a_2.d(4281545523L);
    public static final long paletteColorT = a_2.d(4284900966L);
    public static final long paletteColorU = a_2.d(4288256409L);
    public static final long paletteColorV = a_2.d(4289374891L);
    public static final long paletteColorW = a_2.d(4291611851L);
    public static final long paletteColorX = a_2.d(4292598488L);
    public static final long paletteColorY = a_2.d(4293914606L);
    public static final long paletteColorZ = a_2.d(4294572536L);
    public static final long paletteColorWhite = a_2.d(4294967295L);
    public static final long paletteColorAB = a_2.d(4285427310L);
    public static final long paletteColorAC = a_2.d(2852126720L);

    static {
        // computed but not stored
        a_2.d(4278232032L);
        a_2.d(4278657601L);
    }

    public static final long paletteColorAD = a_2.d(2163208174L);

    static {
        // list built but not stored
        ColorHolder[] colors = new ColorHolder[2];
        // secondColor is computed before firstColor, but the list still holds firstColor at index
        // 0.
        long secondColor = a_2.d(4279054416L);
        long firstColor = a_2.d(4279386478L);
        colors[0] = new ColorHolder(firstColor);
        colors[1] = new ColorHolder(secondColor);
        CollectionUtils.listOf(colors);
    }

    /**
     * Static fields initialize in textual order. AE must stay below A, because a forward reference
     * by simple name will not compile.
     */
    public static final long paletteColorAE = paletteColorA;
    public static final long paletteColorAF = a_2.d(4287993237L);

    /**
     * The same value as paletteColorWhite, exposed through an accessor.
     */
    public static final long getWhite() {
        return paletteColorWhite;
    }

    /**
     * The accent is paletteColorS, so changing S changes every accent read through this method.
     */
    public static final long getAccentColor() {
        return paletteColorS;
    }

    /** Flight status colors (FlightStatus.getStatusColor): arrived brand blue, cancelled/delayed red, departing early amber, on time green, others grey. */
    public static final long arrivedColor = paletteColorA;
    public static final long alertColor = paletteColorL;
    public static final long departingEarlyColor = paletteColorP;
    public static final long onTimeColor = paletteColorO;
    public static final long defaultColor = paletteColorT;

    /** Role colors the composables read (club, home, banner and receipt screens), each a palette value: brand blue for titles and primary actions, S/T for body and secondary text, W/Y for dividers and disabled or skeleton fills, white surfaces, E/B for the banner, L for errors, I/G/U/V for the loyalty tiers. */
    public static final long primary = paletteColorA;
    public static final long title = paletteColorA;
    public static final long titleColor = paletteColorA;
    public static final long titleText = paletteColorA;
    public static final long headerText = paletteColorA;
    public static final long action = paletteColorA;
    public static final long selectedAccent = paletteColorA;
    public static final long highlight = paletteColorA;
    public static final long priceValue = paletteColorA;
    public static final long buttonBackground = paletteColorA;
    public static final long memberTier = paletteColorA;
    public static final long defaultTier = paletteColorA;
    public static final long primaryText = paletteColorS;
    public static final long textPrimary = paletteColorS;
    public static final long bodyText = paletteColorS;
    public static final long labelText = paletteColorS;
    public static final long accent = paletteColorS;
    public static final long secondaryText = paletteColorT;
    public static final long textSecondary = paletteColorT;
    public static final long footerText = paletteColorT;
    public static final long priceTitle = paletteColorT;
    public static final long priceText = paletteColorT;
    public static final long inactive = paletteColorW;
    public static final long disabledBorder = paletteColorW;
    public static final long divider = paletteColorW;
    public static final long buttonDisabledBackground = paletteColorW;
    public static final long disabledFill = paletteColorY;
    public static final long skeletonBackground = paletteColorY;
    public static final long infoRowBackground = paletteColorY;
    public static final long labelBackground = paletteColorY;
    public static final long surface = paletteColorWhite;
    public static final long surfaceColor = paletteColorWhite;
    public static final long background = paletteColorWhite;
    public static final long textLight = paletteColorWhite;
    public static final long tierInitials = paletteColorWhite;
    public static final long defaultInitials = paletteColorWhite;
    public static final long screenBackground = paletteColorZ;
    public static final long bannerBackground = paletteColorE;
    public static final long bannerText = paletteColorB;
    public static final long bannerContent = paletteColorB;
    public static final long alertBackground = paletteColorM;
    public static final long error = paletteColorL;
    public static final long goldTier = paletteColorI;
    public static final long presidentialTier = paletteColorG;
    public static final long platinumTier = paletteColorU;
    public static final long silverTier = paletteColorV;
    public static final long paletteColorInCard = paletteColorA;
    public static final long paletteColorButtonInCard = paletteColorA;
}

/*
 * Central Compose color palette stored as packed longs, plus role fields that copy palette entries
 * so screens share one set of values. Each palette value is made once at class load by
 * ColorKt.Color from a packed ARGB number. A role field copies its palette value at that moment,
 * so editing a palette entry changes every role that aliases it. The static blocks run in text
 * order with the field initializers.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

import collections.CollectionUtils;
import graphics.ColorHolder;

//==============
// BRAND COLORS
//==============

public abstract class AppColors {

    //==============
    // PALETTE COLORS
    //==============


    public static final long paletteColorA = ColorKt.Color(4278203040L);
    public static final long paletteColorB = ColorKt.Color(4278196838L);
    public static final long paletteColorC = ColorKt.Color(4279134463L);
    public static final long paletteColorD = ColorKt.Color(4288660479L);
    public static final long paletteColorE = ColorKt.Color(4293916159L);
    public static final long paletteColorF = ColorKt.Color(4292273151L);
    public static final long paletteColorG = ColorKt.Color(4278593120L);

    static {
        // computed but not stored
        ColorKt.Color(4289559641L);
    }

    public static final long paletteColorH = ColorKt.Color(4289813559L);
    public static final long paletteColorI = ColorKt.Color(4293050480L);
    public static final long paletteColorJ = ColorKt.Color(4287459913L);
    public static final long paletteColorK = ColorKt.Color(4294769916L);
    public static final long paletteColorL = ColorKt.Color(4292158757L);
    public static final long paletteColorM = ColorKt.Color(4294963183L);
    /**
     * Unlike its neighbours, paletteColorN is built with ColorKt.Color from an int, not from a long.
     */
    public static final long paletteColorN = ColorKt.Color(232072485);
    public static final long paletteColorO = ColorKt.Color(4279008830L);
    public static final long paletteColorP = ColorKt.Color(4294953004L);
    public static final long paletteColorQ = ColorKt.Color(4294964437L);
    public static final long paletteColorR = ColorKt.Color(4279374354L);
    public static final long paletteColorS = ColorKt.Color(4281545523L);
    public static final long paletteColorT = ColorKt.Color(4284900966L);
    public static final long paletteColorU = ColorKt.Color(4288256409L);
    public static final long paletteColorV = ColorKt.Color(4289374891L);
    public static final long paletteColorW = ColorKt.Color(4291611851L);
    public static final long paletteColorX = ColorKt.Color(4292598488L);
    public static final long paletteColorY = ColorKt.Color(4293914606L);
    public static final long paletteColorZ = ColorKt.Color(4294572536L);
    /**
     * paletteColorWhite backs getWhite and every white role below, from surface to
     * defaultInitials.
     */
    public static final long paletteColorWhite = ColorKt.Color(4294967295L);
    public static final long paletteColorAB = ColorKt.Color(4285427310L);
    public static final long paletteColorAC = ColorKt.Color(2852126720L);

    static {
        // computed but not stored
        ColorKt.Color(4278232032L);
        ColorKt.Color(4278657601L);
    }

    public static final long paletteColorAD = ColorKt.Color(2163208174L);

    static {
        // list built but not stored
        ColorHolder[] colors = new ColorHolder[2];
        long secondColor = ColorKt.Color(4279054416L);
        long firstColor = ColorKt.Color(4279386478L);
        colors[0] = new ColorHolder(firstColor);
        colors[1] = new ColorHolder(secondColor);
        // The list holds firstColor then secondColor, even though secondColor is computed first.
        CollectionUtils.listOf(colors);
    }

    /**
     * paletteColorA is initialized above this line, so AE gets its computed value; reading A
     * before its initializer had run would give 0.
     */
    public static final long paletteColorAE = paletteColorA;
    public static final long paletteColorAF = ColorKt.Color(4287993237L);

    /**
     * Returns the same value as surface, background and the other white roles.
     */
    public static final long getWhite() {
        return paletteColorWhite;
    }

    /**
     * Returns paletteColorS, the same value as accent, primaryText and the other S roles.
     */
    public static final long getAccentColor() {
        return paletteColorS;
    }

    /** Flight status colors (FlightStatus.getStatusColor): arrived brand blue, cancelled/delayed red, departing early amber, on time green, others grey. */
    public static final long arrivedColor = paletteColorA;
    /**
     * alertColor and error both copy paletteColorL, so the flight-status red and the error role
     * change together.
     */
    public static final long alertColor = paletteColorL;
    public static final long departingEarlyColor = paletteColorP;
    public static final long onTimeColor = paletteColorO;
    public static final long defaultColor = paletteColorT;

    /** Role colors the composables read (club, home, banner and receipt screens), each a palette value: brand blue for titles and primary actions, S/T for body and secondary text, W/Y for dividers and disabled or skeleton fills, white surfaces, E/B for the banner, L for errors, I/G/U/V for the loyalty tiers. */
    public static final long primary = paletteColorA;
    /**
     * The eleven role fields from title to defaultTier, together with primary, all copy
     * paletteColorA, as do arrivedColor, paletteColorAE and the two InCard fields.
     */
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
    /**
     * Five roles copy S, and secondaryText through priceText below copy T, which the flight-status
     * default also uses.
     */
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
    /**
     * W serves borders, dividers and disabled button backgrounds, and Y serves the fills below it.
     */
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
    /**
     * The screen background uses Z, not the white value that card surfaces use.
     */
    public static final long screenBackground = paletteColorZ;
    public static final long bannerBackground = paletteColorE;
    public static final long bannerText = paletteColorB;
    public static final long bannerContent = paletteColorB;
    /**
     * The alert background uses M, while the error role beside it uses L.
     */
    public static final long alertBackground = paletteColorM;
    public static final long error = paletteColorL;
    /**
     * Each tier color is a separate palette entry, while memberTier and defaultTier above copy
     * paletteColorA.
     */
    public static final long goldTier = paletteColorI;
    public static final long presidentialTier = paletteColorG;
    public static final long platinumTier = paletteColorU;
    public static final long silverTier = paletteColorV;
    /**
     * Both in-card fields copy paletteColorA, so they match primary and buttonBackground.
     */
    public static final long paletteColorInCard = paletteColorA;
    public static final long paletteColorButtonInCard = paletteColorA;
}

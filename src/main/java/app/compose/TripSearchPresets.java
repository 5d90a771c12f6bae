/*
 * Holds three shared ComponentToken constants built once in the static initializer, each pairing
 * one ExpiryModalSlots slot with a false flag and a fixed integer.
 */
package app.compose;

import app.composition.ComponentToken;
import app.modals.ExpiryModalSlots;

public abstract class TripSearchPresets {
    public static final ComponentToken alternateSearchConfig;
    public static final ComponentToken defaultSearchConfig;
    public static final ComponentToken multiCitySearchConfig;

    static {
        ExpiryModalSlots expiryModalSlots = ExpiryModalSlots.firstSlot;
        // The slots follow field order: the first slot gives the default config, the second the
        // alternate and the third the multi-city config.
        defaultSearchConfig = new ComponentToken(expiryModalSlots, false, 159895603);
        ExpiryModalSlots expiryModalSlots2 = ExpiryModalSlots.secondSlot;
        alternateSearchConfig = new ComponentToken(expiryModalSlots2, false, 2095567863);
        ExpiryModalSlots expiryModalSlots3 = ExpiryModalSlots.thirdSlot;
        multiCitySearchConfig = new ComponentToken(expiryModalSlots3, false, -158838848);
    }
}

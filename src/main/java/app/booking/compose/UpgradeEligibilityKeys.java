package app.booking.compose;

import app.modals.ExpiryModalSlots;

/**
 * Lambda wrappers created once, each with a fixed key.
 */
public abstract class UpgradeEligibilityKeys {

    public static final w0.c_2 nKey;
    public static final w0.c_2 pKey;

    static {
        // Both keys are built once in the static initializer: nKey from the large close-button
        // slot and pKey from the fallback slot.
        ExpiryModalSlots slot = ExpiryModalSlots.upgradeCloseButtonLarge;
        nKey = new w0.c_2(slot, false, -338502972);
        slot = ExpiryModalSlots.upgradeCloseButtonFallback;
        pKey = new w0.c_2(slot, false, 1438847534);
    }
}

/*
 * Builds two static composable lambda instances once, when the class is loaded. Each wraps one
 * close-button slot from ExpiryModalSlots under its own fixed integer key.
 */
package app.booking.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.modals.ExpiryModalSlots;

/**
 * Lambda wrappers created once, each with a fixed key.
 */
public abstract class UpgradeEligibilityKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda nKey;
    public static final androidx.compose.runtime.internal.ComposableLambda pKey;

    static {
        ExpiryModalSlots slot = ExpiryModalSlots.upgradeCloseButtonLarge;
        // The false argument is the tracked flag, so this instance is created untracked; nKey
        // wraps the large close-button slot.
        nKey = ComposableLambdaKt.composableLambdaInstance(-338502972, false, slot);
        slot = ExpiryModalSlots.upgradeCloseButtonFallback;
        // A separate key keeps this fallback close-button lambda apart from nKey.
        pKey = ComposableLambdaKt.composableLambdaInstance(1438847534, false, slot);
    }
}

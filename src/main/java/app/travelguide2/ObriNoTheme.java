/*
 * Two static ComponentTokens, one for the travel guide accept button slot and one for the close
 * button slot, each built once at class load with false and a fixed int.
 */
package app.travelguide2;

import composables.ComponentToken;
import app.modals.ExpiryModalSlots;

public abstract class ObriNoTheme {
    public static final ComponentToken styleOne;
    public static final ComponentToken styleTwo;

    static {
        ExpiryModalSlots slotOne = ExpiryModalSlots.travelGuideAcceptButton;
        styleOne = new ComponentToken(
                slotOne,
                false,
                751747430
        );

        ExpiryModalSlots slotTwo = ExpiryModalSlots.travelGuideCloseButton;
        styleTwo = new ComponentToken(
                slotTwo,
                false,
                2059351801
        );
    }
}

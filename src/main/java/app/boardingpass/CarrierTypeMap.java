package app.boardingpass;

public abstract class CarrierTypeMap {

    // Maps CarrierType ordinals to switch case labels.
    public static final int[] carrierTypeSwitchMap;

    static {
        int[] ordinals = new int[CarrierType.values().length];
        // A NoSuchFieldError here is swallowed, which leaves that entry at 0.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        carrierTypeSwitchMap = ordinals;
    }
}

/*
 * Wraps each entry of a parsed profile array in a DexProfileData and unwraps them back, keeping
 * order so index i matches in both arrays.
 */
package app.profileinstaller;

/* One dex file's entry of a baseline profile, as the profile installer library parsed it. */
public final class DexProfileData {
    public final Object data;

    public DexProfileData(Object data) {
        this.data = data;
    }

    public static DexProfileData[] wrap(Object[] parsed) {
        // A null parse result stays null rather than becoming an empty array.
        if (parsed == null) {
            return null;
        }
        DexProfileData[] profile = new DexProfileData[parsed.length];
        for (int i = 0; i < parsed.length; i++) {
            profile[i] = new DexProfileData(parsed[i]);
        }
        return profile;
    }

    /**
     * An empty array gives an empty result.
     */
    public static Object[] unwrap(DexProfileData[] profile) {
        Object[] parsed = new Object[profile.length];
        for (int i = 0; i < profile.length; i++) {
            parsed[i] = profile[i].data;
        }
        return parsed;
    }
}

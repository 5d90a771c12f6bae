/*
 * A named setting with a default value and a KeyUpdater that writes it into a digest. Options are
 * equal by key alone, so two Options with the same key but different defaults or updaters count as
 * the same.
 */
package imagecodec;

import android.text.TextUtils;

import app.glance.GlanceWidgetHelper;

import unnamed.Utils;

public final class Option {
    public static final GlanceWidgetHelper DEFAULT_UPDATER = new GlanceWidgetHelper();
    /**
     * Filled lazily by Options.updateDiskCacheKey. volatile makes the bytes written on one thread
     * visible to others; two threads racing only encode the key twice.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final KeyUpdater updater;

    public Option(String key, Object value, KeyUpdater updater) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Takes value before key and always uses the shared DEFAULT_UPDATER.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        return Utils.appendTwoStrings(sb, this.key, "'}");
    }
}

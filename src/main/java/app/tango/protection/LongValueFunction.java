/*
 * A stateless access100 whose BuildConfig casts its argument to Long and returns
 * LongValueMapper.mapLong's result. INSTANCE is shared.
 */
package app.tango.protection;

import com.welrorel.protection.functional.access100;

final class LongValueFunction implements access100 {
    public static final LongValueFunction INSTANCE = new LongValueFunction();

    public LongValueFunction() {
    }

    @Override
    public final Object BuildConfig(Object input) {
        return LongValueMapper.mapLong((Long) input);
    }
}

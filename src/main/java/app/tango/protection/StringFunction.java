/*
 * A stateless access100 whose BuildConfig casts its argument to String and returns
 * StringMapper.mapString's result. INSTANCE is shared.
 */
package app.tango.protection;

import com.welrorel.protection.functional.access100;

final class StringFunction implements access100 {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
    }

    @Override
    public final Object BuildConfig(Object region) {
        return StringMapper.mapString((String) region);
    }
}

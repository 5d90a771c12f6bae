/*
 * A stateless access100 whose BuildConfig casts its argument to values and returns
 * ValuesMapper.mapValues's result. INSTANCE is shared.
 */
package app.tango.protection;

import com.welrorel.protection.functional.access100;
import com.welrorel.protection.model.values;

final class ValuesFunction implements access100 {
    public static final ValuesFunction INSTANCE = new ValuesFunction();

    public ValuesFunction() {
    }

    @Override
    public final Object BuildConfig(Object model) {
        return ValuesMapper.mapValues((values) model);
    }
}

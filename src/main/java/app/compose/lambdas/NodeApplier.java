// A layout node's property setter (node, value) as the layout bodies hold it, and Updater.set under this name.
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface NodeApplier extends Function2<Object, Object, Object> {

    /** Updater.set(value, setter): writes value to the current node when inserting or when it changed. */
    static void set(Composer composer, Object value, Function2 setter) {
        nl.f_2.h0(composer, value, setter);
    }
}

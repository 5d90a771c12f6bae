// Node key-hash and content calls of the layout bodies, and the null check of an empty lambda's argument.
package outline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeCalls {
    private ComposeCalls() {}

    /** Stores the compound key hash and writes it to the current node. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        unnamed.Utils.setStringAndBind(keyHash, composer, value, setter);
    }

    /** Runs the node's modifier materializer, then opens the content's two groups. */
    public static void startContent(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int key, int innerKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }

    /** Only null passes (the argument's type is Nothing?). */
    public static void checkValue(Object value) {
        unnamed.Utils.throwIfNotNull(value);
    }
}

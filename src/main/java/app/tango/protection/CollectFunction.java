/*
 * Adapts `IterableUtils.collect` to the `access100` interface by casting the argument to
 * `Iterable`; the shared `INSTANCE` holds no state.
 */
package app.tango.protection;

final class CollectFunction implements com.welrorel.protection.functional.access100 {

    public static final CollectFunction INSTANCE = new CollectFunction();

    public CollectFunction() {
    }

    @Override
    public final java.lang.Object BuildConfig(java.lang.Object value) {
        return IterableUtils.collect(((java.lang.Iterable)value));
    }
}

package app.tango.guard;

/**
 * Function that casts its argument to ProtectionException, so any other type fails with
 * ClassCastException, and returns what ExceptionHandlers.handle gives for it; INSTANCE is a shared
 * copy with no state.
 */
final class ExceptionHandlerFunction implements com.welrorel.protection.functional.access100 {

    public static final ExceptionHandlerFunction INSTANCE = new ExceptionHandlerFunction();

    public ExceptionHandlerFunction() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return ExceptionHandlers.handle((com.welrorel.protection.model.ProtectionException) obj);
    }
}

/*
 * Wraps TokenFactory.internalFailureToken as a mapper through the shared INSTANCE; the argument is
 * cast to String, so any other type throws ClassCastException.
 */
package app.tango.guard;

final class InternalFailureTokenMapper implements com.welrorel.protection.functional.access100 {
    public static final InternalFailureTokenMapper INSTANCE = new InternalFailureTokenMapper();

    public InternalFailureTokenMapper() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return TokenFactory.internalFailureToken((String) obj);
    }
}

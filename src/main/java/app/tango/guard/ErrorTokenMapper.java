/*
 * Adapts TokenFactory.errorToken to the library's single-method mapper interface, casting the
 * incoming object to String first.
 */
package app.tango.guard;

final class ErrorTokenMapper implements com.welrorel.protection.functional.access100 {
    public static final ErrorTokenMapper INSTANCE = new ErrorTokenMapper();

    public ErrorTokenMapper() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return TokenFactory.errorToken((String) obj);
    }
}

package app.tango.o;

import java.net.URL;

/**
 * Function that hands a URL to {@link UrlProcessor}.
 */
final class UrlFunction implements com.welrorel.protection.functional.lambdaprotection4 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final UrlFunction INSTANCE =
            new UrlFunction();

    public UrlFunction() {
    }

    @Override
    public final Object protection(Object value) {
        // A non-URL argument fails this cast with ClassCastException.
        return UrlProcessor.process((URL) value);
    }
}

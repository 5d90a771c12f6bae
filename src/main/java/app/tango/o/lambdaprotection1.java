/*
 * Stateless singleton for the two-argument BuildConfig interface: getToken casts its arguments to
 * URL and createDefaultErrorHandlerMap and returns lambdaprotection4.Protection's result.
 */
package app.tango.o;

import java.net.URL;

final class lambdaprotection1 implements com.welrorel.protection.functional.BuildConfig {
    public static final lambdaprotection1 INSTANCE = new lambdaprotection1();

    public lambdaprotection1() {}

    @Override
    public final Object getToken(Object obj, Object obj2) {
        return lambdaprotection4.Protection((URL) obj, (com.welrorel.protection.model.createDefaultErrorHandlerMap) obj2);
    }
}

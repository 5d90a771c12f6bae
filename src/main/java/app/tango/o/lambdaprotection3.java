/*
 * Stateless singleton for access100: BuildConfig casts its argument to URL and returns
 * lambdaprotection4.BuildConfig's result.
 */
package app.tango.o;

import java.net.URL;

final class lambdaprotection3 implements com.welrorel.protection.functional.access100 {
    public static final lambdaprotection3 INSTANCE = new lambdaprotection3();

    public lambdaprotection3() {}

    @Override
    public final Object BuildConfig(Object obj) {
        return lambdaprotection4.BuildConfig((URL) obj);
    }
}

/*
 * Stateless singleton for the one-argument access100 interface: BuildConfig casts its argument to
 * ContentSource and returns lambdaprotection4.ErrorHandler's result.
 */
package app.tango.o;

final class lambdaprotection0 implements com.welrorel.protection.functional.access100 {
    public static final lambdaprotection0 INSTANCE = new lambdaprotection0();

    public lambdaprotection0() {}

    @Override
    public final Object BuildConfig(Object obj) {
        return lambdaprotection4.ErrorHandler((ContentSource) obj);
    }
}

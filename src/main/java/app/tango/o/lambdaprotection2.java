/*
 * Stateless singleton for access100: BuildConfig casts its argument to ContentSource and returns
 * lambdaprotection4.protection's result.
 */
package app.tango.o;

final class lambdaprotection2 implements com.welrorel.protection.functional.access100 {
    public static final lambdaprotection2 INSTANCE = new lambdaprotection2();

    public lambdaprotection2() {}

    @Override
    public final Object BuildConfig(Object obj) {
        return lambdaprotection4.protection((ContentSource) obj);
    }
}

/*
 * Adapts TextValues.parse to the access100 interface. BuildConfig casts its argument to String, so
 * any other non-null type throws ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.access100;

final class TextParseFunction implements access100 {
    public static final TextParseFunction INSTANCE = new TextParseFunction();

    public TextParseFunction() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object obj) {
        return TextValues.parse((String) obj);
    }
}

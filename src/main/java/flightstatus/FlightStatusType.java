package flightstatus;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

/**
 * Kotlin's compiled-code helpers under the name the callers use: the null check of an enum passed as its
 * ordinal plus one (0 stands for null), and the property reference a delegated property hands its delegate.
 */
public final class FlightStatusType {
    private FlightStatusType() {
    }

    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static KMutableProperty1 propertyReference(Class owner, String name, String signature, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /** Appends the list and the closing character, and returns the text (a data class's toString tail). */
    public static String appendListAndChar(StringBuilder builder, java.util.List list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    /** The toString name of an enum passed as its ordinal plus one (0 is null); the enum itself is not in the tree, so its number. */
    public static String cardTypeName(int value) {
        return value == 0 ? "null" : String.valueOf(value);
    }
}

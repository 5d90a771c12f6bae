/*
 * Static helpers of three kinds: string building and small integer arithmetic, Compose composer
 * steps that pair a remembered value or a lambda call with group starts, and switch tables that
 * map small int codes to names or Android visibility states. The visibility helpers share one code
 * space. toVisibilityConstant and getEffectVisibility produce codes 2 to 4, visibilityName names
 * codes 1 to 4, and applyEffectOperation acts on them, with 1 meaning removal from the parent. On
 * an unknown code, each name table either throws NullPointerException or returns the text "null",
 * depending on the method.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import enums.EnumValues;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;

import provider.BooleanProvider;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Utils {
    /**
     * Appends to the caller's builder, so the returned string holds whatever the builder already
     * contained plus the two values, and the builder stays changed after the call. For example, a
     * builder holding "id=" with 42 and ";" returns "id=42;".
     */
    public static String appendLongAndString(StringBuilder builder, long first, String last) {
        builder.append(first);
        builder.append(last);
        return builder.toString();
    }

    /**
     * The int is appended as decimal digits and the char as one character, so 7 and 'x' add "7x"
     * to the existing content.
     */
    public static String appendIntAndChar(StringBuilder builder, int first, char last) {
        builder.append(first);
        builder.append(last);
        return builder.toString();
    }

    /**
     * A null string is appended as the text "null", as StringBuilder does for null references, so
     * no exception is thrown.
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String last) {
        builder.append(first);
        builder.append(last);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending; "w=" with 3 and "px"
     * gives a builder holding "w=3px".
     */
    public static StringBuilder newBuilderWithIntAndString(String prefix, int value, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwoStrings(String first, String last) {
        return (new StringBuilder()).append(first).append(last);
    }

    public static StringBuilder newBuilderWith(String first) {
        return (new StringBuilder()).append(first);
    }

    /**
     * Integer arithmetic runs left to right with truncating division: 7, 3, 2, 1 gives 21 / 2 =
     * 10, plus 1 = 11. A zero c throws ArithmeticException, and a * b can overflow before the
     * division.
     */
    public static int multiplyDivideAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /**
     * Divides before multiplying, so truncation happens first: 7, 2, 3, 1 gives 7 / 2 = 3, times 3
     * = 9, plus 1 = 10, where multiplying first would give 11. A zero b throws
     * ArithmeticException.
     */
    public static int divideMultiplyAdd(int a, int b, int c, int d) {
        return a / b * c + d;
    }

    /**
     * Subtracts the sum of the last two arguments: 10, 5, 3, 4 gives 15 - 7 = 8. Sums wrap on int
     * overflow.
     */
    public static int addThenSubtract(int a, int b, int subtraction1, int subtraction2) {
        return a + b - (subtraction1 + subtraction2);
    }

    /**
     * Records compositeKey as the composer's remembered value first, then passes index, boxed to
     * an Integer, and the pop block to composer.apply.
     */
    public static void setStringAndBind(int compositeKey, Composer composer, int index, Function2 pop) {
        composer.updateRememberedValue(compositeKey);
        composer.apply(index, pop);
    }

    /**
     * Invokes the lambda with the updater, composer and ptr, then opens a replaceable group keyed
     * by offset. The caller must close that group later with a matching end call.
     */
    public static void drawAndSetIndex(int ptr, ComposableLambda setPtr, SkippableUpdater draw, Composer composer, int offset) {
        setPtr.invoke(draw, composer, ptr);
        composer.startReplaceableGroup(offset);
    }

    /**
     * Works like drawAndSetIndex but opens two nested replaceable groups, drift outside and offset
     * inside, so two matching end calls are needed, innermost first.
     */
    public static void drawAndSetTwoIndices(int ptr, ComposableLambda setPtr, SkippableUpdater draw, Composer composer, int drift, int offset) {
        setPtr.invoke(draw, composer, ptr);
        composer.startReplaceableGroup(drift);
        composer.startReplaceableGroup(offset);
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException, whatever
     * its type.
     */
    public static void throwIfNotNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The return unboxes the Boolean. A null from getBoolean therefore throws NullPointerException
     * unless Intrinsics.checkNotNullExpressionValue has already thrown.
     */
    public static boolean getBooleanOrThrow(BooleanProvider provider, int index, String exceptionMessage) {
        Boolean value = provider.getBoolean(index);
        Intrinsics.checkNotNullExpressionValue(value, exceptionMessage);
        return value;
    }

    /**
     * Creates a new MutableInteractionSource on every call and stores it as the composer's
     * remembered value before returning it; no earlier remembered value is read here.
     */
    public static MutableInteractionSource createRecorder(Composer composer) {
        MutableInteractionSource value = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(value);
        return value;
    }

    /**
     * String concatenation turns a null argument into the text "null".
     */
    public static String concatStrings(String systemName, String additionalInfo) {
        return systemName + additionalInfo;
    }

    /**
     * Appends the int as decimal digits, so "Unknown visibility " with 5 yields "Unknown
     * visibility 5"; toVisibilityConstant builds its error message this way.
     */
    public static String concatInt(String value, int systemName) {
        return (new StringBuilder(value)).append(systemName).toString();
    }

    /**
     * A plain sum that wraps on int overflow.
     */
    public static int sumFour(int systemName, int additionalInfo, int critical, int tag) {
        return systemName + additionalInfo + critical + tag;
    }

    /**
     * The Uri is appended through its string form, and a null Uri adds "null".
     */
    public static String concatUri(String tag, Uri message) {
        return (new StringBuilder(tag)).append(message).toString();
    }

    /**
     * Null arguments are appended as "null", as in the other concat helpers.
     */
    public static String concatThreeStrings(String tag, String message, String expectedToken) {
        return (new StringBuilder(tag)).append(message).append(expectedToken).toString();
    }

    /**
     * The fragment is appended through its toString, so the middle part of the result is
     * Fragment's own description of itself.
     */
    public static String concatFragment(String tag, Fragment message, String expectedToken) {
        return (new StringBuilder(tag)).append(message).append(expectedToken).toString();
    }

    public static int[] _values() {
        return EnumValues.values(20);
    }

    /**
     * Types 1 and 3 return one character and types 2 and 4 return another. closeBracketChar uses
     * the same pairing, so the two methods stay matched for each type. Any other type reaches
     * throw null, which throws NullPointerException.
     */
    public static char openBracketChar(int type) {
        byte bracket;
        switch(type) {
            case 1:
                bracket = 123;
                break;
            case 2:
                bracket = 91;
                break;
            case 3:
                bracket = 123;
                break;
            case 4:
                bracket = 91;
                break;
            default:
                throw null;
        }

        return (char)bracket;
    }

    /**
     * Mirrors openBracketChar's type pairing, and an unknown type likewise throws
     * NullPointerException.
     */
    public static char closeBracketChar(int type) {
        byte bracket;
        switch(type) {
            case 1:
                bracket = 125;
                break;
            case 2:
                bracket = 93;
                break;
            case 3:
                bracket = 125;
                break;
            case 4:
                bracket = 93;
                break;
            default:
                throw null;
        }

        return (char)bracket;
    }

    /**
     * Maps View.VISIBLE to 2, View.GONE to 3 and View.INVISIBLE to 4, the codes that
     * visibilityName names and applyEffectOperation applies. Code 1, removal, is never produced
     * here. Any other value throws IllegalArgumentException with the value in the message.
     */
    public static int toVisibilityConstant(int visibility) {
        byte state;
        switch(visibility) {
            case View.VISIBLE:
                state = 2;
                break;
            case View.INVISIBLE:
                state = 4;
                break;
            case View.GONE:
                state = 3;
                break;
            default:
                throw new IllegalArgumentException(concatInt("Unknown visibility ", visibility));
        }

        return state;
    }

    /**
     * Applies a code from the shared visibility space to the view. Codes outside 0 to 4 fall
     * through the switch and change nothing.
     */
    public static final void applyEffectOperation(int state, View view) {
        // Code 0 is rejected with a NullPointerException from throw null, before the switch runs.
        if (state == 0) {
            throw null;
        }
        switch(state) {
            case 1:
                // The cast throws ClassCastException if the parent is not a ViewGroup, and a view
                // with no parent is left alone.
                ViewGroup container = (ViewGroup) view.getParent();
                if (container != null) {
                    // Level 2 is Log.VERBOSE, matching the Log.v call, so the message string is
                    // built only when verbose logging is on for the fragment manager.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                    }

                    container.removeView(view);
                }
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            case 4:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
        }

    }

    public static int getEffectVisibility(View view) {
        // A view that is VISIBLE but fully transparent counts as code 4, the INVISIBLE code. With
        // VISIBLE, alpha 0 gives 4 and alpha 0.5 gives 2. Otherwise the view's own visibility goes
        // through toVisibilityConstant.
        return view.getAlpha() == 0.0F && view.getVisibility() == View.VISIBLE ? 4 : toVisibilityConstant(view.getVisibility());
    }

    /**
     * Unknown codes, including 0, return the four-letter text "null" instead of throwing.
     */
    public static String visibilityName(int value) {
        String name;
        switch (value) {
            case 1:
                name = "REMOVED";
                break;
            case 2:
                name = "VISIBLE";
                break;
            case 3:
                name = "GONE";
                break;
            case 4:
                name = "INVISIBLE";
                break;
            default:
                name = "null";
        }
        return name;
    }

    /**
     * Matching is exact and case-sensitive. actionTrampolineTypeName is the inverse, so "SERVICE"
     * parses to 3 and 3 names back to "SERVICE".
     */
    public static int parseActionTrampolineType(String name) {
        if (name != null) {
            if (name.equals("ACTIVITY")) {
                return 1;
            }
            if (name.equals("BROADCAST")) {
                return 2;
            }
            if (name.equals("SERVICE")) {
                return 3;
            }
            if (name.equals("FOREGROUND_SERVICE")) {
                return 4;
            }
            if (name.equals("CALLBACK")) {
                return 5;
            }

            // A name outside the five constants throws IllegalArgumentException with that name
            // appended to the message.
            throw new IllegalArgumentException("No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".concat(name));
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * Any code outside 1 to 5 throws NullPointerException from throw null.
     */
    public static String actionTrampolineTypeName(int type) {
        String name;
        switch(type) {
            case 1:
                name = "ACTIVITY";
                break;
            case 2:
                name = "BROADCAST";
                break;
            case 3:
                name = "SERVICE";
                break;
            case 4:
                name = "FOREGROUND_SERVICE";
                break;
            case 5:
                name = "CALLBACK";
                break;
            default:
                throw null;
        }

        return name;
    }

    /**
     * Codes outside 1 to 3 return the text "null", not a null reference.
     */
    public static String httpMethodName(int method) {
        switch (method) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            default:
                return "null";

        }
    }

    /**
     * Only codes 1 and 2 are named, and any other code gives the text "null".
     */
    public static String orientationName(int orientation) {
        String name;
        switch(orientation) {
            case 1:
                name = "Horizontal";
                break;
            case 2:
                name = "Vertical";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Follows the same convention: codes 1 and 2 are named and the rest give "null".
     */
    public static String sizeModeName(int sizeMode) {
        String name;
        switch(sizeMode) {
            case 1:
                name = "Wrap";
                break;
            case 2:
                name = "Expand";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Unknown codes return the text "null", as the other name tables do.
     */
    public static String operationTypeName(int operationType) {
        String name;
        switch(operationType) {
            case 1:
                name = "NONE";
                break;
            case 2:
                name = "ADDING";
                break;
            case 3:
                name = "REMOVING";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Maps codes 1 to 36 to error names. errorNameOrNull holds the same table, so an added or
     * renamed entry must change in both. Here an unknown code such as 0 or 37 throws
     * NullPointerException.
     */
    public static String errorName(int errorType) {
        String name;
        switch(errorType) {
            case 1:
                name = "RATE_LIMITED_SHORTCUTS";
                break;
            case 2:
                name = "LOG_DATABASE_SUSCRIBER";
                break;
            case 3:
                name = "LOG_ANALITIC_TOOL";
                break;
            case 4:
                name = "NULL_SEATS_MAP_DECRYPT";
                break;
            case 5:
                name = "SEATS_MAP_EXPIRATION_DATE_FORMAT_ERROR";
                break;
            case 6:
                name = "NULL_SEATS_COOKIES_ON_PAYMENTS";
                break;
            case 7:
                name = "NULL_PAYMENTS_COOKIES";
                break;
            case 8:
                name = "NULL_PAYMENTS_DECRYPT";
                break;
            case 9:
                name = "SSL_MANAGER_ERROR";
                break;
            case 10:
                name = "PROXY_ERROR";
                break;
            case 11:
                name = "SERVICE_ERROR";
                break;
            case 12:
                name = "GENERATE_BARCODE";
                break;
            case 13:
                name = "SAVE_IMAGE";
                break;
            case 14:
                name = "FORMATE_DATE";
                break;
            case 15:
                name = "APPS_AVAILABLE";
                break;
            case 16:
                name = "IMAGE_LIFE_CYCLE";
                break;
            case 17:
                name = "REPORT_BAD_SWITCHED_SERVICE_TAG";
                break;
            case 18:
                name = "REPORT_ERROR_DATABASE_TRIP_HUB";
                break;
            case 19:
                name = "REPORT_ERROR_DATABASE_NOTIFICATION";
                break;
            case 20:
                name = "REPORT_ERROR_DATABASE_WHO";
                break;
            case 21:
                name = "OBJECT_FROM_JSON";
                break;
            case 22:
                name = "NAVIGATION";
                break;
            case 23:
                name = "ON_RECEIVED_ERROR_WEB_VIEW";
                break;
            case 24:
                name = "REPORT_BAD_NOTIFICATION";
                break;
            case 25:
                name = "REPORT_NOT_ACTIONABLE_NOTIFICATION";
                break;
            case 26:
                name = "PARSING_TYPES";
                break;
            case 27:
                name = "REPORT_ERROR_TIF";
                break;
            case 28:
                name = "IMPERVA_TOKEN_ERROR";
                break;
            case 29:
                name = "FAILED_TO_GET_SYSTEM_TIME_ZONE";
                break;
            case 30:
                name = "FETCH_REMOTE_CONFIG";
                break;
            case 31:
                name = "LAUNCH_COROUTINE";
                break;
            case 32:
                name = "PELTEDOR_ERROR";
                break;
            case 33:
                name = "PELTEDOR_ACTION_URL_ERROR";
                break;
            case 34:
                name = "LOGIN";
                break;
            case 35:
                name = "AUTHENTICATION_EXCEPTION";
                break;
            case 36:
                name = "AUTO_LOGOUT";
                break;
            default:
                throw null;
        }

        return name;
    }

    /**
     * Same table as errorName, but an unknown code returns the text "null" instead of throwing.
     */
    public static String errorNameOrNull(int i) {
        String name;
        switch (i) {
        case 1:
            name = "RATE_LIMITED_SHORTCUTS";
            break;
        case 2:
            name = "LOG_DATABASE_SUSCRIBER";
            break;
        case 3:
            name = "LOG_ANALITIC_TOOL";
            break;
        case 4:
            name = "NULL_SEATS_MAP_DECRYPT";
            break;
        case 5:
            name = "SEATS_MAP_EXPIRATION_DATE_FORMAT_ERROR";
            break;
        case 6:
            name = "NULL_SEATS_COOKIES_ON_PAYMENTS";
            break;
        case 7:
            name = "NULL_PAYMENTS_COOKIES";
            break;
        case 8:
            name = "NULL_PAYMENTS_DECRYPT";
            break;
        case 9:
            name = "SSL_MANAGER_ERROR";
            break;
        case 10:
            name = "PROXY_ERROR";
            break;
        case 11:
            name = "SERVICE_ERROR";
            break;
        case 12:
            name = "GENERATE_BARCODE";
            break;
        case 13:
            name = "SAVE_IMAGE";
            break;
        case 14:
            name = "FORMATE_DATE";
            break;
        case 15:
            name = "APPS_AVAILABLE";
            break;
        case 16:
            name = "IMAGE_LIFE_CYCLE";
            break;
        case 17:
            name = "REPORT_BAD_SWITCHED_SERVICE_TAG";
            break;
        case 18:
            name = "REPORT_ERROR_DATABASE_TRIP_HUB";
            break;
        case 19:
            name = "REPORT_ERROR_DATABASE_NOTIFICATION";
            break;
        case 20:
            name = "REPORT_ERROR_DATABASE_WHO";
            break;
        case 21:
            name = "OBJECT_FROM_JSON";
            break;
        case 22:
            name = "NAVIGATION";
            break;
        case 23:
            name = "ON_RECEIVED_ERROR_WEB_VIEW";
            break;
        case 24:
            name = "REPORT_BAD_NOTIFICATION";
            break;
        case 25:
            name = "REPORT_NOT_ACTIONABLE_NOTIFICATION";
            break;
        case 26:
            name = "PARSING_TYPES";
            break;
        case 27:
            name = "REPORT_ERROR_TIF";
            break;
        case 28:
            name = "IMPERVA_TOKEN_ERROR";
            break;
        case 29:
            name = "FAILED_TO_GET_SYSTEM_TIME_ZONE";
            break;
        case 30:
            name = "FETCH_REMOTE_CONFIG";
            break;
        case 31:
            name = "LAUNCH_COROUTINE";
            break;
        case 32:
            name = "PELTEDOR_ERROR";
            break;
        case 33:
            name = "PELTEDOR_ACTION_URL_ERROR";
            break;
        case 34:
            name = "LOGIN";
            break;
        case 35:
            name = "AUTHENTICATION_EXCEPTION";
            break;
        case 36:
            name = "AUTO_LOGOUT";
            break;
        default:
            name = "null";
        }

        return name;
    }

    /** drawAndSetIndex for a modifier materializer given as a plain Function3 (what r_2.l returns). */
    public static void drawAndSetIndex(int ptr, kotlin.jvm.functions.Function3 setPtr, SkippableUpdater draw, Composer composer, int offset) {
        setPtr.invoke(draw, composer, ptr);
        composer.startReplaceableGroup(offset);
    }

    /** drawAndSetTwoIndices for a modifier materializer given as a plain Function3. */
    public static void drawAndSetTwoIndices(int ptr, kotlin.jvm.functions.Function3 setPtr, SkippableUpdater draw, Composer composer, int drift, int offset) {
        setPtr.invoke(draw, composer, ptr);
        composer.startReplaceableGroup(drift);
        composer.startReplaceableGroup(offset);
    }

    /** Stores the compound key hash and writes it to the current node (the same as setStringAndBind). */
    public static void updateKeyHash(int compositeKey, Composer composer, int index, Function2 setter) {
        setStringAndBind(compositeKey, composer, index, setter);
    }

    /** Runs the node's modifier materializer, then opens the content group (the same as drawAndSetIndex). */
    public static void startSkippable(int ptr, kotlin.jvm.functions.Function3 materializer, SkippableUpdater draw, Composer composer, int offset) {
        // Overload resolution picks the Function3 version of drawAndSetIndex because materializer
        // is declared as Function3.
        drawAndSetIndex(ptr, materializer, draw, composer, offset);
    }
}

/*
 * Converts between JSON text, Maps and model objects, using one Moshi-based mapper built in the
 * static block with date, local-date and Kotlin reflection adapters. fromJson and convertValue
 * first check input with isJsonLike, then parse through an adapter taken from jsonMapper.
 * parseAttributes turns a "k=v; k=v" string into a JSONObject and passes it to fromJson.
 * cookiesToMap and toJsonString serialize in the other direction. Most failures are logged to
 * ErrorLogger and returned as null. cookiesToMap throws instead when the write is incomplete.
 */
package app.util4;

import androidx.fragment.app.z_2;

import app.logging.ErrorLogger;
import app.service.ErrorReport;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies;
import com.weldaro.copaAirlines.util.DateAdapter;
import com.weldaro.copaAirlines.util.LocalDateAdapter;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ot.a0_2;
import ot.b0_2;
import ot.k0_2;
import ot.s_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.Buffer;

import org.json.JSONObject;

public abstract class JsonHelper {
    /**
     * Created once in the static block; every conversion here takes its adapter from it.
     */
    public static final k0_2 jsonMapper;

    // Parses "key=value; key=value" attributes into an instance of targetClass.
    public static Object parseAttributes(Class targetClass, String attrs) {
        // Splits only on the exact two-character separator "; ", so "a=1;b=2" stays a single
        // attribute. A null attrs leads to a null result.
        List attributes = attrs != null ? kotlin.text.StringsKt.split(attrs, new String[]{"; "}, false, 0) : null;
        Map attributesMap = null;
        Object result;
        if (attributes != null) {
            Iterable attributeList = attributes;
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributeList, 10));
            Iterator iterator = attributeList.iterator();

            while (iterator.hasNext()) {
                String attribute = (String) iterator.next();
                // Limit 2 keeps any later '=' inside the value, so "b=x=y" gives key b and value
                // x=y. An attribute with no '=' has the whole text as both key and value, so
                // "flag" maps to flag.
                List keyValue = kotlin.text.StringsKt.split(attribute, new String[]{"="}, false, 2);
                Object key = CollectionsKt.first(keyValue);
                Object value = CollectionsKt.last(keyValue);
                pairs.add(new Pair(key, value));
            }

            // With duplicate keys the later pair wins, so "a=1; a=2" keeps a=2.
            attributesMap = MapsKt.toMap(pairs);
        }

        if (attributesMap != null) {
            // Every value is a String, so the JSON has only string fields, e.g. {"a":"1"}. The
            // target class must accept strings there or the parse fails and fromJson returns null.
            String json = (new JSONObject(attributesMap)).toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "JSONObject(attributesMapped).toString()");
            result = fromJson(targetClass, json);
        } else {
            result = null;
        }

        return result;
    }

    public static Map cookiesToMap(SeatMapCookies cookies) {
        if (cookies == null) {
            return null;
        }
        // Null cookies already returned null above, so the adapter only writes a real object.
        s_2 adapter = jsonMapper.a(SeatMapCookies.class);
        b0_2 writer = new b0_2();
        Object value;
        try {
            adapter.d(writer, cookies);
            int stackSize = writer.a;
            // The writer must hold exactly one complete top-level value.
            if (stackSize > 1 || stackSize == 1 && writer.b[stackSize - 1] != 7) {
                throw new IllegalStateException("Incomplete document");
            }
            // The root value written for the cookies. Only a Map is returned; any other root type
            // gives null.
            value = writer.i[0];
        } catch (IOException e) {
            // IOException is wrapped as an Error, so it is not turned into a null result.
            throw new AssertionError(e);
        }
        return value instanceof Map ? (Map) value : null;
    }


    /**
     * The check uses value.toString(). A Map or List passes because its text starts and ends with
     * braces or brackets, while an Integer fails and gives null.
     */
    public static Object convertValue(Class targetClass, Object value) {
        Object result = null;
        if (value != null && isJsonLike(value.toString())) {
            try {
                s_2 adapter = jsonMapper.a(targetClass);
                a0_2 reader = new a0_2(value);
                try {
                    result = adapter.a(reader);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            } catch (Exception e) {
                ErrorLogger.INSTANCE
                        .log(new ErrorReport(21, e, null, null,
                                value, null, null, null, null, 1004));
            }
        }
        return result;
    }

    /**
     * Any letter case of "null" counts as JSON-like. Otherwise only the first and last characters
     * are checked: "{a}" passes, while "[1" and " {}" with a leading space fail.
     */
    public static boolean isJsonLike(String input) {
        if (input != null) {
            if (!kotlin.text.StringsKt.equals("null", input, true)) {
                if (!kotlin.text.StringsKt.startsWith(input, "[", false) || !kotlin.text.StringsKt.endsWith(input, "]", false)) {
                    if (!kotlin.text.StringsKt.startsWith(input, "{", false) || !kotlin.text.StringsKt.endsWith(input, "}", false)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static String toJsonString(Object obj) {
        if (obj != null) {
            try {
                if (obj instanceof String) {
                    // Strings are returned as they are, without quoting, so abc stays abc and is
                    // not written as "abc".
                    return (String) obj;
                } else {
                    if (obj instanceof List) {
                        Type[] typeArguments = {Object.class};
                        // Lists go through a List<Object> adapter; any other object uses an
                        // adapter for its runtime class.
                        s_2 adapter = jsonMapper.b(Types.newParameterizedType(List.class, typeArguments));
                        List list = (List) obj;
                        Buffer buffer = new Buffer();
                        try {
                            adapter.d(JsonWriter.of(buffer), list);
                        } catch (IOException e) {
                            throw new AssertionError(e);
                        }
                        return buffer.readUtf8();
                    } else {
                        s_2 adapter = jsonMapper.a(obj.getClass());
                        Buffer buffer = new Buffer();
                        try {
                            adapter.d(JsonWriter.of(buffer), obj);
                        } catch (IOException e) {
                            throw new AssertionError(e);
                        }
                        return buffer.readUtf8();
                    }

                }
            } catch (Exception e) {
                ErrorLogger.INSTANCE
                        .log(new ErrorReport(21, e, null, null, obj,
                                null, null, null, null, 1004));
            }

            return null;
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(Class<T> targetClass, String value) {
        if (value != null && isJsonLike(value)) {
            try {
                s_2 adapter = jsonMapper.a(targetClass);
                Buffer buffer = new Buffer();
                buffer.writeUtf8(value);
                JsonReader reader = JsonReader.of(buffer);
                Object result = adapter.a(reader);
                // Unless adapter.b() is true, content after the first value, as in "{}{}", throws.
                // The catch below then logs it and returns null.
                if (!adapter.b() && reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw new z_2("JSON document was not fully consumed.", 12);
                }
                return (T) result;
            } catch (Exception e) {
                ErrorLogger.INSTANCE
                        .log(new ErrorReport(21, e, null, null,
                                value, null, null, null, null, 1004));
                // Null, non-JSON-like input and every caught parse failure all end as null, so
                // callers can't tell them apart.
                return null;
            }
        } else {
            return null;
        }
    }
    static {
        // Moshi consults its adapters in the order they are added, so the date adapters take
        // precedence over the reflective factory added after them.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new DateAdapter());
        builder.add(new LocalDateAdapter());
        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
        builder.add(factory);

        jsonMapper = new k0_2(builder);
    }
}

/*
 * Holds an HTTP status code, body stream and header map, and checks whether the response declares
 * a JSON content type. isJson rebuilds the headers with lower-cased names and scans the
 * content-type values for application/json. equals, hashCode and toString cover all three fields.
 */
package net.jalvovia;

import analytics.AppUtils;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import text.regex.StringUtils;

public final class ServerResponse {

    public final int statusCode;
    public final InputStream body;

    /**
     * Header names map to lists of String values; isJson casts keys and values that way, so other
     * types fail with ClassCastException.
     */
    public final Map headers;

    public ServerResponse(int statusCode, InputStream body, Map headers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public final boolean isJson() {
        Map headerMap = this.headers;
        // Header names are lower-cased so the lookup below ignores case.
        LinkedHashMap linkedHashMap = new LinkedHashMap(AppUtils.mapCapacity(headerMap.size()));
        Set<Map.Entry> entrySet = headerMap.entrySet();
        for (Map.Entry entry : entrySet) {
            Object key = entry.getKey();
            Locale aDefault = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(aDefault, "getDefault()");
            // Uses the default locale; when two names differ only in case, the one iterated last
            // wins in the copy.
            String lowerCase = ((String) key).toLowerCase(aDefault);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            linkedHashMap.put(lowerCase, entry.getValue());
        }
        // Example: Content-Type mapped to ["application/json; charset=utf-8"] becomes key
        // content-type, whose value matches, giving true; with no such header the result is false.
        List list = (List) linkedHashMap.get("content-type");
        if (list == null) {
            return false;
        }
        // Returns on the first matching value, so later values are not examined.
        for (String str : (List<String>) list) {
            if (StringUtils.contains(str, "application/json", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponse)) {
            return false;
        }
        ServerResponse serverResponse = (ServerResponse) obj;
        if (this.statusCode != serverResponse.statusCode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, serverResponse.body)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.headers, serverResponse.headers);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * (31 * statusCode + body.hashCode()) + headers.hashCode(); for status
        // 200 the inner term starts at 6,200.
        return this.headers.hashCode() + ((this.body.hashCode() + (Integer.hashCode(this.statusCode) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ServerResponse(statusCode=" + this.statusCode + ", body=" + this.body + ", headers=" + this.headers + ")";
    }
}

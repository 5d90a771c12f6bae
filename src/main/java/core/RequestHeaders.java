package core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The headers every backend request carries: the language the answer is written in and, for JSON calls, the
 * content type.
 */
public final class RequestHeaders {
    private RequestHeaders() {
    }

    public static Map create(boolean json) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        if (json) {
            headers.put("Content-Type", "application/json");
        }
        return headers;
    }
}

/*
 * Network request built with a null body that sends JSON Content-Type and Accept headers. Its
 * response bytes are decoded as a string using the charset that Navigation.parseCharset picks from
 * the response headers, with "utf-8" passed in. The string is then parsed into a JSONObject and
 * paired with the cache headers derived from the response.
 */
package app.effects;

import app.work.Navigation;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import listeners.ErrorListener;
import maps.MapUtils;
import org.json.JSONException;
import org.json.JSONObject;
import requests.BaseRequest;
import results.ParsedResponse;
import transport.NetworkResponse;
import transport.ParseError;
import tuples.Pair2;

public final class JsonObjectRequest extends BaseRequest {
    public JsonObjectRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
    }

    @Override
    public final Map headers() {
        return MapUtils.mapOf(
                new Pair2("Content-Type", "application/json"),
                new Pair2("Accept", "application/json")
        );
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        try {
            return new ParsedResponse(
                    new JSONObject(new String(response.data, Navigation.parseCharset("utf-8", response.headers))),
                    Navigation.parseCacheHeaders(response)
            );
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset or malformed JSON is returned as a ParseError result instead
            // of being thrown.
            return new ParsedResponse(new ParseError(e));
        } catch (JSONException e) {
            return new ParsedResponse(new ParseError(e));
        }
    }
}

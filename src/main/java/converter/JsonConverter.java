package converter;

import json.JsonParser;

/**
 * The JSON converter the request layer's resource repository is built with.
 */
public final class JsonConverter {
    public final JsonParser parser;

    public JsonConverter(JsonParser parser) {
        this.parser = parser;
    }
}

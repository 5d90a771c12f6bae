package converter;

import app.util4.JsonHelper;

import json.JsonParser;

/**
 * Turns stored JSON text into the app's model objects with the app's Moshi (JsonHelper).
 */
public final class JsonConverter {
    public final JsonParser parser;

    public JsonConverter(JsonParser parser) {
        this.parser = parser;
    }

    /** The object read from json, or null for missing or unreadable text. */
    public final Object fromJson(Class type, String json) {
        return JsonHelper.fromJson(type, json);
    }
}

package ot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * A Moshi JSON adapter: a reads a value from a reader, d writes one to a writer, b tells whether the
 * adapter is lenient (Moshi's adapters are not, so text left after the value fails a parse).
 */
public final class s_2 {
    public final JsonAdapter adapter;

    public s_2(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object a(JsonReader reader) throws IOException {
        return this.adapter.fromJson(reader);
    }

    /** Reads from a tree of maps, lists, strings, numbers and booleans. */
    public final Object a(a0_2 reader) throws IOException {
        return this.adapter.fromJsonValue(reader.value);
    }

    public final boolean b() {
        return false;
    }

    public final void d(JsonWriter writer, Object value) throws IOException {
        this.adapter.toJson(writer, value);
    }

    /** Writes into a tree of maps and lists: one complete top-level value. */
    public final void d(b0_2 writer, Object value) throws IOException {
        writer.i[0] = this.adapter.toJsonValue(value);
        writer.b[0] = 7;
        writer.a = 1;
    }
}

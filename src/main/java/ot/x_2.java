package ot;

import com.squareup.moshi.JsonReader;

import lz.i_2;

/**
 * Moshi's reader over JSON text held in a buffer; t gives the kind of the next token.
 */
public final class x_2 {
    public final JsonReader reader;

    public x_2(i_2 buffer) {
        this.reader = JsonReader.of(buffer.buffer);
    }

    public final v_2 t() throws java.io.IOException {
        return v_2.valueOf(this.reader.peek().name());
    }
}

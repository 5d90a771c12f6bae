package ot;

import com.squareup.moshi.JsonWriter;

import lz.i_2;

/**
 * Moshi's writer of JSON text into a buffer.
 */
public final class y_2 {
    public final JsonWriter writer;

    public y_2(i_2 buffer) {
        this.writer = JsonWriter.of(buffer.buffer);
    }
}

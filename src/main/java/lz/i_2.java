package lz;

import okio.Buffer;

/**
 * An okio buffer of bytes: k0 appends text as UTF-8, v reads all of it back as text.
 */
public final class i_2 {
    public final Buffer buffer = new Buffer();

    public final i_2 k0(String text) {
        this.buffer.writeUtf8(text);
        return this;
    }

    public final String v() {
        return this.buffer.readUtf8();
    }
}

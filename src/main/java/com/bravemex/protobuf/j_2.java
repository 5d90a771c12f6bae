// An immutable byte string of the app's protobuf runtime, written from its callers (AppHelper.escapeBytes, TaggedDelegate).
package com.bravemex.protobuf;

public class j_2 {
    private final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The byte at index. */
    public byte n(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }
}

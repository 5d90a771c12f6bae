// Stand-in for the byte string of the app's bundled protobuf runtime (com.bravemex.protobuf, left out of the build), written from its callers (AppHelper.escapeBytes, TaggedDelegate).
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

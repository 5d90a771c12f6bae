package com.google.android.gms.internal.measurement

import java.io.InputStream

/** Shared helpers the compiled code calls under this short name; each member is written as its callers join the build. */
object g4_2 {

    /** Reads exactly [length] bytes; a stream that ends first fails with IllegalStateException. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun O(input: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val read = input.read(bytes, offset, length - offset)
            if (read < 0) {
                throw IllegalStateException("Not enough bytes to read: $length")
            }
            offset += read
        }
        return bytes
    }
}

package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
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

    /** One line of a bulleted list: a bullet, then the text in the given style. */
    @JvmStatic
    @Composable
    fun p(text: String, style: TextStyle) {
        Row {
            Text("\u2022", Modifier.padding(end = 8.dp), style = style)
            Text(text, style = style)
        }
    }

    /** p in the compiled form, with the caller's composer and change flags. */
    @JvmStatic
    fun p(text: String, style: TextStyle, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { p(text, style) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

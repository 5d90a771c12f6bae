package app.util3

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/** Writes a byte buffer to a file (missing from the tree; the GIF and byte-buffer encoders call it). */
object IoUtils {
    /** Writes the buffer's bytes from position 0 to its limit; the buffer's own position is left as it was. */
    @JvmStatic
    @Throws(IOException::class)
    fun toFile(buffer: ByteBuffer, file: File) {
        val source = buffer.duplicate()
        source.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            raf.channel.write(source)
            raf.channel.force(false)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(buffer: ByteBuffer, file: File) = toFile(buffer, file)
}

package loaders

import java.io.File

/** Opens and closes the data a file loader reads from a file (missing from the tree). */
interface StreamOpener {
    fun getDataClass(): Class<*>

    fun openStream(file: File): Any

    fun closeStream(stream: Any)
}

package loader

import java.io.File

/** Opens and closes a file descriptor for a file loader (missing from the tree). */
interface FileOpener {
    val parcelFileDescriptorClass: Class<*>

    @Throws(java.io.FileNotFoundException::class)
    fun openFileDescriptor(file: File): Any

    @Throws(java.io.IOException::class)
    fun closeResource(obj: Any?)
}

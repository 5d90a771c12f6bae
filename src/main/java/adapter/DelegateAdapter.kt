package adapter

import loader.FileOpener
import java.io.File

/** Hands a file loader's calls on to the FileOpener it wraps (missing from the tree); kind tells the users apart. */
class DelegateAdapter(@JvmField val kind: Int, @JvmField val delegate: FileOpener) : FileOpener {
    override val parcelFileDescriptorClass: Class<*>
        get() = delegate.parcelFileDescriptorClass

    override fun openFileDescriptor(file: File): Any = delegate.openFileDescriptor(file)

    override fun closeResource(obj: Any?) = delegate.closeResource(obj)
}

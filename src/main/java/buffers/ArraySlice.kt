package buffers

/** A byte array with the offset and limit of the part in use (missing from the tree). */
class ArraySlice(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)

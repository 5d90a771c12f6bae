package lifecycle

/** Something that holds a resource and frees it on release (missing from the tree). */
interface ResourceHolder {
    fun release()
}

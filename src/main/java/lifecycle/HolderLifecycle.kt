package lifecycle

/** Told when a ResourceHolder is released, and releases it (missing from the tree). */
interface HolderLifecycle {
    fun onRelease(holder: ResourceHolder)

    fun release(holder: ResourceHolder)
}

package pool

/** Makes a new instance for an object pool (missing from the tree). */
interface InstanceFactory {
    fun get(): Any
}

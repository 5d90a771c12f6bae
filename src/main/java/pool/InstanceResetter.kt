package pool

/** Resets an instance before an object pool takes it back (missing from the tree). */
interface InstanceResetter {
    fun accept(value: Any)
}

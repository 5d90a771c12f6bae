package functional

/** Takes one value (missing from the tree). */
interface Consumer {
    fun accept(obj: Any?)
}

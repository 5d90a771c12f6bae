package construct

/** Makes a new empty collection (missing from the tree). */
interface ObjectConstructor {
    fun createCollection(): Any
}

// Kotlin's empty read-only list object (kotlin.collections.EmptyList is internal to the runtime).
package collections

object EmptyList : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}

// A coroutine context of one element joined to the context on its left, as the context folding builds it
// (the element comes first in its constructor).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContextLike(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {

    /**
     * The element is checked before the left context, so when both hold the key, the element's
     * value is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    /**
     * The left context is folded first and this element last, so elements reach the operation from
     * left to right.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If the element matches the key, the left context is returned as it is, without removing
        // the key from it too.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left keeps this same instance, and an emptied left leaves the element
            // alone as the whole context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContextLike(element, newLeft)
        }
    }

    /**
     * Two contexts are equal when they hold the same set of elements, whatever their order.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContextLike && other.elements() == elements()

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * For elements A and B this gives "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"

    private fun elements(): Set<CoroutineContext.Element> = fold(HashSet()) { set, e -> set.add(e); set }
}

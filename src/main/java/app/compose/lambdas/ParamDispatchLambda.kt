/*
 * A single-argument callback chosen by kind. Kind 0 stores a fresh BlockValue under
 * BlockProperties.propertyKey on a BlockScope, then runs BlockHolder.onAction with ZeroLambda(0)
 * and returns Unit. Other kinds act as a predicate, returning true for an ItemRoundTripBinding.
 */
package app.compose.lambdas

class ParamDispatchLambda(private val kind: Int) : (Any?) -> Any {
override fun invoke(p1: Any?): Any {
    when (kind) {
        0 -> {
            var receiver = p1 as BlockScope
            val observer = BlockHolder.properties
            val obj = BlockProperties.propertyKey
            val property = BlockHolder.properties[3]
            obj.set(receiver, BlockValue())
            BlockHolder.onAction(receiver, ZeroLambda(0))
            return Unit
        }
        else -> {
            var entity = p1 as ItemRoundTripBinding
            entity.javaClass
            return true
        }
    }
}
}

/*
 * A single callable whose behaviour is picked by kind, with first and second meaning different
 * things per kind. Kind 1 asks a swipe state to confirm a change to Closed and, if it agrees,
 * launches a closing coroutine in the given scope. Kind 2 builds a SwipeStateHolder. Every other
 * kind runs drawAction and returns Unit. drawAction branches again: kind 0 snaps a drag state to
 * the event's anchor, kind 3 stores an event on a holder, and the rest prune items and invalidate
 * an update scope. Callers must pair each kind with matching arguments, or the casts throw.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import scope.CoroutineLauncher

class ComposableAction(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            1 -> {
                val drawerState = first as SwipeStateHolder
                // When confirmation is refused, no coroutine is started, but the action still
                // returns true.
                val closed = drawerState.state.confirmStateChange(FlightState.Closed) as Boolean
                if (closed) {
                    CoroutineLauncher.launch(
                        second as CoroutineScope,
                        null,
                        0,
                        ChannelCloseCoroutine(drawerState, null),
                        3,
                    )
                }
                return true
            }
            2 -> {
                return SwipeStateHolder(first as FlightState, second as (FlightState) -> Boolean)
            }
            else -> {
                drawAction()
                return Unit
            }
        }
    }

    fun drawAction() {
        val event = second
        val controller = first
        when (kind) {
            0 -> {
                val state = controller as ComposableActionState
                val scope = state.dragScope
                // positionOf gives NaN when the event has no anchor. Offset, velocity and drag
                // target are then left as they are, but the current value is still set below.
                val position = state.anchors().positionOf(event)
                if (!position.isNaN()) {
                    val animation = scope.state
                    animation.offset.set(position)
                    animation.velocity.set(0f)
                    state.setDragTarget(null)
                }
                state.setCurrentValue(event)
            }
            3 -> {
                val completer = controller as NodeApplierHolder
                completer.event = event as ComposableEvent
            }
            else -> {
                ComposeHelpers.checkValue(controller)
                val obj = event as ComposableState
                // Only states that have an owner are pruned and invalidated.
                if (null != obj.owner) {
                    val arrayList = obj.items
                    ComposeHelpers.checkValue(controller)
                    // ParamDispatchLambda(1) returns true for any item that casts to
                    // ItemRoundTripBinding.
                    Utils.removeAll(arrayList, ParamDispatchLambda(1))
                    val scopeUpdateScope = obj.scope
                    if (scopeUpdateScope != null) {
                        val scopeImpl = scopeUpdateScope as UpdateScopeImpl
                        val owner = scopeImpl.owner
                        // With no owner on the scope, no invalidation happens.
                        owner?.invalidate(scopeImpl, null)
                    }
                }
            }
        }
    }
}

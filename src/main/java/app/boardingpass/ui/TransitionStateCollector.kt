/*
 * Implements emit for several unrelated flows by switching on kind and reading the untyped slots
 * first, second and third, whose types each kind assumes. A mismatched pairing fails with a cast
 * exception at the first emit. The secondary constructor builds kind 4 from a downstream collector
 * and a target context. It stores the context, a count of the context's elements and an emit block
 * wrapping the collector.
 */
package app.boardingpass.ui

import android.content.Context

/**
 * Flow collector whose behaviour is chosen by [kind]:
 * 0 stores the dispose decision of a transition, 1 tracks active interactions,
 * 2 loads the image for a trip, 3 drops values with an equivalent key,
 * 4 emits into another context without dispatching.
 */
class TransitionStateCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : oy.FlowCollector {

    constructor(collector: oy.FlowCollector, context: lv.CoroutineContext) : this(
        4,
        context,
        qy.ThreadContexts.countElements(context),
        py.EmitBlock(collector, null)
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 runs the dispose predicate only when the emitted flag is true, meaning
                // the transition's current and target states are both PostExit. Any other emission
                // stores false, so a transition that leaves that state clears the stored decision.
                var collectedResult = false
                if (value as Boolean) {
                    val predicate = (third as androidx.compose.runtime.State<*>).value as uv.SuspendAction
                    val transition = second as animation2.ContentOwner
                    collectedResult = predicate.invoke(transition.currentState(), transition.targetState()) as Boolean
                }
                (first as androidx.compose.runtime.MutableState<Any?>).value = collectedResult
            }
            1 -> {
                // Kind 1 keeps the list of active hover, focus and press interactions in the order
                // they started. Each end event removes the start event it refers to, and any other
                // interaction type leaves the list unchanged.
                val interactions = first as MutableList<Any?>
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // After every event, the most recent interaction still active, or null when the
                // list is empty, is applied to the target in a new coroutine launched on the given
                // scope.
                val last = iv.CollectionUtils.lastOrNull(interactions) as androidx.compose.foundation.interaction.Interaction?
                ly.CoroutineLauncher.launch(
                    second as ly.CoroutineScope, null, 0,
                    app.compose.lambdas.ApplyInteraction(third as app.compose.lambdas.InteractionTarget, last, null), 3
                )
            }
            2 -> {
                val collector = first as oy.FlowCollector
                // Kind 2 emits one TripWidgetData per upstream value, pairing the trip with the
                // image loaded for its imageUrl. A null trip passes a null URL to the loader.
                val trip = value as app.widget.CurrentTripWidgetData?
                val image = app.widget.PlaceholderImageLoader.loadImage(
                    second as app.widget.PlaceholderImageLoader, third as Context, trip?.imageUrl
                ) as x4.LoadedImage?
                collector.emit(app.widget.TripWidgetData(trip, image))
            }
            3 -> {
                val flow = first as oy.DistinctFlow
                // Kind 3 compares keys, not values. second holds the last emitted key, with
                // NullMarker.VALUE meaning none yet, so the first value always passes. Later
                // values pass only when areEquivalent rejects the previous key and the new one.
                val key = flow.keySelector.invoke(value)
                val last = second as kotlin.jvm.internal.x_2
                val previous = last.a
                if (previous === py.NullMarker.VALUE || !(flow.areEquivalent.invoke(previous, key) as Boolean)) {
                    last.a = key
                    (third as oy.FlowCollector).emit(value)
                }
            }
            else -> {
                // Kind 4 forwards the stored context, the value, the element count and the emit
                // block to b_2.p0, in that order.
                com.google.android.material.slider.b_2.p0(
                    first as lv.CoroutineContext, value, second, third as uv.SuspendAction
                )
            }
        }
    }
}

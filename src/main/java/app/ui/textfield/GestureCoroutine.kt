/*
 * Runs a drag gesture loop for the pointer scope, with start, delta and two stop callbacks all
 * bound to the same target. The stop callback built with index 1 is passed to DragLoop before the
 * one with index 0, and the scope argument is unused.
 */
package app.ui.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import dragging.DragLoop
import gestureloop.repeatGestures
import kotlinx.coroutines.CoroutineScope
import shared.DragDeltaCallback

class GestureCoroutine(
    private val pointerScope: PointerInputScope,
    private val target: GestureTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val onStart = DragStartCallback(target, 0)
        val onStopFirst = DragStopCallback(target, 0)
        val onStopSecond = DragStopCallback(target, 1)
        val onDrag = DragDeltaCallback(3, target)
        repeatGestures(pointerScope, DragLoop(onStart, onDrag, onStopSecond, onStopFirst, null))
    }
}

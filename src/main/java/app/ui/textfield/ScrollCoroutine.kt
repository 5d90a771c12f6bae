/*
 * Hands the pointer scope and a PressLoop for the target to repeatGestures; the coroutine scope
 * argument is not used.
 */
package app.ui.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import gestureloop.repeatGestures
import kotlinx.coroutines.CoroutineScope

class ScrollCoroutine(
    private val pointerScope: PointerInputScope,
    private val target: GestureTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repeatGestures(pointerScope, PressLoop(target, null))
    }
}

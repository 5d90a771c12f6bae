/*
 * A text-layout callback that ignores every result it is given.
 */
package app.ui.textfield

import androidx.compose.ui.text.TextLayoutResult

object EmptyCallback2 : (TextLayoutResult) -> Unit {
    override fun invoke(value: TextLayoutResult) {
        // no-op
    }
}

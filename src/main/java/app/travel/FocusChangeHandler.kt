/*
 * Reacts to a text field gaining or losing focus. When focus is lost it may commit the current
 * text. When focus is gained it reports that through onFocused. In every case it then copies the
 * new focus flag into the shared focus state.
 */
package app.travel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusChangeHandler(
    private val index: Int,
    private val expectedIndex: Int?,
    private val onCommit: (String) -> Unit,
    private val onFilled: () -> Unit,
    private val onFocused: () -> Unit,
    private val textState: MutableState<String>,
    private val focusedState: MutableState<Boolean>,
    val mode: Int
) : Function1<FocusState, Unit>
{
    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused) {
            // Leaving the expected field, when its index is above zero, commits the text and
            // signals it is filled, and keeps the text.
            if (expectedIndex != null && index == expectedIndex && index > 0) {
                onCommit(textState.value)
                onFilled()
            } else if (!textState.value.isBlank() && index <= 0) {
                onCommit(textState.value)
                textState.value = ""
            }
        } else if (focusState.isFocused) {
            onFocused()
        }
        focusedState.value = focusState.isFocused
    }
}

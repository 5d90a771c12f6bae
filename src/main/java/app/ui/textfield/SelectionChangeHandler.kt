/*
 * A semantics action that sets a text field's selection from a start and an end index. Indices
 * arrive in transformed text unless isNewEdit is true, and in that case they are mapped back to
 * the original text first. The handler ignores an unchanged selection and rejects a range outside
 * the text. Otherwise it pushes a new TextFieldValue with the same text through onValueChange, and
 * only then returns true.
 */
package app.ui.textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import selection.SelectionController

class SelectionChangeHandler(
    private val offsetMapping: OffsetMapping,
    private val enabled: Boolean,
    private val value: TextFieldValue,
    private val selectionManager: SelectionController,
    private val fieldState: FieldState
) : (Int, Int, Boolean) -> Boolean {

    override fun invoke(start: Int, end: Int, isNewEdit: Boolean): Boolean {
        var s = start
        var e = end
        // Indices given in transformed text are mapped back to the original text.
        if (!isNewEdit) {
            s = offsetMapping.transformedToOriginal(s)
        }
        if (!isNewEdit) {
            e = offsetMapping.transformedToOriginal(e)
        }
        var handled = false
        if (enabled) {
            val selection = value.selection
            if (s != selection.start || e != selection.end) {
                val min = Math.min(s, e)
                val none = HandleVisibility.None
                if (min >= 0) {
                    val max = Math.max(s, e)
                    val text = value.annotatedString
                    if (max <= text.length) {
                        // A non-empty mapped range enters selection mode; a collapsed range, or
                        // any new edit, hides the toolbar and handles. Example: on text of length
                        // 10, range 3..7 that is not a new edit enters selection, while 4..4 hides
                        // them.
                        if (!isNewEdit && s != e) {
                            selectionManager.enterSelection(true)
                        } else {
                            selectionManager.showToolbar(false)
                            selectionManager.setHandleVisibility(none)
                        }
                        // Passing null as the composition drops any composing region.
                        fieldState.onValueChange.invoke(TextFieldValue(text, TextRange(s, e), null))
                        handled = true
                    } else {
                        selectionManager.showToolbar(false)
                        selectionManager.setHandleVisibility(none)
                    }
                } else {
                    selectionManager.showToolbar(false)
                    selectionManager.setHandleVisibility(none)
                }
            }
        }
        return handled
    }
}

/*
 * A semantics action that replaces a text field's whole text. With an input session, it deletes
 * all text and commits the new text through the edit processor, updating the session before
 * calling onValueChange. Without a session, it calls onValueChange directly. A disabled or
 * non-editable field returns false and is left unchanged.
 */
package app.ui.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeHandler(
    private val enabled: Boolean,
    private val editable: Boolean,
    private val fieldState: FieldState,
    semantics: SemanticsPropertyReceiver
) : (AnnotatedString) -> Boolean {
    override fun invoke(f: AnnotatedString): Boolean {
        if (enabled && editable) {
            val session = fieldState.inputSession
            val onValueChange = fieldState.onValueChange
            if (session != null) {
                val commands = listOf(DeleteAllCommand(), CommitTextCommand(f, 1))
                val newValue = fieldState.editProcessor.apply(commands)
                session.updateState(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                // No input session: replace the whole text and put the cursor at its end.
                val text = f.text
                val length = text.length
                // Example: new text abc gives the cursor range 3..3. Annotations on the input are
                // dropped, because only its plain text is kept.
                onValueChange.invoke(TextFieldValue(text, TextRange(length, length)))
            }
            return true
        }
        return false
    }
}

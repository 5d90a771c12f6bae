/*
 * A semantics action that inserts text at the current selection of a text field. When an input
 * session is open, it runs finish-composing and commit commands through the field's edit
 * processor, pushes the result to the session and then calls onValueChange. Without a session, it
 * splices the text into the current value directly. When the field is disabled or not editable, it
 * changes nothing and returns false.
 */
package app.ui.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class ReplaceTextHandler(
    private val enabled: Boolean,
    private val editable: Boolean,
    private val fieldState: FieldState,
    semantics: SemanticsPropertyReceiver,
    private val textValue: TextFieldValue
) : (AnnotatedString) -> Boolean {
    override fun invoke(text: AnnotatedString): Boolean {
        if (enabled && editable) {
            val session = fieldState.inputSession
            val onValueChange = fieldState.onValueChange
            if (session != null) {
                // Finishing composition first means the commit replaces the selection rather than
                // a composing region. Cursor position 1 puts the cursor after the inserted text.
                val commands = listOf(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                val newValue = fieldState.editProcessor.apply(commands)
                session.updateState(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                // No input session: replace the selection and put the cursor after the inserted text.
                val current = textValue.annotatedString.text
                val selection = textValue.selection
                val start = selection.start
                val end = selection.end
                // Example: text hello world with selection 6..11; inserting there gives hello
                // there with the cursor at 6 + 5 = 11. The result is built from plain strings, so
                // annotations are not carried over.
                val newText = current.replaceRange(start, end, text).toString()
                val cursor = text.length + start
                onValueChange.invoke(TextFieldValue(newText, TextRange(cursor, cursor)))
            }
            return true
        }
        return false
    }
}

/*
 * A setter lambda that writes its argument into a shared MutableState, with an action code
 * choosing how: a list, a selection snapshot, a copied Configuration, or a number converted to
 * Float. Code 4, and any other code, stores whether a text layout has more than one line. A wrong
 * argument type for the chosen code throws at the cast.
 */
package app.ui.textfield

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import selection.SelectionSnapshot

class StateSetter(
    private val owner: MutableState<Any?>,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * Example: a layout with lineCount 2 stores true, and one with lineCount 1 stores false.
     */
    fun updateFromLayout(textLayoutResult: TextLayoutResult) {
        when (action) {
            4 -> owner.value = textLayoutResult.lineCount > 1
            else -> owner.value = textLayoutResult.lineCount > 1
        }
    }

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> owner.value = p1 as List<*>
            1 -> owner.value = p1 as SelectionSnapshot
            // Stores a copy so later changes to the incoming configuration are not seen.
            2 -> owner.value = Configuration(p1 as Configuration)
            3 -> owner.value = (p1 as Number).toFloat()
            4 -> updateFromLayout(p1 as TextLayoutResult)
            else -> updateFromLayout(p1 as TextLayoutResult)
        }
    }
}

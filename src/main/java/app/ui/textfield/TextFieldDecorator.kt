/*
 * Captures the arguments of one DropdownContent call so the composer can replay that call as a
 * (Composer, Int) lambda. Each replay passes the stored values unchanged, except that bit 0 of the
 * changed mask is set before updatedChangedFlags. The int the composer passes in is ignored.
 */
package app.ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle
import display.DropdownContent
import support.updatedChangedFlags

class TextFieldDecorator(
    private val displayValue: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: Function1<*, *>,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val color: ColorProducer?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(o: Composer, i: Int) {
        DropdownContent(
            displayValue, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, o,
            updatedChangedFlags(changed or 1), defaults
        )
    }
}

package textfield // The restart lambda of the text field transition: recomposition calls animateInputTransitions again with the caller's arguments

import androidx.compose.runtime.Composer
import app.util.AppHelpers
import graphics.ColorValue

class TransitionsRestarter(
    private val helpers: AppHelpers,
    private val inputState: InputPhase,
    private val focusedColor: Long,
    private val unfocusedColor: Long,
    private val contentColor: (InputPhase, Composer, Int) -> ColorValue,
    private val showLabel: Boolean,
    private val content: (Float, ColorValue, ColorValue, Float, Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Bit 0 of the flags forces the group to run again.
    override fun invoke(composer: Composer, force: Int) {
        helpers.animateInputTransitions(
            inputState, focusedColor, unfocusedColor, contentColor, showLabel, content, composer, changed or 1
        )
    }
}

package keymapping // The default text field key mapping: the arrow, Home and End keys move the cursor, with Shift they extend the selection

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object KeyMappings {
    @JvmField
    val defaultMapping: KeyMapping = object : KeyMapping {
        override fun onKeyEvent(event: KeyEvent): KeyCommand? {
            val key = Key(event.keyCode)
            val shift = event.isShiftPressed
            return when (key) {
                MappedKeys.directionLeft -> if (shift) KeyCommand.SELECT_LEFT_CHAR else KeyCommand.LEFT_CHAR
                MappedKeys.directionRight -> if (shift) KeyCommand.SELECT_RIGHT_CHAR else KeyCommand.RIGHT_CHAR
                MappedKeys.moveHome -> if (shift) KeyCommand.SELECT_LINE_START else KeyCommand.LINE_START
                MappedKeys.moveEnd -> if (shift) KeyCommand.SELECT_LINE_END else KeyCommand.LINE_END
                else -> null
            }
        }
    }
}

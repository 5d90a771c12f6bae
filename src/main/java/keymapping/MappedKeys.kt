package keymapping // The keys the text field mappings test for

import androidx.compose.ui.input.key.Key

object MappedKeys {
    val directionLeft = Key.DirectionLeft

    val directionRight = Key.DirectionRight

    val moveHome = Key.MoveHome

    val moveEnd = Key.MoveEnd
}

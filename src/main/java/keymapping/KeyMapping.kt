package keymapping // Maps a key event of a text field to its editing command (null when the key edits nothing)

import android.view.KeyEvent

interface KeyMapping {
    fun onKeyEvent(event: KeyEvent): KeyCommand?
}

package keymapping // The editing commands a key event maps to in a text field

enum class KeyCommand {
    LEFT_CHAR,
    RIGHT_CHAR,
    LINE_START,
    LINE_END,
    LINE_LEFT,
    LINE_RIGHT,
    HOME,
    END,
    SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR,
    SELECT_LINE_START,
    SELECT_LINE_END,
    SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT,
    SELECT_HOME,
    SELECT_END
}

package textfield // The phases a text field's label and placeholder animate between

enum class InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}

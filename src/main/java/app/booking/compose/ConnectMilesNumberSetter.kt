/*
 * Sets isValid to null for empty input, otherwise to whether the text matches the number pattern,
 * then stores the raw text.
 */
package app.booking.compose

import app.teltavik.InputPatterns

class ConnectMilesNumberSetter(
    private val viewModel: ConnectMilesViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.isValid.value = if (value.isEmpty()) {
            null
        } else {
            InputPatterns.connectMilesNumber.matches(value)
        }
        viewModel.connectMilesNumber.value = value
    }
}

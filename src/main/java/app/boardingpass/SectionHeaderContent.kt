/*
 * Draws a title and subtitle header: mode 0 calls header, and any other mode calls
 * Preconditions.subHeader, each with the same three arguments.
 */
package app.boardingpass

import androidx.compose.runtime.Composable
import app.presentation.airline.Preconditions

internal class SectionHeaderContent(
    private val titleText: String,
    private val subtitleText: String,
    private val changeColors: Boolean,
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (mode == 0) {
            header(titleText, subtitleText, changeColors)
        } else {
            Preconditions.subHeader(titleText, subtitleText, changeColors)
        }
    }
}

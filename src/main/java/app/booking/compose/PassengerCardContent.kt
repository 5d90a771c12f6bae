/*
 * Captures a title, a time in milliseconds, a modifier, a style and an enabled flag, and renders
 * them as a StatusText when invoked from a composable.
 */
package app.booking.compose

import androidx.compose.runtime.Composable
import app.upgrade.StatusText

class PassengerCardContent(
    private val title: String,
    private val timeMillis: Long,
    private val modifier: androidx.compose.ui.Modifier,
    private val style: d2.c0_2,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        StatusText(
            title = title,
            timeMillis = timeMillis,
            modifier = modifier,
            style = style,
            enabled = enabled,
        )
    }
}

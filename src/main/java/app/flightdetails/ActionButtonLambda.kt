package app.flightdetails

import androidx.compose.runtime.Composable
import app.travelguide.ActionButtons

/**
 * Shows [ActionButtons] with the given state and callbacks.
 */
@Composable
internal fun ActionButtonLambda(
    enabled: Boolean,
    leading: () -> Unit,
    trailing: () -> Unit
) {
    // Arguments are positional, so their order must match the ActionButtons parameters.
    ActionButtons(
        enabled,
        leading,
        trailing
    )
}

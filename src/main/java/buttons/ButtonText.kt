// The bordered text button BorderedButton shows: ClubPassengerCards.RoundedActionButton, read out by its content description.
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.prinevex.ui.ClubPassengerCards

@Composable
fun ButtonText(text: String, isEnabled: Boolean, contentDescription: String, onClick: () -> Unit) {
    ClubPassengerCards.RoundedActionButton(
        text = text,
        modifier = Modifier.semantics { this.contentDescription = contentDescription },
        enabled = isEnabled,
        onClick = onClick,
    )
}

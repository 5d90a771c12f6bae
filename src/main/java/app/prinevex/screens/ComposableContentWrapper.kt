package app.prinevex.screens

import androidx.compose.runtime.Composable
import app.prinevex.ui.ContinueButton
import androidx.compose.ui.Modifier as m_2
/**
 * This holds the button arguments so that ContinueButton can be invoked later as composable
 * content.
 */
class ComposableContentWrapper(
    val enabled: Boolean,
    val style: m_2,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ContinueButton(enabled, style, onClick)
    }
}

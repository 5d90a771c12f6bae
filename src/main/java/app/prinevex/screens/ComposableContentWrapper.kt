/*
 * Captures a ContinueButton's enabled flag, style and handler, and renders exactly that button
 * each time it is invoked.
 */
package app.prinevex.screens

import androidx.compose.runtime.Composable
import app.prinevex.ui.ClubPassengerCards.ContinueButton
import b1.m_2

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

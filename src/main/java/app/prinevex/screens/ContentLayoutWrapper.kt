package app.prinevex.screens

import androidx.compose.runtime.Composable
import app.common.ViewBindings
import app.prinevex.ui.ClubPassesSection
import androidx.compose.ui.Modifier as m_2
class ContentLayoutWrapper(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val style: m_2,
    val kind: Int
) {
    @Composable
    fun renderLayout() {
        // Kind 0 uses ClubPassesSection. Any other value uses actionSection with the same
        // callbacks and style.
        when (kind) {
            0 -> ClubPassesSection(onPrimary, onSecondary, style)
            else -> ViewBindings.actionSection(onPrimary, onSecondary, style)
        }
    }

    @Composable
    operator fun invoke() {
        renderLayout()
    }
}

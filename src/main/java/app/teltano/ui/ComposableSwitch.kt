/*
 * Chooses one of seven composables by the stored variant. Each call passes the same modifier,
 * click callback, composer and flag values.
 */
package app.teltano.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n0_2

class ComposableSwitch(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content = onClick
        val mod = modifier
        // Despite their names, the stored changed field, with bit 0 set and passed through
        // ClampUtils.updateChangedFlags, becomes the fourth argument. The stored flags go last,
        // unchanged.
        val oldValues = flags
        val newValue = this.changed
        // Values 0 to 5 map to fixed targets. Any other value, such as 6 or -1, falls through to
        // EligibleForUpgradeCard.
        when (variant) {
            0 -> CloseButton(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            1 -> com.weldaro.copaAirlines.PreflightAboutScreen.ui.PreflightAboutAction(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            2 -> kotlin.jvm.internal.j_2.o(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            3 -> ClickableItem(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            4 -> n0_2.b(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            5 -> g4_2.c(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
            else -> EligibleForUpgradeCard(mod, content, composer, ClampUtils.updateChangedFlags(newValue or 1), oldValues)
        }
    }
}

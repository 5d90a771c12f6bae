// The mode of SwitchableComposeAction that nothing in the app constructs (not built; the app constructs mode 0):
// written against g4_2.y(Boolean, (() -> Unit)?, Composer, Int, Int), a composable the tree does not hold. Lines
// moved verbatim from SwitchableComposeAction.kt: the else branch of renderContent, back in renderContent of a
// class of this file's name. See the README.
package app.home

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.g4_2
import recompose.RecomposeFlags
// ---- moved imports end ----

class SwitchableComposeActionUnusedKinds(
    private val enabled: Boolean,
    private val onClickAction: (() -> Unit)?,
    val requestCode: Int,
    val defaultMask: Int,
    private val mode: Int
) {
    fun renderContent(composer: Composer) {
        val flags = RecomposeFlags.updateChangedFlags(requestCode or 1)
        // Only mode 0 shows the notification bell; every other mode value takes the second branch.
        when (mode) {
            else -> g4_2.y(enabled, onClickAction, composer, flags, defaultMask)
        }
    }
}

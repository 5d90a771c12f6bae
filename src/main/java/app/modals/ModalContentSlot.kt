package app.modals

import androidx.compose.runtime.Composable
import app.screens.PrimaryActionModal
import app.screens.SecondaryActionModal
import kotlin.jvm.internal.j_2

/** Shows one of the modal screens, selected by [mode], with its two callbacks. */
class ModalContentSlot(
    val milesToExpireViewModel: () -> Unit,
    val message: () -> Unit,
    val mode: Int,
) {
    @Composable
    fun Content() {
        // Any mode other than 0 or 1, including negatives, shows SecondaryActionModal. Every
        // branch gets both callbacks in the same order.
        when (mode) {
            0 -> j_2.a(milesToExpireViewModel, message)
            1 -> PrimaryActionModal(milesToExpireViewModel, message)
            else -> SecondaryActionModal(milesToExpireViewModel, message)
        }
    }
}

/*
 * Semantics block that sets the measurer as the node's designInfoProvider; the when has only an
 * else branch, so caseId never changes the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsBlock(
    private val measurer: Measurer,
    private val caseId: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (caseId) {
            else -> semantics.designInfoProvider = measurer
        }
    }
}

/*
 * Composable content that passes one resource string, a modifier built from the stored modifier, a
 * size built from 24 and the HEAD_LINE_H2_NORMAL style to f7_2.b. The string depends on kind: 0
 * gives the list-creation helper text, and any other value gives the receipt hint.
 */
package app.reminder

import androidx.compose.ui.Modifier as m_2
import com.mttnow.android.copa.production.R
import app.compose.lambdas.f7_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import app.typography.CopaTypography

class HelperTextLambda constructor(
    val modifier: m_2,
    val kind: Int
) : Lambda<Unit>(2), Function2<k_2, Int, Unit> {

    override fun invoke(p1: k_2, p2: Int) {
        val headlineStyle = CopaTypography.HEAD_LINE_H2_NORMAL
        // Both branches match step for step except for the string resource, so a change to one
        // usually belongs in the other.
        when (this.kind) {
            0 -> {
                // The group is skipped only when p2 masked by 0xb equals exactly 2 and the
                // composer is skipping. For example, p2 = 6 gives 6 and 0xb = 2, so it returns
                // early without emitting text.
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as o_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textModifier = androidx.compose.foundation.layout.d_2.g(this.modifier)
                val text = sd.d_2.C(R.string.travel_reminders_create_list_modal_helper_text, p1)
                val fontSize = sd.d_2.p(24)
                // The text style is converted from the typography token on every call, not cached.
                val textStyle = headlineStyle.asTextStyle()
                f7_2.b(
                    text, textModifier, 0L, fontSize, null, null, null, 0L, null, o2.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, p1, 3072, 0, 65012
                )
                return
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as o_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textModifier = androidx.compose.foundation.layout.d_2.g(this.modifier)
                val text = sd.d_2.C(R.string.send_receipt_hint, p1)
                val fontSize = sd.d_2.p(24)
                val textStyle = headlineStyle.asTextStyle()
                f7_2.b(
                    text, textModifier, 0L, fontSize, null, null, null, 0L, null, o2.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, p1, 3072, 0, 65012
                )
                return
            }
        }
    }
}

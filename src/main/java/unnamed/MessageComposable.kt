/*
 * Shows message as text in a style picked by vararg. Case 0 draws it directly in the
 * placeholderText color with the body-large style. Cases 1 to 4 and any other value hand it to the
 * caption, title, message, description or label composable.
 */
package unnamed

import app.pelnotro.contract.ObservableModule
import app.compose.lambdas.f7_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import app.typography.CopaTypography as AppTypography
import app.ui.theme.AppColors
import w8.ViewBindings
import app.presentation.airline.AlertDialogKt

class MessageComposable(
	val message: String,
	private val flags: Int,
	private val vararg: Int,
) : (k_2, Int) -> Unit {

	override fun invoke(composer: k_2, changed: Int) {
		when (vararg) {
			0 -> {
				// With changed = 2, 2 and 0xb is 2, so a skipping composer skips the whole group.
				if (changed and 0xb == 2) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				val modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier)
				val color = AppColors.placeholderText
				val style = AppTypography.BODY_LARGE.textStyle
				f7_2.b(
					message, modifier, color, 0L, null, null, null, 0L, null, o2.i_2(5), 0L, 0, false, 0, 0, null,
					style, composer,
					flags shr 9 and 0xe or 0x1b0, 0, 65016
				)
			}

			// flags or 1 sets the lowest bit, so flags 0 reaches ji.i_2.o0 as 1.
			1 -> ViewBindings.CaptionText(ji.i_2.o0(flags or 1), composer, message)
			2 -> AlertDialogKt.TitleText(ji.i_2.o0(flags or 1), composer, message)
			3 -> AlertDialogKt.MessageText(ji.i_2.o0(flags or 1), composer, message)
			4 -> AlertDialogKt.DescriptionText(ji.i_2.o0(flags or 1), composer, message)
			else -> ObservableModule.LabelText(ji.i_2.o0(flags or 1), composer, message)
		}
	}

}

/*
 * Builds the upgrade modal's content as three nested levels chosen by kind. Any value other than 0
 * or 1 wraps AppTheme around level 1, level 1 calls ji.i_2.n with s_2.f around level 0, and level
 * 0 draws UpgradeModalScreen for the activity. Each inner level is a new UpgradeModalContent for
 * the same activity, handed to hi.d_2.r with a fixed key.
 */
package upgrade

import app.analytics.AppThemeKt
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity
import android.canvas.s_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import upgrade.UpgradeModalScreens as ViewBindings
import upgrade.UpgradeModalPresenter as UpgradeModalViewModel

class UpgradeModalContent(
	private val activity: UpgradeModalActivity,
	private val kind: Int,
) : (k_2, Int) -> Unit {

	override fun invoke(composer: k_2, changed: Int) {
		when (kind) {
			0 -> {
				if (changed and 0xb == 2) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				ViewBindings.UpgradeModalScreen(
					activity,
					activity.viewModelLazy.value as UpgradeModalViewModel,
					composer,
					8
				)
			}

			1 -> {
				if (changed and 0xb == 2) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				ji.i_2.n(
					null, null, s_2.f, 0L, null, 0.0f,
					hi.d_2.r(composer, 1972030964, UpgradeModalContent(activity, 0)),
					composer, 1573248, 59
				)
			}

			else -> {
				if (changed and 0xb == 2) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				AppThemeKt.AppTheme(
					null, false, false, null,
					hi.d_2.r(composer, 1077928368, UpgradeModalContent(activity, 1)),
					composer, 24576, 15
				)
			}
		}
	}
}

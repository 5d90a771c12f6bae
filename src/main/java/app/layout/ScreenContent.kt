/*
 * Supplies screen content as a composable lambda whose kind, fixed at construction, picks what is
 * drawn. Calling the instance goes through callComposable to renderScreen. renderScreen does not
 * use the value it receives and reads the stored changed flags instead. Kind 0 shows a top bar
 * titled from a string resource, with action as its navigation click. Kind 12 hands action to
 * ClubSettingsContent, and any other kind draws nothing.
 */
package app.layout

import app.compose.colorOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.compose.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import components.TopBar
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import recompose.RecomposeFlags.updateChangedFlags
import app.prinevex.ui.ClubPassengerCards.SendReceiptDialog as ClubSettingsContent
import app.ui.components.PrimaryButton

class ScreenContent(
    val action: () -> Unit,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.callComposable { renderScreen(composer, value) }
    }
    @Composable
    fun renderScreen(composer: Composer, value: Int) {
        when (kind) {
            // The flags become (changed shl 27) and 0x70000000, which moves bits 1 to 3 of changed
            // into bits 28 to 30; changed 2 gives 0x10000000, while changed 1 shifts to bit 27 and
            // is masked to 0.
            0 -> TopBar(
                title = stringResource(R.string.ancillary_details_title),
                onNavigationClick = action,
                composer = composer,
                changed = changed shl 27 and 0x70000000
            )
            // Or-ing with 1 sets the lowest bit of changed before updateChangedFlags receives it.
            12 -> ClubSettingsContent(action, composer, updateChangedFlags(changed or 1))
        }
    }
}

// Kinds of ScreenContent that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from ScreenContent.kt: kinds 1 to 11, 13, 14 and the else branch,
// back in renderScreen's when of a class of this file's name. See the README.
package app.layout

import app.compose.colorOf
import actions.WrappedAction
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
import buttons.ButtonContents
import cards.CardContent
import cards.CardDetails
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import components.TitleSubtitleRow
import components.TopBar
import passengers.PassengerRow
import passes.PassContents
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import flightstatus.ContinueButton
import recompose.RecomposeFlags.updateChangedFlags
import app.prinevex.ui.ClubPassengerCards.SendReceiptDialog as ClubSettingsContent
import app.ui.components.PrimaryButton

// from ScreenContent
class ScreenContentUnusedKinds(
    val action: () -> Unit,
    val changed: Int,
    val kind: Int
) {
    @Composable
    fun renderScreen(composer: Composer, value: Int) {
        when (kind) {
            // Bits 4..6 of changed move to bits 1..3. For changed = 112, shr 3 gives 14, which the
            // mask keeps.
            1 -> g4_2.b(action, composer, (changed shr 3 and 14))
            // Bit 0 is forced on before the flags go through updateChangedFlags.
            2 -> g4_2.b(action, composer, updateChangedFlags(changed or 1))
            3 -> g4_2.f(action, composer, updateChangedFlags(changed or 1))
            // Bits 7..9 of changed move to bits 1..3, and bits 28 and 29 are always set.
            4 -> ContinueButton(
                onClick = action,
                content = ButtonContents.defaultContent,
                composer = composer,
                changed = changed shr 6 and 14 or 0x30000000
            )
            5 -> ContinueButton(
                onClick = action,
                content = ButtonContents.alternateContent,
                composer = composer,
                changed = changed shr 3 and 14 or 0x30000000
            )
            6 -> TitleSubtitleRow(action, composer, updateChangedFlags(changed or 1))
            7 -> CardContent(action, composer, updateChangedFlags(changed or 1))
            8 -> CardDetails(action, composer, updateChangedFlags(changed or 1))
            9 -> CardContent(action, composer, (changed shr 3 and 14))
            10 -> {
                // This is kind 0's shift but reads bits 10..12: 14 shl 10 = 14336, and shl 18 more
                // lands it on 0x70000000.
                TopBar(
                    title = stringResource(R.string.copa_club_title),
                    iconRes = R.drawable.ic_close,
                    onNavigationClick = action,
                    composer = composer,
                    changed = changed shl 18 and 0x70000000
                )
            }
            11 -> {
                Column(
                    modifier = Modifier
                        .background(colorOf(AppColors.surfaceColor))
                        .padding(24.dp)
                ) {
                    Row {
                        // The image has a null content description, so accessibility services skip
                        // it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_copa_club),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        Column {
                            Text(
                                text = stringResource(R.string.copa_club_title),
                                modifier = Modifier.padding(bottom = 8.dp),
                                color = colorOf(AppColors.primaryText),
                                style = AppTypography.HEAD_LINE_H3_MEDIUM.textStyle()
                            )
                            Text(
                                text = stringResource(
                                    R.string.copa_club_confirmation_pass_subtitle
                                ),
                                modifier = Modifier.padding(bottom = 6.dp),
                                color = colorOf(AppColors.secondaryText),
                                style = AppTypography.BODY_LARGE.textStyle()
                            )
                            Text(
                                text = stringResource(
                                    R.string.copa_club_confirmation_pass_description
                                ),
                                modifier = Modifier.padding(bottom = 24.dp),
                                color = colorOf(AppColors.secondaryText),
                                style = AppTypography.REGULAR_NORMAL.textStyle()
                            )
                        }
                    }
                    // Bits 4..6 of changed move to bits 25..27, and the fixed bits 0x30030 are
                    // always added.
                    PrimaryButton(
                        text = stringResource(R.string.copa_club_confirmation_pass_cta),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.accent,
                        onClick = action,
                        composer = composer,
                        changed = changed shl 21 and 0xe000000 or 0x30030
                    )
                }
            }
            // 805306368 is 0x30000000, the same fixed bits kinds 4 and 5 add, with nothing taken
            // from changed. Keying remember on action keeps one WrappedAction until action
            // changes.
            13 -> ContinueButton(
                onClick = remember(action) { WrappedAction(action, 2) },
                content = PassContents.defaultContent,
                composer = composer,
                changed = 805306368
            )
            // The tag 3 here, against 2 in kind 13, is the only difference between the two
            // wrappers.
            14 -> ContinueButton(
                onClick = remember(action) { WrappedAction(action, 3) },
                content = PassContents.alternateContent,
                composer = composer,
                changed = 805306368
            )
            else -> PassengerRow(action, composer, updateChangedFlags(changed or 1))

        // Any kind outside 0..14 falls through to PassengerRow.
        }
    }
}

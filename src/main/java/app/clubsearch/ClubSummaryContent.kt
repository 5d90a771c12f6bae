/*
 * Renders a passenger-selection screen inside a BoxWithConstraints: a header with a back action
 * above a lazy list of passenger items, plus a footer overlaid at the bottom with an optional
 * membership notice, the formatted total and a continue button. The caller owns the selection
 * state; toggles go out through onToggle, and continue stays disabled until selected holds at
 * least one entry.
 */
package app.clubsearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.CopaTypography
import app.ui.theme.AppColors
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerPrineVex
import com.mttnow.android.copa.production.R

@Composable
fun ClubSummaryContent(
    passengers: List<PassengerPrineVex>,
    extras: HashMap<*, *>,
    totalPrice: Double,
    currencySymbol: String?,
    changedFlags: List<Boolean>,
    isEnabled: Boolean,
    selected: Set<String>,
    onToggle: (String, String, Boolean) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit
) {
    // Both Columns are children of this box; the footer is declared second, so it draws over the
    // bottom of the list rather than below it.
    BoxWithConstraints {
        // Compact mode applies at 320 dp or narrower: a 320 dp screen is compact, a 360 dp screen
        // is not.
        val compactWidth = maxWidth <= 320.dp

        Column(
            modifier = Modifier.background(AppColors.paletteColorW)
        ) {
            ClubHeader(
                title = stringResource(R.string.copa_club_choose_passengers),
                onBack = onBack
            )
            LazyColumn {
                // All passenger, flag, selection and width inputs are forwarded unchanged to the
                // item builder, which also receives the toggle callback.
                clubPassengerItems(passengers, changedFlags, extras, isEnabled, selected, compactWidth, onToggle)
            }
        }
        // Footer pinned to the bottom with the total and the continue button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(AppColors.paletteColorW)
                .fillMaxWidth()
        ) {
            Divider(color = AppColors.dividerColor)
            Column(modifier = Modifier.padding(24.dp)) {
                // A null currency symbol falls back to an empty string before formatting.
                val formattedPrice = formatPrice(totalPrice, currencySymbol ?: "")
                // The notice animates in and out as isEnabled flips, rather than appearing
                // abruptly.
                AnimatedVisibility(visible = isEnabled) {
                    ClubMembershipNotice()
                }
                // The total line is hidden when the price is zero or negative.
                if (totalPrice > 0.0) {
                    Text(
                        text = stringResource(R.string.copa_club_confirmation_total, formattedPrice),
                        color = AppColors.textColor,
                        style = CopaTypography.HEAD_LINE_H3_MEDIUM.textStyle()
                    )
                }
                // The button enables as soon as one selection exists, for example a set with one
                // id.
                PrimaryButton(
                    text = stringResource(R.string.copa_club_cta_continue),
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    textStyle = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
                    enabled = selected.isNotEmpty(),
                    onClick = onContinue
                )
            }
        }
    }
}

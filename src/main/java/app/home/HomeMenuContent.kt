/*
 * Builds the Home screen's menu as a vertical column of five tappable icon rows, each with a
 * localized title and subtitle. Each row passes its tap straight to the matching callback
 * parameter, so the function keeps no state of its own and only maps callbacks onto rows. The only
 * input that changes the rendered output is isLoggedIn, which picks one of two titles for the
 * contact row.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.ui.DividerLine
import app.common.ui.TitleSubtitleRow
import com.mttnow.android.copa.production.R

/**
 * A modular content block for the Home screen menu.
 */
@Composable
fun HomeMenuContent(
    onAddTripClick: () -> Unit,
    onLoginClick: () -> Unit,
    onShowPassClick: () -> Unit,
    onHelpClick: () -> Unit,
    isLoggedIn: Boolean,
    onContactClick: () -> Unit
) {
    // The column gets an empty Modifier, so it adds no padding, size or click handling of its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // --- Add a Trip ---
        TitleSubtitleRow(
            iconRes = R.drawable.ic_add_trip,
            title = stringResource(R.string.home_add_a_trip),
            subtitle = stringResource(R.string.home_sub_add_a_trip),
            onClick = onAddTripClick
        )
        // Dividers appear only between rows, giving four dividers for five rows.
        DividerLine()

        // --- View Travel Requirements ---
        TitleSubtitleRow(
            iconRes = R.drawable.ic_login,
            title = stringResource(R.string.home_view_requirements_title),
            subtitle = stringResource(R.string.home_view_requirements_description),
            onClick = onLoginClick
        )
        DividerLine()

        // --- Entertainment ---
        TitleSubtitleRow(
            iconRes = R.drawable.ic_showpass,
            title = stringResource(R.string.home_entertainment),
            subtitle = stringResource(R.string.home_sub_entertainment),
            onClick = onShowPassClick
        )
        DividerLine()

        // --- Help Center ---
        TitleSubtitleRow(
            iconRes = R.drawable.ic_information_center,
            title = stringResource(R.string.home_help_center),
            subtitle = stringResource(R.string.home_sub_help_center),
            onClick = onHelpClick
        )
        // This is the last divider, so the Contact Us row below ends the column without one.
        DividerLine()

        // --- Contact Us ---
        TitleSubtitleRow(
            iconRes = R.drawable.ic_contact,
            title = stringResource(
                if (isLoggedIn) R.string.home_contac_us_logged
                else R.string.home_contac_us
            ),
            subtitle = stringResource(R.string.home_sub_contac_us),
            onClick = onContactClick
        )
    }
}

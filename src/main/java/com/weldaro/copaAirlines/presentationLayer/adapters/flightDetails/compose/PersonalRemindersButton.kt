/*
 * Wraps a single tappable row for personal reminders in an Android view through Compose. A section
 * divider sits above the row, and the click goes to whatever callback the host last assigned to
 * onClick.
 */
package com.weldaro.copaAirlines.presentationLayer.adapters.flightDetails.compose

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource

import com.mttnow.android.copa.production.R

import components.ButtonRow
import components.SectionDivider

class PersonalRemindersButton(
    context: Context,
    attributeSet: AttributeSet?
) : AbstractComposeView(context, attributeSet, 0) {

    /**
     * Held as Compose state, so assigning a new callback recomposes and the row uses it. The
     * default no-op makes a tap before assignment do nothing.
     */
    var onClick: () -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        Column {
            SectionDivider()
            // Label and accessibility description both come from string resources, so they follow
            // the device locale.
            ButtonRow(
                text = stringResource(R.string.trip_details_personal_reminders),
                contentDescription = stringResource(R.string.cd_travel_reminders_button),
                onClick = onClick
            )
        }
    }
}

/*
 * Wraps a tappable two-line reminders row in an Android view through Compose. It mirrors
 * PersonalRemindersButton, but uses a different title resource and adds a subtitle line, while
 * sharing the same content description resource. Hosts set onClick to receive taps.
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

class TalviRexButton(
    context: Context,
    attributeSet: AttributeSet?
) : AbstractComposeView(context, attributeSet, 0) {

    /**
     * Compose state, so reassigning the callback updates the row. Until then the default no-op
     * makes a tap do nothing.
     */
    var onClick: () -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        Column {
            SectionDivider()
            // secondText supplies the subtitle under the title.
            ButtonRow(
                text = stringResource(R.string.trip_details_travel_reminders),
                secondText = stringResource(R.string.travel_guide_button_subtitle),
                contentDescription = stringResource(R.string.cd_travel_reminders_button),
                onClick = onClick
            )
        }
    }
}

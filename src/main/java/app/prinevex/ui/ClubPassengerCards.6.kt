package app.prinevex.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.prinevex.screens.Club
import app.prinevex.screens.PrineVexSection
import app.dispatch.ServiceListType
import app.quickactions.QuickAction
import app.resources.DrawableLoader
import app.tripdetails.TabEntry
import app.typography.CopaTypography
import app.ui.modifiers.withModifier
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import com.mttnow.android.copa.production.R
import java.util.Date
import java.util.Locale
import z3.SharedElement

abstract class ClubPassengerCards {

    companion object {

        @JvmField
        val CAM_RGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        @JvmField
        val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so an input of (1, 1, 1) gives a
         * Y of 1. Scale by 100 to compare with the Y of 100 in WHITE_POINT_D65.
         */
        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        // Leaves the year out when the date falls in the current year.
        @JvmStatic
        fun formatShortDate(millis: Long): String {
            // Only the YEAR fields of these two calendars are compared; month and day play no part
            // in choosing the format.
            val today = com.google.android.material.datepicker.h0_2.f()
            val dateCal = com.google.android.material.datepicker.h0_2.g(null)
            dateCal.setTimeInMillis(millis)
            val sameYear = today.get(java.util.Calendar.YEAR) == dateCal.get(java.util.Calendar.YEAR)
            return if (sameYear) {
                formatMonthDay(millis, Locale.getDefault())
            } else {
                formatDate(millis, Locale.getDefault())
            }
        }

        /**
         * Formats the start and end of a date range.
         * - If both fall in the current year, neither shows the year.
         * - If both share another year, only the end shows it.
         * - If the years differ, both show it.
         */
        @JvmStatic
        fun formatDateRange(start: Long?, end: Long?): SharedElement {
            val locale = Locale.getDefault()
            return when {
                start == null && end == null -> SharedElement(null, null)
                // This branch runs only when start is null and end is not, since both null was
                // caught above, so end!! cannot throw here.
                start == null -> SharedElement(
                    null,
                    formatShortDate(end!!)
                )
                end == null -> SharedElement(
                    formatShortDate(start),
                    null
                )
                else -> {
                    val today = com.google.android.material.datepicker.h0_2.f()
                    val startCal = com.google.android.material.datepicker.h0_2.g(null).apply { timeInMillis = start }
                    val endCal = com.google.android.material.datepicker.h0_2.g(null).apply { timeInMillis = end }
                    // Years are compared on the start and end calendars first; today's year
                    // matters only when the two already match.
                    if (startCal.get(java.util.Calendar.YEAR) == endCal.get(java.util.Calendar.YEAR)) {
                        if(startCal.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)) {
                            SharedElement(formatMonthDay(start, locale), formatMonthDay(end, locale))
                        } else {
                            // Both ends share a year that is not today's, so only the end carries
                            // it and the start stays month and day.
                            SharedElement(formatMonthDay(start, locale), formatDate(end, locale))
                        }
                    } else {
                        // The years differ, so both ends show the year even when one of them falls
                        // in today's year.
                        SharedElement(formatDate(start, locale), formatDate(end, locale))
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun PrineVexSection(
            prineVexSection: PrineVexSection,
            selectedId: String? = null,
            animationFinished: Boolean = false,
            onSelected: (PrineVexSection, Club) -> Unit = { _,_ -> },
            onClicked: (Club, PrineVexSection, Boolean) -> Unit = { _,_,_ -> }
        ) {
            Column(
                modifier = Modifier.padding(horizontal = DimensionTokens.spacingMedium)
            ) {
                // Header
                Text(
                    text = stringResource(
                        R.string.copa_club_departure_section,
                        prineVexSection.departureCity,
                        prineVexSection.departureCode
                    ),
                    modifier = Modifier,
                    color = AppColors.textPrimary,
                    style = CopaTypography.HEAD_LINE_H3_MEDIUM.textStyle()
                )

                // Subheading
                Text(
                    text = stringResource(
                        R.string.copa_club_to_other,
                        prineVexSection.otherDestinations
                    ),
                    modifier = Modifier.padding(bottom = DimensionTokens.spacingSmall),
                    color = AppColors.textSecondary,
                    style = CopaTypography.BODY_LARGE.textStyle()
                )

                // Selection is matched by id, so when selectedId is null no card is marked
                // selected.
                prineVexSection.clubs.forEachIndexed { index, club ->

                    AnimatedColorBox(
                        club,
                        selectedId == club.id,
                        animationFinished,
                        { onSelected(prineVexSection, club) },
                        { onClicked(club, prineVexSection, true) }
                    )

                    // The spacer goes only between cards, so there is none after the last one and
                    // none at all for a single club.
                    if(index != prineVexSection.clubs.lastIndex)
                    {
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ReceiptInputField(
            modifier: Modifier,
            value: TextFieldValue? = null,
            onValueChange: (TextFieldValue) -> Unit,
            showError: Boolean = false,
        ) {
            // Remembered so the same requester stays attached to the field across recompositions.
            val focusRequester = remember { FocusRequester() }
            val helperText = stringResource(id = R.string.cd_send_receipt_input_helper)

            Column(
                modifier = Modifier.fillMaxWidth().withModifier { then(modifier) }
            ) {
                // A null value shows as an empty field.
                TextField(
                    value = value ?: TextFieldValue(),
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .semantics { contentDescription = helperText },
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    ).merge(CopaTypography.HEAD_LINE_H2_NORMAL.textStyle()),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.cd_send_receipt_input_helper),
                            modifier = modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color.Black,
                        backgroundColor = Color.Transparent,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )

                // The error line is composed only while showError is true, and screen readers get
                // the separate error description instead of the visible text.
                if (showError) {
                    val errorDescription = stringResource(R.string.cd_send_receipt_invalid_format)
                    Text(
                        text = stringResource(R.string.send_receipt_format_error),
                        modifier = modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = errorDescription },
                        color = AppColors.error,
                        textAlign = TextAlign.Center,
                        style = CopaTypography.OVER_LINE_LARGE.textStyle()
                    )
                }
            }

            // Runs once when the field enters composition, after the focusRequester modifier above
            // is attached, so the field takes focus on first show and not on later recompositions.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        // Prefers the attribute's resource id, falling back to the array's own drawable.
        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                // A resource id of 0 means the attribute holds no resource reference, so the
                // loader is skipped.
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = DrawableLoader.load(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            // Reached when the attribute is absent, has no resource id, or the loader returns
            // null; the array then resolves the drawable itself.
            return array.getDrawable(index)
        }

        @JvmStatic
        @Composable
        fun QuickActions(
            modifier: Modifier = Modifier,
            entries: List<TabEntry<ServiceListType>> = emptyList(),
        ) {
            Column(
                modifier = modifier
            ) {
                Text(
                    text = stringResource(R.string.flight_details_quick_actions_title),
                    modifier = Modifier.padding(bottom = DimensionTokens.spacingMedium),
                    color = AppColors.textPrimary,
                    style = CopaTypography.CAPTION_NORMAL.textStyle()
                )

                // With an empty list only the caption above is shown.
                Column {
                    entries.forEachIndexed { index, entry ->
                        val isFirst = index == 0
                        val isLast = index == entries.lastIndex

                        // These when blocks are expressions over the enum with no else, so a new
                        // ServiceListType value will not compile until each of the title,
                        // description and icon blocks handles it.
                        val title = when (entry.type) {
                            ServiceListType.SERVE -> stringResource(R.string.trip_details_travel_reminders)
                            ServiceListType.UG -> stringResource(R.string.flight_details_upgrade_list_title)
                            ServiceListType.SBL -> stringResource(R.string.flight_details_standby_list_title)
                            ServiceListType.SPML -> stringResource(R.string.flight_details_special_request_title)
                        }

                        val contentDescription = when (entry.type) {
                            ServiceListType.SERVE -> stringResource(R.string.trip_details_travel_reminders)
                            ServiceListType.UG -> stringResource(R.string.cd_trip_details_upgrade_menu)
                            ServiceListType.SBL -> stringResource(R.string.cd_trip_details_stand_by_menu)
                            ServiceListType.SPML -> stringResource(R.string.cd_trip_details_special_request_menu)
                        }

                        val drawable = when (entry.type) {
                            ServiceListType.SERVE -> R.drawable.ic_list
                            ServiceListType.UG -> R.drawable.ic_upgrade_list
                            ServiceListType.SBL -> R.drawable.ic_stand_by_list
                            ServiceListType.SPML -> R.drawable.ic_meal
                        }

                        // Only UG gets a state description; every other type passes null.
                        val stateDescription = when (entry.type) {
                            ServiceListType.UG -> stringResource(R.string.flight_details_quick_action_view_eligibility)
                            ServiceListType.SBL -> null
                            else -> null
                        }

                        // Each action after the first is pulled up so the items overlap slightly.
                        QuickAction(
                            title,
                            drawable,
                            Modifier.offset(y = if (index > 0) -(index + 0.25f).dp else 0.dp),
                            isFirst,
                            isLast,
                            contentDescription,
                            stateDescription,
                            entry.action
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun formatMonthDay(millis: Long, locale: Locale): String {
            // The "MMMd" pattern has month and day fields only, which is why callers use it
            // wherever the year is left out.
            val fmt = com.google.android.material.datepicker.h0_2.b("MMMd", locale)
            return fmt.format(Date(millis))
        }
    }
}

/*
 * Renders one of several seat or flight cards selected by the integer `kind`, keeping three
 * untyped slots (`payload`, `onClick`, `secondaryPayload`) whose meaning differs per kind.
 * `renderContent` casts each slot back to the type that its branch expects, so a slot holding the
 * wrong type throws `ClassCastException` during composition. The two secondary constructors fill
 * the slots correctly for kinds 1 and 2, while kind 0 and the fallback branch depend on callers
 * passing the right types to the primary constructor. Kind 1 builds the whole flight card in
 * place: a date and flight-number header with a status badge, a route row with a duration pill,
 * optional struck-through times, city names, seat information and a seat-selection button.
 */
package app.flightdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList
import com.mttnow.android.copa.production.R
import app.prinevex.ui.ClubPassengerCards
import app.ui5.DimensionTokens
import app.dispatch.FlightDetails
import kotlin.jvm.internal.StatusBadges
import lists.SeatListState
import models.SeatCardModel
import app.analytics.ImageContent
import reminders.FlightInfoCard
import app.presentation.airline.Preconditions
import app.ui.theme.AppColors
import app.typography.CopaTypography
import java.util.Locale

/**
 * The slot types depend on `kind`: 0 takes `SeatCardModel` and two `() -> Unit` callbacks, 1 takes
 * two `FlightDetails` and a callback, 2 takes a list state, a list and a one-argument callback,
 * and any other value takes a `TravelReminderList` and strings. `changedBits` is stored but
 * `renderContent` never reads it.
 */
class SeatCardContent(
    val payload: Any?,
    val showSpacer: Boolean,
    val onClick: Any?,
    val secondaryPayload: Any?,
    val changedBits: Int,
    val kind: Int,
) {
    /**
     * The booking `FlightDetails` goes into `payload` and the status source into
     * `secondaryPayload`, and `kind` is fixed at 1.
     */
    constructor(
        flightDetails: FlightDetails,
        infoFlightDetails: FlightDetails,
        showSpacer: Boolean,
        onClick: () -> Unit,
        changedBits: Int,
    ) : this(flightDetails, showSpacer, onClick, infoFlightDetails, changedBits, 1)

    /**
     * The item list goes into the `onClick` slot and the callback into `secondaryPayload`, and
     * branch 2 reads them back from those same slots, so swapping them breaks both casts.
     */
    constructor(
        listState: SeatListState,
        items: List<*>,
        showSpacer: Boolean,
        onItemClick: (Any?) -> Unit,
        changedBits: Int,
    ) : this(listState, showSpacer, items, onItemClick, changedBits, 2)

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                Preconditions.SeatCard(
                    payload = payload as SeatCardModel,
                    showSpacer = showSpacer,
                    onClick = onClick as () -> Unit,
                    onSecondaryClick = secondaryPayload as () -> Unit,
                )
            }

            1 -> {
                // `payload` supplies the route, times and flags, while `infoFlightDetails`
                // supplies only the status and passengers.
                val flightDetails = payload as FlightDetails
                val infoFlightDetails = secondaryPayload as FlightDetails
                Column(
                    modifier = Modifier.padding(DimensionTokens.cardPadding),
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = DimensionTokens.cardPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "${flightDetails.date} · " +
                                "${flightDetails.airlineCode} ${flightDetails.flightNumber}",
                            color = AppColors.paletteColorS,
                            style = CopaTypography.CAPTION_SMALL.textStyle(),
                        )

                        // The weighted spacer takes all free width, which pushes the status badge
                        // to the end of the row.
                        Spacer(Modifier.weight(1f))
                        StatusBadges.FlightStatusBadge(infoFlightDetails.status)
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Times take their color from the flight status
                        val contentColor = when (infoFlightDetails.status.ordinal) {
                            // Colors are matched on the enum's position, so reordering or
                            // inserting constants in the status enum silently changes which
                            // statuses get which color.
                            5, 6 -> AppColors.paletteColorL
                            7 -> AppColors.paletteColorC
                            else -> AppColors.paletteColorS
                        }
                        Text(
                            text = flightDetails.originCode.lowercase(Locale.ROOT),
                            modifier = Modifier,
                            color = contentColor,
                            style = CopaTypography.HEAD_LINE_H3_MEDIUM.textStyle(),
                        )
                        // The minutes are split into whole hours and the remainder. For example,
                        // 135 minutes gives 2 and 15, which are passed as the two arguments of the
                        // format string.
                        val flightTimeHours = flightDetails.durationInMinutes / 60
                        val flightTimeMinutes = flightDetails.durationInMinutes % 60
                        val durationContent = stringResource(
                            id = R.string.pill_status_check_in_countdown_time_format,
                            flightTimeHours,
                            flightTimeMinutes,
                        )

                        // A weight of 1 lets the duration pill fill all the width between the
                        // origin and destination codes.
                        ClubPassengerCards.DurationLabel(
                            text = durationContent,
                            modifier = Modifier
                                .padding(horizontal = DimensionTokens.itemSpacing)
                                .weight(1f),
                            textColor = AppColors.paletteColorU,
                            backgroundColor = AppColors.paletteColorX,
                        )

                        Text(
                            text = flightDetails.destinationCode.lowercase(Locale.ROOT),
                            modifier = Modifier,
                            color = contentColor,
                            style = CopaTypography.HEAD_LINE_H3_MEDIUM.textStyle(),
                        )
                    }

                    // The row appears only when at least one estimate flag is set, and each time
                    // inside it is shown struck through.
                    if (flightDetails.useEstimatedDeparture || flightDetails.useEstimatedArrival) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (flightDetails.useEstimatedDeparture) {
                                Text(
                                    text = flightDetails.departureTime.lowercase(Locale.ROOT),
                                    color = AppColors.paletteColorT,
                                    textDecoration = TextDecoration.LineThrough,
                                    style = CopaTypography.BODY_LARGE.textStyle(),
                                )
                            }
                            // The spacer keeps the arrival time at the end even when no departure
                            // time is drawn.
                            Spacer(Modifier.weight(1f))
                            if (flightDetails.useEstimatedArrival) {
                                Text(
                                    text = flightDetails.arrivalTime.lowercase(Locale.ROOT),
                                    color = AppColors.paletteColorT,
                                    textDecoration = TextDecoration.LineThrough,
                                    style = CopaTypography.BODY_LARGE.textStyle(),
                                )
                            }
                        }
                    }

                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                    ) {
                        // The left label pairs `origin` with `originCode`, while the right label
                        // uses the separate `destinationCity` and `destinationCityCode` fields and
                        // not `destinationCode` from the route row.
                        Text(
                            text = "${flightDetails.origin} (${flightDetails.originCode})",
                            modifier = Modifier,
                            color = AppColors.paletteColorS,
                            style = CopaTypography.REGULAR_NORMAL.textStyle(),
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = "${flightDetails.destinationCity} (${flightDetails.destinationCityCode})",
                            modifier = Modifier,
                            color = AppColors.paletteColorS,
                            style = CopaTypography.REGULAR_NORMAL.textStyle(),
                        )
                    }

                    ClubPassengerCards.SectionDivider(
                        modifier = Modifier.padding(vertical = DimensionTokens.cardPadding),
                        color = AppColors.paletteColorW,
                    )

                    Text(
                        text = stringResource(id = R.string.flight_details_modal_seat_information),
                        modifier = Modifier.height(DimensionTokens.cardPadding),
                        color = AppColors.paletteColorS,
                        style = CopaTypography.CAPTION_SMALL.textStyle(),
                    )

                    ImageContent.PassengerSeats(
                        passengers = infoFlightDetails.passengers,
                    )

                    // Adds spacer if there is no estimated time row
                    if (showSpacer && !flightDetails.useEstimatedDeparture && !flightDetails.useEstimatedArrival) {
                        Spacer(modifier = Modifier.height(25.dp))
                    }

                    // The button stays visible but is disabled unless `canShowSeatSelection` is
                    // true, and its click handler is the callback stored in the `onClick` slot.
                    ClubPassengerCards.ButtonText(
                        titlePayload = stringResource(id = R.string.trip_details_passenger_select_seats),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = DimensionTokens.cardPadding),
                        enable = flightDetails.canShowSeatSelection,
                        buttonHeight = 30,
                        buttonTextSize = 18,
                        buttonTextColor = AppColors.paletteColorA,
                        textStyle = CopaTypography.BUTTON_SLIM.textStyle(),
                        onClick = onClick as () -> Unit,
                    )
                }
            }

            2 -> {
                // The list stored in the `onClick` slot is passed as `price`, and the callback
                // comes from `secondaryPayload`.
                Preconditions.SeatCardList(
                    payload = payload as SeatListState,
                    price = onClick as List<Any?>,
                    showSpacer = showSpacer,
                    onClick = secondaryPayload as (Any?) -> Unit,
                )
            }

            else -> {
                // In the fallback branch the `onClick` slot holds the headline string.
                val flightStatus = payload as TravelReminderList
                val headLineText = onClick as String
                // `secondaryPayload` is cast only for default reminders, so for other reminders it
                // may hold any value, including null, and the tag becomes an empty string.
                val flightStatusTag = if (flightStatus.isDefault) {
                    secondaryPayload as String
                } else { "" }
                FlightInfoCard(
                    travelReminder = flightStatus,
                    showSpacer = showSpacer,
                    titlePayload = headLineText,
                    isDefaultItem = flightStatus.isDefault,
                    flightStatusTag = flightStatusTag,
                )
            }
        }
    }
}

/*
 * Renders a trip details page in Jetpack Compose from values fixed when the class is built,
 * drawing each part in order inside the caller's box. The parts are a failure header, a header
 * image and bar, a scrolling content column, and a footer pinned to the bottom. The
 * passengerListState scroll state is shared by the content column's scrolling and offset, the
 * header bar, the banner's scroll-to-top effect and the footer's dismiss effect. scrollState holds
 * a Dp that sets the header image height and the content column's resting offset. Every user
 * action leaves through the lambda parameters; the class keeps no state of its own.
 */
package app.tripdetails

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.TripPassenger
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every input of the page as an immutable constructor value, so a change in any of them
 * needs a new instance for the screen to show it.
 */
class TripDetailsScreen(
    private val reservationCode: String,
    private val showHeader: Boolean,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val contentPadding: Int,
    private val columnCount: Int,
    private val rowCount: Int,
    private val spacing: Dp,
    private val scrollState: MutableState<Dp>,
    private val cornerRadius: Dp,

    private val isLoading: Boolean,
    private val banner: FlightDetail<PaymentState>?,
    private val contactInfo: String,
    private val showPriceDetails: Boolean,
    private val onPriceClick: () -> Unit,
    private val priceLabel: String,
    private val passengerListState: ScrollState,

    private val tripIndex: Int,
    private val titleSpacing: Dp,
    private val itineraryTitle: String,
    private val itineraryDescription: String,
    private val passengerTitle: String,
    private val isCompact: Boolean,

    private val paymentNote: String,
    private val onItineraryClick: () -> Unit,
    private val onPassengerClick: () -> Unit,
    private val passengers: List<TripPassenger>,
    private val showDivider: Boolean,

    private val onOptionClick: () -> Unit,
    private val itineraryItems: List<Itinerary>,
    private val onItemSelected: (Itinerary) -> Unit,
    private val onCalendarClick: () -> Unit,
    private val showPassengerDivider: Boolean,

    private val passengerList: List<TripPassenger>,
    private val additionalOptions: List<OtherCategory>,
    private val purchasedDetails: PaymentModel?,
    private val purchaseItems: List<PurchasedItem>,
    private val hasNoExtras: Boolean,

    private val hasNoAddons: Boolean,
    private val hasNoSeats: Boolean,
    private val footerText: String?,
    private val hasNoBags: Boolean,
    private val bannerAction: FlightDetail<BannerPosition>?,

    private val bannerScope: CoroutineScope,
    private val passengerExtras: Map<String, Map<String, Any>>,
    private val passengerDividers: Boolean,
    private val onPassengerEdit: (TripPassenger) -> Unit,
    private val onPassengerRemove: () -> Unit,

    private val onSeatSelect: (String) -> Unit,
    private val showSeatMap: Boolean,
    private val onBagsSelect: (String) -> Unit,
    private val cardElevation: Int,
    private val serviceIcon: () -> Unit,

    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val onQuaternaryAction: () -> Unit,
    private val isPaymentPending: Boolean,

    private val onFooterAction: () -> Unit,
    private val onFooterDismiss: () -> Unit,
) {

    // Being an operator, an instance is called like a function, as screen(scope); the scope must
    // come from the enclosing BoxWithConstraints, because the footer aligns itself through it.
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Composed first, ahead of the image and content, with the reservation code and the back
        // and retry callbacks.
        ConfirmationFailed(
            reservationCode = reservationCode,
            showHeader = showHeader,
            onBack = onBack,
            onRetry = onRetry,
        )

        // The image height is spacing plus the current scrollState value, and it is shifted up by
        // cornerRadius, so its bottom edge tracks the same Dp that offsets the content column.
        TripHeaderImage(
            imageUrl = contactInfo,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .height(spacing + scrollState.value)
                .offset(y = -cornerRadius),
            colorFilter = if (!isLoading && banner == null) {
                null
            } else {
                ColorFilter.tint(AppColors.imageOverlay.copy(alpha = 0.7f), BlendMode.Multiply)
            }
        )
        // Receives the raw scrollState value together with passengerListState, so the bar can
        // react to both the resting offset and the current scroll.
        TripDetailsHeaderBar(
            showPriceDetails,
            isLoading,
            onPriceClick,
            priceLabel,
            passengerListState,
            scrollState.value
        )

        // The content slides over the header image while the page scrolls
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = (scrollState.value - passengerListState.value.dp).coerceAtLeast(0.dp))
                .verticalScroll(passengerListState)
        ) {
            Column {
                // The top gap is smaller when a banner is present because the banner itself fills
                // part of that space; with titleSpacing of 16.dp this gives 164.dp without a
                // banner and 96.dp with one.
                Spacer(modifier = Modifier.height(titleSpacing + if (banner == null) 148.dp else 80.dp))
                banner?.let { alert ->
                    val model = when (alert.type) {
                        // Processing and Failed format reservationCode into the message; the other
                        // states use fixed text.
                        PaymentState.Processing -> AldeRaModel(
                            stringResource(R.string.banner_title_processing_payment),
                            stringResource(R.string.banner_content_processing_payment, reservationCode),
                            null,
                            3,
                            null,
                            null
                        )
                        PaymentState.Failed -> AldeRaModel(
                            stringResource(R.string.banner_title_failed_reservation_payment),
                            stringResource(R.string.banner_content_failed_reservation_payment, reservationCode),
                            stringResource(R.string.banner_contact_copa),
                            3,
                            alert.action,
                            null
                        )
                        PaymentState.Required -> AldeRaModel(
                            stringResource(R.string.banner_title_payment_required),
                            stringResource(R.string.banner_content_payment_required),
                            null,
                            2,
                            alert.action,
                            null
                        )
                        PaymentState.Expired -> AldeRaModel(
                            stringResource(R.string.expired_pricelock_banners_title),
                            stringResource(R.string.expired_pricelock_banners_description),
                            stringResource(R.string.banner_contact_copa),
                            2,
                            alert.action,
                            null
                        )
                        PaymentState.Minor -> AldeRaModel(
                            stringResource(R.string.banner_title_schedule_change_minor01),
                            stringResource(R.string.banner_content_schedule_change_minor01),
                            stringResource(R.string.banner_cta_schedule_change_minor01),
                            3,
                            alert.action,
                            null
                        )
                        PaymentState.Attention -> AldeRaModel(
                            stringResource(R.string.banner_title_requires_attention),
                            stringResource(R.string.banner_content_requires_attention),
                            stringResource(R.string.banner_contact_copa),
                            1,
                            alert.action,
                            null
                        )
                        // Paper, Processing and UpgradeError pass null in both the third and fifth
                        // positions, so no action text and no alert.action reach those banners.
                        PaymentState.Paper -> AldeRaModel(
                            stringResource(R.string.banner_title_paper_boarding_pass),
                            stringResource(R.string.banner_content_paper_boarding_pass),
                            null,
                            3,
                            null,
                            null
                        )
                        PaymentState.UpgradeError -> AldeRaModel(
                            stringResource(R.string.flight_details_request_upgrade_error_title),
                            stringResource(R.string.flight_details_request_upgrade_error_message),
                            null,
                            2,
                            null,
                            null
                        )
                    }
                    // Drawn with the shared horizontal padding directly under the top gap, so it
                    // appears above the trip summary.
                    AldeRa(model, Dimens.horizontalPadding)
                    // This runs once as an effect when the banner is shown and the position is Top,
                    // not on each recomposition. The scroll is launched in bannerScope because
                    // animateScrollTo suspends.
                    if (bannerAction != null && bannerAction.type == BannerPosition.Top) {
                        // Keyed on bannerAction, so the effect restarts only when a different
                        // bannerAction value arrives; recomposing with an equal value does not
                        // repeat the action or the scroll.
                        LaunchedEffect(bannerAction) {
                            // The banner's action runs before the scroll is launched.
                            bannerAction.action.invoke()
                            // Launching in bannerScope rather than in the effect's own coroutine
                            // means a later cancellation of the effect does not stop the scroll
                            // already started.
                            bannerScope.launch { passengerListState.animateScrollTo(0) }
                        }
                    }
                }

                // The arguments are positional, so their order must match the TripSummary
                // parameter list; onBack is passed here as well as to ConfirmationFailed.
                TripSummary(
                    reservationCode,
                    itineraryTitle,
                    contactInfo,
                    itineraryDescription,
                    passengerTitle,
                    isCompact,
                    paymentNote,
                    onItineraryClick,
                    onPassengerClick,
                    onBack,
                    passengers
                )

                // The options button depends on showDivider alone, with side and top padding but
                // none below.
                if (showDivider) {
                    TripOptionsButton(
                        Modifier.padding(
                            start = Dimens.itemSpacing,
                            top = Dimens.sectionSpacing,
                            end = Dimens.itemSpacing
                        ),
                        onOptionClick
                    )
                }

                TitleDescription(
                    modifier = Modifier.padding(top = Dimens.sectionSpacing, bottom = Dimens.itemSpacing),
                    title = stringResource(R.string.trip_details_itinerary_title),
                    description = stringResource(R.string.trip_details_itinerary_section_description)
                )
                // Each tap hands the chosen Itinerary to onItemSelected through the onNudgeClick
                // parameter.
                OptionsBox(
                    flightOptions = itineraryItems,
                    onNudgeClick = onItemSelected
                )
                // Full-width calendar button in the link colour, padded on the sides and top, that
                // calls onCalendarClick.
                Button(
                    text = stringResource(R.string.quick_trips_calendar),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.itemSpacing, top = Dimens.itemSpacing, end = Dimens.itemSpacing),
                    textColor = AppColors.link,
                    onClick = onCalendarClick
                )

                SectionDivider(Modifier.padding(vertical = Dimens.sectionSpacing))

                TitleDescription(
                    modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                    title = stringResource(R.string.trip_details_passenger_information_title),
                    description = stringResource(R.string.trip_details_passengers_section_description)
                )

                // The same showPassengerDivider flag is also passed on to the footer as its
                // showDivider value.
                if (showPassengerDivider) {
                    StandardDividerMini(Modifier.padding(start = 16.dp, end = 16.dp, bottom = Dimens.itemSpacing))
                }
                passengerList.forEachIndexed { index, passenger ->
                    val extras = passengerExtras[passenger.id] ?: emptyMap()
                    // Every card shares the same edit, remove, seat and bag callbacks; the seat
                    // and bag callbacks take a String, while edit receives the TripPassenger
                    // itself.
                    PassengerCard(
                        passenger,
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        passengerDividers,
                        extras,
                        onPassengerEdit,
                        onPassengerRemove,
                        onSeatSelect,
                        showSeatMap,
                        onBagsSelect
                    )
                    // Spacing goes only between cards: three passengers give two spacers, one
                    // passenger gives none, and an empty list draws neither cards nor spacers.
                    if (index != passengerList.lastIndex) {
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    }
                }

                SectionDivider(Modifier.padding(vertical = Dimens.sectionSpacing))

                TitleDescription(
                    modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                    title = stringResource(R.string.trip_details_additional_options_title),
                    description = stringResource(R.string.trip_details_additional_options_description)
                )
                // The additional options are passed on as given, with no filtering here.
                AdditionalTripOptions(
                    options = additionalOptions
                )

                SectionDivider(Modifier.padding(vertical = Dimens.sectionSpacing))

                // The payment section is left out entirely when purchasedDetails is null, but the
                // divider above it is still drawn.
                purchasedDetails?.let {
                    PaymentSection(it, serviceIcon)
                }

                // The separator, heading and purchase list are always composed, even when
                // purchaseItems is empty.
                SectionSeparator()
                Heading(
                    text = stringResource(R.string.trip_details_purchased_details_title),
                    modifier = Modifier.padding(top = Dimens.headingSpacing, bottom = Dimens.itemSpacing)
                )
                PurchaseDetailsSection(purchaseItems)

                // Extra room below the content when footer buttons are shown
                Spacer(
                    modifier = Modifier.height(
                        if (!hasNoExtras && !hasNoAddons && !hasNoSeats && footerText == null && !hasNoBags) {
                            Dimens.bottomSpacing
                        } else {
                            Dimens.bottomSpacing + 80.dp
                        }
                    )
                )
            }
        }

        // The navigation bar height is read so the footer sits above the system navigation bar
        // instead of beneath it.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // This column is emitted after the content, so in the enclosing box it is drawn above the
        // scrolling content, aligned to the bottom centre of the box.
        Column(
            modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }
                .padding(bottom = bottomInset)
        ) {
            footerText?.let {
                // The footer button shows its loading state for as long as isPaymentPending is
                // true and calls onFooterAction on each click.
                ButtonComponentParams(
                    text = it,
                    onClick = { onFooterAction() },
                    isLoading = isPaymentPending
                )
                // Reading isScrollInProgress here recomposes this block when a scroll starts.
                // onFooterDismiss then fires once per scroll, but never while a payment is
                // pending.
                if (!isPaymentPending && passengerListState.isScrollInProgress) {
                    // Keyed on Unit, so it runs once each time the condition above turns true and
                    // is discarded when it turns false again.
                    LaunchedEffect(Unit) {
                        onFooterDismiss.invoke()
                    }
                }
            }
            // Shown when at least one of the four hasNo flags is true; if all four are false, only
            // the footerText button, if any, appears.
            if (hasNoExtras || hasNoAddons || hasNoSeats || hasNoBags) {
                JVM(
                    hasNoAddons = hasNoAddons,
                    hasNoSeats = hasNoSeats,
                    hasNoExtras = hasNoExtras,
                    hasNoBags = hasNoBags,
                    showDivider = showPassengerDivider,
                    enablePrice = passengerList.size == 1,
                    onEntrySelected = onPrimaryAction,
                    onServiceSelect = onSecondaryAction,
                    onBagsSelect = onTertiaryAction,
                    onMultiple = onQuaternaryAction
                )
            }
        }
    }
}

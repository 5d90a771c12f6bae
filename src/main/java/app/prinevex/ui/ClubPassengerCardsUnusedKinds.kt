// Members of ClubPassengerCards that nothing in the app calls (or only files left out of the build call), written
// against classes of another version that the tree does not hold (send-receipt view model and banner, PrineVexButton,
// ClubTitleSection/ClubScreenBody, SelectionIndicator, NetworkImage, StoryAvatar, quick-action and
// refresh helpers, a 34-argument HomeScreenContent). Lines moved verbatim from ClubPassengerCards.kt; they stand in
// an object of this file's name, not built (see the README).
package app.prinevex.ui
import app.compose.colorOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.aldera.AldeRaModel
import app.dispatch.ServiceListType
import app.home.HomeScreenContent
import app.notification.SendReceiptButtonContent
import app.prinevex.screens.Club
import app.prinevex.screens.PrineVexSection
import app.quickactions.QuickAction
import app.refresh.refreshOnPull
import app.refresh.rememberRefreshState
import app.tripdetails.TabEntry
import app.typography.CopaTypography
import app.ui.components.ButtonColorDefaults
import app.ui.components.PrimaryButton
import app.ui.components.SelectionIndicator
import app.ui.modifiers.thenIf
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import utils.formatCurrency
import club.PrineVexButton
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerPrineVex
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.weldaro.copaAirlines.domainLayer.models.entities.Price
import components.TopBar
import dimens.Spacing
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.q
import sendreceipt.NotificationBanner
import sendreceipt.SendReceiptViewModel
import sendreceipt.SendReceiptViewModelFactory
import shapes.ButtonShape
import app.typography.CopaTypography as AppTypography
import account.buymiles.BuiltinSerializers
import account.miles.ClampUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer as ComposerImpl
import animation.ColorAnimator
import app.boardingpass.ui.StateBindingLambda
import app.home.CloseNoOpAction
import app.home.ConfirmNoOpAction
import app.home.HomeMenuContent
import app.home.RefreshNoOpAction
import app.home.SkipNoOpAction
import app.presentation.airline.Preconditions
import app.prinevex.screens.SwitchableComposable
import boardingpass.OptionCardLambda
import graphics.ColorConstants
import home.OptionClickNoOp
import screens.ClubSectionContent
import shape.ShapeTokens
import specs.AnimationSpecs
import app.prinevex.ui.ClubPassengerCards.DelayQueueWarning
import app.prinevex.ui.ClubPassengerCards.DividerLine
import app.prinevex.ui.ClubPassengerCards.ReceiptInputField
import app.prinevex.ui.ClubPassengerCards.SendReceiptDialog
import app.prinevex.ui.ClubPassengerCards.dpToPx
// ---- moved imports end ----

object ClubPassengerCardsUnusedKinds {
    @Composable
    fun SendReceiptButton(
        onClick: () -> Unit = {},
        disabled: Boolean = false,
        loading: Boolean = false,
    ) {
        val description = stringResource(R.string.cd_send_receipt_send_cta)
        Button(
            onClick = { if (!loading) onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .semantics { contentDescription = description },
            enabled = !disabled,
            shape = ButtonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorOf(AppColors.buttonBackground),
                disabledBackgroundColor = colorOf(AppColors.buttonDisabledBackground),
            ),
        ) {
            SendReceiptButtonContent(loading, disabled)
        }
    }

    @Composable
    fun SendReceiptContent(
        pnr: String,
        surname: String,
        onDismiss: () -> Unit,
    ) {
        val applicationContext = MyApplication.instance.applicationContext
        // The factory is used only when no view model exists yet, so later pnr or surname values do
        // not reach an existing one.
        val viewModel: SendReceiptViewModel = viewModel(
            factory = SendReceiptViewModelFactory(applicationContext, pnr, surname),
        )
        val email by viewModel.email.observeAsState()
        val isLoading by viewModel.isLoading.observeAsState()

        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            SendReceiptDialog({ onDismiss() }, currentComposer, 0)
            AnimatedVisibility(visible = viewModel.bannerState.value.visible) {
                NotificationBanner(viewModel)
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(1.dp),
                color = colorOf(AppColors.divider),
            )
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .height(100.dp),
            ) {
                // The error state is shown only for a non-empty address that is not valid.
                ReceiptInputField(
                    Modifier.align(Alignment.Center),
                    email,
                    { viewModel.onEmailChange(it) },
                    viewModel.isEmailValid.value != true && !email?.text.isNullOrEmpty(),
                )
            }
            // The button is disabled for an empty field even though no error is shown for it.
            SendReceiptButton(
                onClick = { viewModel.sendReceipt() },
                disabled = !(viewModel.isEmailValid.value == true && !email?.text.isNullOrEmpty()),
                loading = isLoading == true,
            )
        }
    }

    @Composable
    fun AirlineSelectionContent(
        modifier: Modifier = Modifier,
        showBoardingPass: Boolean = false,
        showPayReservation: Boolean = false,
        showCheckIn: Boolean = false,
        showSelectSeats: Boolean = false,
        isPrineVex: Boolean = false,
        isCheckInRestricted: Boolean = false,
        passengerName: String = "",
        onBoardingPassClick: () -> Unit = {},
        onCheckInClick: () -> Unit = {},
        onPayReservationClick: () -> Unit = {},
        onSelectSeatsClick: () -> Unit = {},
    ) {
        // The caller's modifier comes after the white background, so any padding it adds is painted
        // white too.
        Column(modifier = Modifier.background(colorOf(AppColors.paletteColorWhite)).then(modifier)) {
            DividerLine(null, currentComposer, 0, 1)

            if (isPrineVex) {
                DelayQueueWarning(
                    Modifier.padding(
                        start = DimensionTokens.padding,
                        top = DimensionTokens.padding,
                        end = DimensionTokens.padding,
                    ),
                )
            }

            Column(
                // The warning above takes the top spacing over when it is shown.
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DimensionTokens.padding,
                        top = if (isPrineVex) DimensionTokens.topPaddingWithWarning else DimensionTokens.padding,
                        end = DimensionTokens.padding,
                        bottom = DimensionTokens.padding,
                    ),
            ) {
                // Pay reservation takes priority: while it shows, the boarding pass and check-in buttons are
                // hidden.
                if (showPayReservation) {
                    val payReservationDescription = stringResource(R.string.cd_trip_details_pay_reservation_button)
                    PrimaryButton(
                        text = stringResource(R.string.flight_details_pay_reservation),
                        textColor = AppColors.paletteColorA,
                        colors = ButtonColorDefaults.colors(),
                        modifier = Modifier
                            .height(54.dp)
                            .fillMaxWidth()
                            .semantics { contentDescription = payReservationDescription },
                        onClick = onPayReservationClick,
                    )
                }
                if (showBoardingPass && !showPayReservation) {
                    // stringResource is composable and cannot be called inside the semantics block, so each
                    // description is resolved beforehand.
                    val boardingPassDescription = stringResource(R.string.cd_home_trip_card_boarding_pass, passengerName)
                    PrimaryButton(
                        text = stringResource(R.string.flight_details_boarding_pass),
                        textColor = AppColors.paletteColorA,
                        colors = ButtonColorDefaults.colors(),
                        modifier = Modifier
                            .thenIf(showBoardingPass) { padding(bottom = DimensionTokens.padding / 2) }
                            .height(54.dp)
                            .fillMaxWidth()
                            .semantics { contentDescription = boardingPassDescription },
                        onClick = onBoardingPassClick,
                    )
                }
                if (showCheckIn && !showPayReservation) {
                    val checkInDescription = stringResource(R.string.cd_home_trip_card_check_In, passengerName)
                    val modifierChoice = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = checkInDescription }

                    // The club button is used only for club trips whose check-in is not restricted; otherwise
                    // the regular button is used.
                    if (isPrineVex && !isCheckInRestricted) {
                        PrineVexButton(
                            text = stringResource(R.string.home_check_in),
                            modifier = modifierChoice,
                            height = 54.dp,
                            textColor = AppColors.paletteColorA,
                            textStyle = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
                            onClick = onCheckInClick,
                        )
                    } else {
                        PrimaryButton(
                            text = stringResource(R.string.home_check_in),
                            textColor = AppColors.paletteColorA,
                            colors = ButtonColorDefaults.colors(),
                            modifier = Modifier
                                .thenIf(showBoardingPass) { padding(top = DimensionTokens.padding / 2) }
                                .height(54.dp)
                                .then(modifierChoice),
                            onClick = onCheckInClick,
                        )
                    }
                }
                // Select seats appears only when no other action is offered.
                if (showSelectSeats && !showBoardingPass && !showPayReservation && !showCheckIn) {
                    val selectSeatsDescription = stringResource(R.string.cd_trip_details_select_seats)
                    PrimaryButton(
                        text = stringResource(R.string.trip_details_select_seats),
                        textColor = AppColors.paletteColorA,
                        colors = ButtonColorDefaults.colors(),
                        modifier = Modifier
                            .height(54.dp)
                            .fillMaxWidth()
                            .semantics { contentDescription = selectSeatsDescription },
                        onClick = onSelectSeatsClick,
                    )
                }
            }
        }
    }

    /** Club passes in summary view. */
    @Composable
    fun ClubPassesSection(
        onAddToAppleWalletClick: () -> Unit = {}, onViewPurchaseConfirmationClick: () -> Unit = {}, modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(id = R.string.copa_club_your_copa_club_section),
                color = colorOf(AppColors.primary),
                style = AppTypography.HEAD_LINE_H3_MEDIUM.textStyle()
            )
            Text(
                text = stringResource(id = R.string.copa_club_your_copa_club_desciption),
                modifier = Modifier
                    .padding(bottom = Spacing.medium),
                color = colorOf(AppColors.textSecondary),
                style = AppTypography.BODY_LARGE.textStyle()
            )

            Column {
                // This button carries forceRTL = true and no logo, unlike the confirmation button
                // below.
                PrineVexButton(
                    title = stringResource(id = R.string.copa_club_digital_passes),
                    imageId = R.drawable.ic_copa_club_digital_pass,
                    forceRTL = true,
                    logo = false,
                    spaceBelowIcon = "",
                    contentDescription = null,
                    onClick = onAddToAppleWalletClick
                )

                PrineVexButton(
                    title = stringResource(id = R.string.copa_club_purchase_confirmation),
                    imageId = R.drawable.ic_copa_club_view_confirmation,
                    modifier = Modifier
                        .offset(y = (-1.25).dp),
                    forceRTL = false,
                    logo = true,
                    spaceBelowIcon = "",
                    contentDescription = null,
                    onClick = onViewPurchaseConfirmationClick
                )
            }
        }
    }

    @Composable
    fun ClubSettingsContent(
        member: List<Any?> = emptyList(),
        errors: HashMap<Any?, Any?> = HashMap(),
        openedDateDateOfBirth: Double = 0.0,
        username: String? = null,
        countries: List<Any?> = emptyList(),
        isEditMode: Boolean = false,
        phoneSuffixes: Set<String> = HashSet(),
        onItemUpdate: (Any?, Any?) -> Unit = { _, _ -> },
        onPhoneSuffixSelectorEvent: () -> Unit = {},
        onPreToggleSubscriptions: () -> Unit = {},
    ) {
        kotlin.jvm.internal.j_2.r(currentComposer, 0)
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(colorOf(AppColors.background))
        ) {
            LazyColumn {
                item {
                    // The first three arguments are positional and must stay in this order; the rest
                    // are named.
                    ClubTitleSection(
                        username,
                        member,
                        isEditMode,
                        phoneSuffixes = phoneSuffixes,
                        countries = countries,
                        onPhoneSuffixSelectorEvent = onPhoneSuffixSelectorEvent,
                        errors = errors,
                        openedDateDateOfBirth = openedDateDateOfBirth,
                        onPreToggleSubscriptions = onPreToggleSubscriptions,
                        onItemUpdate = onItemUpdate,
                    )
                }
            }
        }
    }

    @Composable
    fun ClubScreen(
        username: String = "",
        member: List<Any?> = emptyList(),
        isEditMode: Boolean = false,
        onAddToAppleWalletClick: () -> Unit = {},
        onViewPurchaseConfirmationClick: () -> Unit = {},
        errors: HashMap<Any?, Any?> = HashMap(),
        onFieldChange: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
        onItemUpdate: (Any?, Any?) -> Unit = { _, _ -> },
        onActionClick: () -> Unit = {},
        onBackClick: () -> Unit = {},
    ) {
        kotlin.jvm.internal.j_2.r(currentComposer, 0)
        Column {
            TopBar(stringResource(id = R.string.copa_club_title), onBackClick)
            BoxWithConstraints(
                modifier = Modifier
                    .background(colorOf(AppColors.background))
                    .fillMaxSize()
            ) {
                // Arguments are positional, so their order must match ClubScreenBody's parameter order
                // exactly.
                ClubScreenBody(
                    errors,
                    onActionClick,
                    isEditMode,
                    member,
                    onAddToAppleWalletClick,
                    onViewPurchaseConfirmationClick,
                    username,
                    onFieldChange,
                    onItemUpdate
                )
            }
        }
    }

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
                color = colorOf(AppColors.textPrimary),
                style = CopaTypography.HEAD_LINE_H3_MEDIUM.textStyle()
            )

            // Subheading
            Text(
                text = stringResource(
                    R.string.copa_club_to_other,
                    prineVexSection.otherDestinations
                ),
                modifier = Modifier.padding(bottom = DimensionTokens.spacingSmall),
                color = colorOf(AppColors.textSecondary),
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
                    { onClicked(club, prineVexSection, true) },
                    currentComposer,
                    0,
                    0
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
                color = colorOf(AppColors.textPrimary),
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

    @Composable
    fun PeltedorEntryCard(
        title: String = "",
        showHeader: Boolean = false,
        showStories: Boolean = false,
        showNews: Boolean = false,
        layoutMode: Boolean = false,
        headerStyle: Int = 0,
        subtitle: String = "",
        badgeCount: Int = 0,
        promo: AldeRaModel? = null,
        storyEntry: PeltedorEntry? = null,
        trips: List<Any> = emptyList(),
        news: List<Any> = emptyList(),
        onTripClick: (Any) -> Unit = {},
        onTripAction: (Any) -> Unit = {},
        onHelpClick: (Any) -> Unit = {},
        onRetry: () -> Unit = {},
        onPromoClick: () -> Unit = {},
        onPlanClick: () -> Unit = {},
        onCheckInClick: () -> Unit = {},
        onDestinationClick: () -> Unit = {},
        onTripDismiss: () -> Unit = {},
        onTripSelect: () -> Unit = {},
        onNotificationsClick: () -> Unit = {},
        onBannerClick: () -> Unit = {},
        onTripSelectAlt: () -> Unit = {},
        onBack: () -> Unit = {},
        onNewsClick: (Any) -> Unit = {},
        expandedIds: HashSet<String> = HashSet(),
        content: (Any, Any) -> Unit = { _, _ -> },
        onDismiss: () -> Unit = {}
    ) {
        // At scroll 0 the header ratio 40f / 0 is infinity, which coerceIn clamps to 1. The header
        // stays opaque until 40 px, and 80 px gives 0.5.
        val scrollState = rememberScrollState()
        val (refreshState, refreshing) = rememberRefreshState(showNews, onRetry, layoutMode)

        // Header fades out over the first 40 px of scrolling
        val headerAlpha = (40f / scrollState.value).coerceIn(0f, 1f)
        // Past 400 dp of scrolling, a second element fades out the same way
        val collapseThreshold = dpToPx(400f)
        // Stays 1 until the scroll passes the threshold by 40 px, then falls as 40 over the
        // excess. For example, 80 px past the threshold gives 0.5. The branch keeps the divisor
        // above zero.
        val footerAlpha = if (scrollState.value > collapseThreshold) {
            (40f / (scrollState.value - collapseThreshold)).coerceIn(0f, 1f)
        } else {
            1f
        }

        BoxWithConstraints(
            modifier = Modifier
                .background(colorOf(AppColors.screenBackground))
                .refreshOnPull(refreshState)
        ) {
            // Arguments are positional. Many are same-typed lambdas, so a reordering here would
            // still compile but wire callbacks to the wrong actions.
            HomeScreenContent(
                trips, showStories, promo, scrollState, showNews, layoutMode, onRetry, refreshing,
                showHeader, title, headerStyle, onPromoClick, headerAlpha, news, expandedIds,
                onTripClick, onTripAction, onHelpClick, onNewsClick, content, onPlanClick,
                onCheckInClick, onDestinationClick, storyEntry, onTripDismiss, onTripSelect,
                onNotificationsClick, onBannerClick, onTripSelectAlt, onBack, subtitle, badgeCount,
                footerAlpha, onDismiss
            )
        }
    }

    @Composable
    fun ClubPassengerItem(
        id: String,
        selectedClubId: String,
        passengerClub: PassengerPrineVex? = null,
        isInfant: Boolean = false,
        isLoadingMessage: Boolean = false,
        initiallyExpanded: Boolean = false,
        modifier: Modifier = Modifier,
        isActiveItem: Boolean = false,
        isLast: Boolean = true,
        onReserve: (String, Price?) -> Unit = { _, _ -> }
    ) {
        // Null when no club matches selectedClubId; the formatter then gets 0.0 and the click hands
        // onReserve a null price.
        val price = passengerClub?.prineVex?.firstOrNull { it.id == selectedClubId }?.price
        val formattedPrice = formatCurrency(price?.value ?: 0.0, price?.currency ?: "")
        // Statuses match case-insensitively, so "gold" and "GOLD" both count as a tier. Locale.ROOT
        // keeps the uppercasing the same in every device language. A null or unknown status gets the
        // default colour.
        val initialsColor = when (passengerClub?.loyalty?.statusConnectMiles?.uppercase(Locale.ROOT)) {
            "Member".uppercase(Locale.ROOT),
            "Silver".uppercase(Locale.ROOT),
            "Gold".uppercase(Locale.ROOT),
            "Platinum".uppercase(Locale.ROOT),
            "Presidential".uppercase(Locale.ROOT) -> AppColors.tierInitials
            else -> AppColors.defaultInitials
        }
        val tierColor = when (passengerClub?.loyalty?.statusConnectMiles?.uppercase(Locale.ROOT)) {
            "Member".uppercase(Locale.ROOT) -> AppColors.memberTier
            "Silver".uppercase(Locale.ROOT) -> AppColors.silverTier
            "Gold".uppercase(Locale.ROOT) -> AppColors.goldTier
            "Platinum".uppercase(Locale.ROOT) -> AppColors.platinumTier
            "Presidential".uppercase(Locale.ROOT) -> AppColors.presidentialTier
            else -> AppColors.defaultTier
        }
        // Whether the price (or the access note) is shown on its own line below the loyalty row
        val wrapPrice = remember { mutableStateOf(initiallyExpanded) }
        // Rows for infants or while loading never react to taps, and a row that is neither last nor
        // active doesn't either.
        val isClickable = !isInfant && !isLoadingMessage && (isLast || isActiveItem)
        Row(
            modifier = modifier.then(
                Modifier
                    .clickable(enabled = isClickable) { onReserve(id, price) }
                    .border(1.dp, colorOf(if (isActiveItem) AppColors.selectedAccent else AppColors.inactive), RoundedCornerShape(8))
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rows that are neither last nor active get muted colours, the same rule the price text
            // uses.
            q(
                passengerClub?.givenName ?: "",
                passengerClub?.lastName ?: "",
                if (!isLast && !isActiveItem) AppColors.inactive else tierColor,
                Modifier.padding(end = 6.dp),
                48.dp,
                if (!isLast && !isActiveItem) AppColors.secondaryText else initialsColor,
                textSize = 24.dp,
                textStyle = CopaTypography.SUB_HEAD_LINE_LARGE.textStyle()
            )
            Column(modifier = Modifier.weight(1f).padding(top = 2.dp)) {
                Text(
                    text = "${passengerClub?.givenName ?: ""} ${passengerClub?.lastName ?: ""}",
                    color = colorOf(AppColors.primaryText),
                    style = CopaTypography.SUB_HEAD_LINE_NORMAL.textStyle()
                )
                val regularNormal = CopaTypography.REGULAR_NORMAL
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val loyaltyText = if (isInfant) {
                        stringResource(R.string.flight_details_infant)
                    } else {
                        // A passenger without loyalty data shows the no-ConnectMiles label instead of
                        // a blank.
                        passengerClub?.loyalty?.getLoyalty() ?: stringResource(R.string.copa_club_no_connect_miles)
                    }
                    Text(
                        text = loyaltyText,
                        color = colorOf(AppColors.secondaryText),
                        style = regularNormal.textStyle()
                    )
                    Text(
                        text = " \u00b7 ",
                        color = colorOf(AppColors.primaryText),
                        style = regularNormal.textStyle()
                    )
                    // The price or access note is first tried inline. If it overflows, wrapPrice flips
                    // to true, this inline copy drops out and the block below draws it on its own
                    // line, so it appears in one place only.
                    if (!wrapPrice.value) {
                        // Infants and loading rows show the access note in place of a price.
                        if (!isInfant && !isLoadingMessage) {
                            Text(
                                text = formattedPrice,
                                color = colorOf(if (!isLast && !isActiveItem) AppColors.secondaryText else AppColors.priceText),
                                style = regularNormal.textStyle(),
                                onTextLayout = remember(wrapPrice) {
                                    { result: TextLayoutResult ->
                                        if (result.hasVisualOverflow) wrapPrice.value = true
                                    }
                                }
                            )
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_check),
                                    contentDescription = null,
                                    modifier = Modifier.padding(bottom = 2.dp).size(16.dp),
                                    tint = colorOf(AppColors.selectedAccent)
                                )
                                Text(
                                    text = stringResource(R.string.copa_club_passengers_access_available),
                                    color = colorOf(AppColors.selectedAccent),
                                    style = regularNormal.textStyle(),
                                    onTextLayout = remember(wrapPrice) {
                                        { result: TextLayoutResult ->
                                            if (result.hasVisualOverflow) wrapPrice.value = true
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // Same content as the inline branch, without the overflow callback. Once wrapped there
                // is nothing left to detect.
                if (wrapPrice.value) {
                    if (!isInfant && !isLoadingMessage) {
                        Text(
                            text = formattedPrice,
                            color = colorOf(if (!isLast && !isActiveItem) AppColors.secondaryText else AppColors.priceText),
                            style = regularNormal.textStyle()
                        )
                    } else {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.padding(bottom = 2.dp).size(16.dp),
                                tint = colorOf(AppColors.selectedAccent)
                            )
                            Text(
                                text = stringResource(R.string.copa_club_passengers_access_available),
                                color = colorOf(AppColors.selectedAccent),
                                style = regularNormal.textStyle()
                            )
                        }
                    }
                }
            }
            if (!isInfant && !isLoadingMessage) {
                SelectionIndicator(Modifier.padding(start = DimensionTokens.indicatorSpacing), isActiveItem)
            }
        }
    }

    fun OptionCard(modifier: Modifier, selected: Boolean, onClick: Function0<Unit>, onLongClick: Function0<Unit>, onDismiss: Function0<Unit>, onEdit: Function0<Unit>, onDelete: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1556985103)
        val maskModifier = defaults and 1
        var dirty: Int
        var actualModifier: Modifier
        if (maskModifier != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if ((changed and 14) == 0) {
            actualModifier = modifier
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            actualModifier = modifier
            dirty = changed
        }
        val maskSelected = defaults and 2
        var selectedArg = selected
        if (maskSelected != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (impl.changed(selected)) 32 else 16)
        }
        val maskClick = defaults and 4
        var clickArg: Function0<Unit>
        if (maskClick != 0) {
            dirty = dirty or 384
            clickArg = onClick
        } else if ((changed and 896) == 0) {
            clickArg = onClick
            dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
        } else {
            clickArg = onClick
        }
        val maskLong = defaults and 8
        var longArg: Function0<Unit>
        if (maskLong != 0) {
            dirty = dirty or 3072
            longArg = onLongClick
        } else if ((changed and 7168) == 0) {
            longArg = onLongClick
            dirty = dirty or (if (impl.changedInstance(onLongClick)) 2048 else 1024)
        } else {
            longArg = onLongClick
        }
        var dismissArg: Function0<Unit>
        if ((defaults and 16) != 0) {
            dirty = dirty or 24576
            dismissArg = onDismiss
        } else if ((changed and 57344) == 0) {
            dismissArg = onDismiss
            dirty = dirty or (if (impl.changedInstance(onDismiss)) 16384 else 8192)
        } else {
            dismissArg = onDismiss
        }
        var editArg: Function0<Unit>
        if ((defaults and 32) != 0) {
            dirty = dirty or 196608
            editArg = onEdit
        } else if ((changed and 458752) == 0) {
            editArg = onEdit
            dirty = dirty or (if (impl.changedInstance(onEdit)) 131072 else 65536)
        } else {
            editArg = onEdit
        }
        if ((defaults and 64) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 3670016) == 0) {
            dirty = dirty or (if (impl.changedInstance(onDelete)) 1048576 else 524288)
        }
        var deleteArg: Function0<Unit>
        // Seven slots here: 599186 is the 'same' value of all seven, and the call is skipped only when
        // every slot matches it.
        if ((dirty and 2995931) == 599186 && impl.skipping) {
            impl.skipToGroupEnd()
            // deleteArg is set on the skip path too because the restart block below needs a value for
            // it.
            deleteArg = onDelete
        } else {
            val base = Modifier
            if (maskModifier != 0) actualModifier = base
            // An omitted selected argument means not selected.
            if (maskSelected != 0) selectedArg = false
            if (maskClick != 0) clickArg = OptionClickNoOp
            if (maskLong != 0) longArg = RefreshNoOpAction
            if ((defaults and 16) != 0) dismissArg = SkipNoOpAction
            if ((defaults and 32) != 0) editArg = CloseNoOpAction
            deleteArg = if ((defaults and 64) != 0) ConfirmNoOpAction else onDelete
            ClampUtils.surface(
                androidx.compose.foundation.layout.a_2.m(base, 1).then(actualModifier), ShapeTokens.rounded(8), 0L, 4,
                BuiltinSerializers.composableLambda(
                    impl, -227494964, HomeMenuContent(clickArg, dirty, deleteArg, longArg, dismissArg, selectedArg, editArg)
                ), impl, 1769472, 28
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) scope.updateScope(OptionCardLambda(actualModifier, selectedArg, clickArg, longArg, dismissArg, editArg, deleteArg, changed, defaults))
    }

    /**
     * Arguments left at their default are resolved only after the skip check. The restart block
     * re-invokes the function with the original changed and defaults.
     */
    fun AnimatedColorBox(
        club: Club?,
        joinCAOCta: Boolean,
        joinActive: Boolean,
        onClick: (() -> Unit)?,
        onLearnMore: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-1361653007)
        // Each argument owns a group of bits in `changed`; a set bit in `defaults` means the argument was left at its default.
        val clubDefault = defaults and 1
        var clubValue = club
        var flags = if (clubDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(club)) 4 else 2) or changed
        } else {
            changed
        }
        val ctaDefault = defaults and 2
        var ctaValue = joinCAOCta
        if (ctaDefault != 0) {
            flags = flags or 0x30
        } else if ((changed and 0x70) == 0) {
            flags = flags or (if (startRestartGroup.changed(joinCAOCta)) 32 else 16)
        }
        val activeDefault = defaults and 4
        var activeValue = joinActive
        if (activeDefault != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            flags = flags or (if (startRestartGroup.changed(joinActive)) 256 else 128)
        }
        val clickDefault = defaults and 8
        var clickValue = onClick
        if (clickDefault != 0) {
            flags = flags or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            flags = flags or (if (startRestartGroup.changedInstance(onClick)) 2048 else 1024)
        }
        val learnMoreDefault = defaults and 0x10
        var learnMoreValue = onLearnMore
        if (learnMoreDefault != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0xe000) == 0) {
            flags = flags or (if (startRestartGroup.changedInstance(onLearnMore)) 16384 else 8192)
        }
        // The mask keeps the low two bits of each 3-bit slot, and 9362 (0x2492) means every slot
        // reads 2, meaning unchanged. A defaulted argument sets its slot to 6, which masks to 2,
        // so it never prevents skipping. A slot set to 4 forces recomposition, and shouldSkip must
        // also agree.
        if ((flags and 0xb6db) == 9362 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (clubDefault != 0) {
                clubValue = null
            }
            if (ctaDefault != 0) {
                ctaValue = false
            }
            if (activeDefault != 0) {
                activeValue = false
            }
            if (clickDefault != 0) {
                clickValue = {}
            }
            if (learnMoreDefault != 0) {
                learnMoreValue = {}
            }
            val boxColor = androidx.compose.ui.graphics.a_2.c(521277970)
            // Only a non-null, highlighted club sets this; a null or defaulted club never does.
            val isDivider = clubValue != null && clubValue.enabled
            // The target is the highlight colour when the CTA flag is set and transparent
            // otherwise, reached over a 200 ms tween.
            val labelColor = ColorAnimator.animateColor(
                if (ctaValue) AppColors.highlight else ColorConstants.transparent,
                AnimationSpecs.tween(200, 0, null, 6),
                "color",
                startRestartGroup,
                432,
                8,
            )
            val elevation = 0f
            val dpValue = 16f
            val shape = ShapeTokens.rounded(dpValue)
            val tintedModifier = Preconditions.tinted(Modifier, boxColor, 2f, 15)
            startRestartGroup.startReplaceableGroup(1157296644)
            val colorChanged = startRestartGroup.changed(labelColor)
            var drawBlock = startRestartGroup.rememberedValue()
            // The draw block is rebuilt only when labelColor changed or the slot still holds the
            // empty marker on first composition. Otherwise the stored instance is reused.
            if (colorChanged || drawBlock === Composer.Empty) {
                drawBlock = StateBindingLambda(4, labelColor)
                startRestartGroup.updateRememberedValue(drawBlock)
            }
            // This closes the replaceable group opened above; each start must stay paired with an
            // end.
            startRestartGroup.endReplaceableGroup()
            ClampUtils.surface(
                androidx.compose.foundation.layout.d_2.g(
                    Preconditions.drawWhen(tintedModifier, ctaValue, drawBlock as (Any?) -> Unit),
                ),
                shape,
                ColorConstants.transparent,
                elevation,
                BuiltinSerializers.composable(
                    startRestartGroup,
                    1823471790,
                    ClubSectionContent(clubValue, isDivider, clickValue, ctaValue, flags, activeValue, learnMoreValue),
                ),
                startRestartGroup,
                1769856,
                24,
            )
        }
        // The restart block is attached only when a scope is returned. It captures the resolved
        // values together with the original changed and defaults.
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SwitchableComposable(clubValue, ctaValue, activeValue, clickValue, learnMoreValue, changed, defaults, 0))
        }
    }
}

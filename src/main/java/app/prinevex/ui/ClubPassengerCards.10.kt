package app.prinevex.ui

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.typography.CopaTypography
import app.ui.components.SelectionIndicator
import app.ui.shape.ElevationShapeDrawable
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import app.util5.formatCurrency
import com.appsamurai.peltedor.StoryGroup
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerPrineVex
import com.weldaro.copaAirlines.domainLayer.models.entities.Price
import com.mttnow.android.copa.production.R
import java.util.Locale
import kotlin.jvm.internal.q

@Volatile
@JvmField
var b: Thread? = null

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
                .border(1.dp, if (isActiveItem) AppColors.selectedAccent else AppColors.inactive, RoundedCornerShape(8))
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
                color = AppColors.primaryText,
                style = CopaTypography.SUB_HEAD_LINE_NORMAL.textStyle()
            )
            val regularNormal = CopaTypography.REGULAR_NORMAL
            Row(verticalAlignment = Alignment.CenterVertically) {
                val loyaltyText = if (isInfant) {
                    stringResource(R.string.flight_details_infant)
                } else {
                    // A passenger without loyalty data shows the no-ConnectMiles label instead of
                    // a blank.
                    passengerClub?.loyalty?.loyalty ?: stringResource(R.string.copa_club_no_connect_miles)
                }
                Text(
                    text = loyaltyText,
                    color = AppColors.secondaryText,
                    style = regularNormal.toTextStyle()
                )
                Text(
                    text = " \u00b7 ",
                    color = AppColors.primaryText,
                    style = regularNormal.toTextStyle()
                )
                // The price or access note is first tried inline. If it overflows, wrapPrice flips
                // to true, this inline copy drops out and the block below draws it on its own
                // line, so it appears in one place only.
                if (!wrapPrice.value) {
                    // Infants and loading rows show the access note in place of a price.
                    if (!isInfant && !isLoadingMessage) {
                        Text(
                            text = formattedPrice,
                            color = if (!isLast && !isActiveItem) AppColors.secondaryText else AppColors.priceText,
                            style = regularNormal.toTextStyle(),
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
                                tint = AppColors.selectedAccent
                            )
                            Text(
                                text = stringResource(R.string.copa_club_passengers_access_available),
                                color = AppColors.selectedAccent,
                                style = regularNormal.toTextStyle(),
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
                        color = if (!isLast && !isActiveItem) AppColors.secondaryText else AppColors.priceText,
                        style = regularNormal.toTextStyle()
                    )
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.padding(bottom = 2.dp).size(16.dp),
                            tint = AppColors.selectedAccent
                        )
                        Text(
                            text = stringResource(R.string.copa_club_passengers_access_available),
                            color = AppColors.selectedAccent,
                            style = regularNormal.toTextStyle()
                        )
                    }
                }
            }
        }
        if (!isInfant || !isLoadingMessage) {
            SelectionIndicator(Modifier.padding(start = DimensionTokens.indicatorSpacing), isActiveItem)
        }
    }
}

/**
 * Only ElevationShapeDrawable backgrounds take the value; any other background, or none, leaves
 * the view unchanged.
 */
fun setElevation(view: View, elevation: Float) {
    val background = view.background
    if (background is ElevationShapeDrawable) {
        background.setElevation(elevation)
    }
}

@Composable
fun DefaultStoryGroupItem(group: StoryGroup) {
    StoryGroupItem(group, 128f, 168f, true)
}

/**
 * Does nothing unless the background is an ElevationShapeDrawable.
 */
fun syncBackgroundParentOffset(view: View) {
    val background = view.background
    if (background is ElevationShapeDrawable) {
        syncParentOffset(view, background)
    }
}

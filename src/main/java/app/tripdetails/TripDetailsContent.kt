/*
 * Renders a trip details screen with Jetpack Compose. A fixed-height white header shows the trip
 * title with an edit icon, then a row with the itinerary value, the reservation code with a copy
 * icon, and a share button. An optional message banner and the itinerary list follow. The
 * composable holds no state: every value comes in as an argument, and each of the three tappable
 * icons forwards to a caller-supplied lambda. The screen changes only when the caller recomposes
 * it with new arguments.
 */
package app.tripdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import app.typography.CopaTypography as AppTypography
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import app.analytics.ImageContent
import app.presentation.airline.Preconditions
import util.StringResources

/**
 * items is typed List<Any> and reaches only Preconditions.TripItinerary, along with sectionTitle.
 * That call therefore decides which element types are usable. message is read only when
 * showMessage is true.
 */
@Composable
fun TripDetailsContent(
    items: List<Any>,
    sectionTitle: String,
    imageUrl: String,
    yourTripBanner: String,
    pnr: String,
    tripTitle: String,
    message: String,
    showMessage: Boolean,
    onEditTrip: () -> Unit,
    onShareTrip: () -> Unit,
    onCopyReservation: () -> Unit,
) {
    // Stacks the header, the optional banner and the itinerary from top to bottom. The header is
    // fixed at 155.dp, so its height does not grow with its content, for example under a larger
    // font scale.
    Column {
        // Top Image Banner
        Column(
            modifier = Modifier
                .height(155.dp)
                .fillMaxWidth()
                .background(AppColors.paletteColorWhite)
                .padding(horizontal = DimensionTokens.contentPadding, vertical = DimensionTokens.contentPadding)
        ) {
            // Trip Title Row
            Row(
                modifier = Modifier.padding(bottom = DimensionTokens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image loaded from imageUrl sits at the start of the title row, before the
                // text.
                ImageContent(imageUrl)
                // tripTitle is inserted into the trip_details_trip_to resource. weight(1f) gives
                // the text only the width left after the image and the edit icon. A long
                // destination is cut to one line with an ellipsis instead of pushing the icon out
                // of the row.
                Text(
                    text = StringResources.getFormattedString(R.string.trip_details_trip_to, arrayOf(tripTitle)),
                    modifier = Modifier
                        .padding(start = DimensionTokens.itemSpacing, end = DimensionTokens.iconSpacing)
                        .weight(1f),
                    color = AppColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.HEAD_LINE_H2_NORMAL.textStyle()
                )
                // The size reuses the contentPadding spacing token as the icon dimension. With a
                // null contentDescription, accessibility services get no label for this edit
                // action.
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .size(DimensionTokens.contentPadding)
                        .clickable(onClick = onEditTrip),
                    tint = AppColors.textPrimary
                )
            }

            // Itinerary, reservation code and share action, separated by vertical dividers
            Row(
                modifier = Modifier
                    .padding(1.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // First column: the yourTripBanner value above the fixed itinerary label.
                Column {
                    // Both value lines, here and for the reservation code, are fixed at 20.dp.
                    // This keeps the grey labels beneath them on the same baseline.
                    Text(
                        text = yourTripBanner,
                        modifier = Modifier.height(20.dp),
                        color = AppColors.textPrimary,
                        style = AppTypography.SUB_HEAD_LINE_NORMAL.textStyle()
                    )

                    Text(
                        text = StringResources.getString(R.string.trip_details_itinerary),
                        color = AppColors.textSecondary,
                        style = AppTypography.REGULAR_NORMAL.textStyle()
                    )
                }

                // A 1.dp strip in the divider colour separates the itinerary column from the
                // reservation column. fillMaxHeight stretches it to whatever height the row
                // allows.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(AppColors.divider)
                )

                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // pnr is displayed exactly as passed, with no formatting applied here.
                        Text(
                            text = pnr,
                            modifier = Modifier.height(20.dp),
                            color = AppColors.textPrimary,
                            style = AppTypography.SUB_HEAD_LINE_NORMAL.textStyle()
                        )

                        // Tapping the copy icon only calls onCopyReservation. Copying to the
                        // clipboard, or any feedback, is up to the caller.
                        Image(
                            painter = painterResource(id = R.drawable.copy_blue),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(20.dp)
                                .clickable(onClick = onCopyReservation)
                        )
                    }

                    Text(
                        text = StringResources.getString(R.string.trip_details_reservation_code),
                        color = AppColors.textSecondary,
                        style = AppTypography.REGULAR_NORMAL.textStyle()
                    )
                }

                // A second divider separates the reservation column from the share button.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(AppColors.divider)
                )

                // clip(CircleShape) comes before clickable, so the touch ripple is bounded to the
                // circle rather than the square image.
                Image(
                    painter = painterResource(id = R.drawable.ic_share_round),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onShareTrip)
                )
            }
        }

        // When showMessage is false the banner is not composed at all, so it takes no space.
        if (showMessage) {
            Preconditions.MessageBanner(message)
        }
        // The itinerary gets a full-width white background through the modifier passed to it.
        Preconditions.TripItinerary(
            Modifier
                .fillMaxWidth()
                .background(AppColors.paletteColorWhite),
            sectionTitle,
            items
        )
    }
}

/*
 * Holds reusable pieces for the modal screens: composable lambdas that fill button rows, column
 * bodies, box contents and story items, plus one plain callback for an expired seats map. The
 * composable slots draw labels from string resources, except the fares text, which is inline, and
 * the dashed-box slot, which is empty. Colors are built by turning AppColors palette values into
 * the ULong that Compose's Color constructor takes. The seats callback finds the current activity
 * through the application's lifecycle callbacks and acts only on a MainActivity, whose Intent it
 * marks for a seats-list refresh.
 */
package app.modals

import account.buymiles.AppUtils
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.ActivityTracker
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.MyApplication
import app.typography.CopaTypography
import app.ui.theme.AppColors
import com.appsamurai.peltedor.StoryGroup
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R

/** Composable slot contents and callbacks shared by the modal screens. */
object ExpiryModalSlots {

    /**
     * The RowScope receiver matches the content type that Material buttons take, so this lambda
     * can be passed straight in as a button's content.
     */
    @JvmField
    val milesExpirationCloseButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.miles_expiration_close),
            color = Color(AppColors.paletteColorB.toULong()),
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * Adds no layout of its own: each StoryGroup is drawn entirely by
     * ClubPassengerCards.DefaultStoryGroupItem.
     */
    @JvmField
    val storyGroupContent: @Composable (StoryGroup) -> Unit = { group ->
        ClubPassengerCards.DefaultStoryGroupItem(group)
    }

    /**
     * No color argument is given, so the text takes its color from the style or, if the style sets
     * none, from the enclosing content color.
     */
    @JvmField
    val travelGuideAcceptButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.travel_guide_modal_accept),
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * Unlike the accept label, this sets paletteColorB and uses the NORMAL button title style
     * instead of LARGE.
     */
    @JvmField
    val travelGuideCloseButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.travel_guide_modal_close),
            color = Color(AppColors.paletteColorB.toULong()),
            style = CopaTypography.BUTTON_TITLE_NORMAL.textStyle(),
        )
    }

    /**
     * The BoxScope receiver is required because align(Alignment.Center) exists only inside a Box.
     * fillMaxWidth with horizontal centering puts both texts in the middle.
     */
    @JvmField
    val talviRexEmptyList: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 8dp bottom padding is the only gap between title and subtitle. copy keeps the
            // caption style and changes only its size, to 14sp.
            Text(
                text = stringResource(R.string.travel_reminders_empty_list_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(AppColors.paletteColorS.toULong()),
                style = CopaTypography.CAPTION_NORMAL.textStyle().copy(fontSize = 14.sp),
            )
            // Has no padding and uses the smaller caption style, so it sits directly under the
            // title.
            Text(
                text = stringResource(R.string.travel_reminders_empty_list_subtitle),
                color = Color(AppColors.paletteColorT.toULong()),
                style = CopaTypography.CAPTION_SMALL.textStyle(),
            )
        }
    }

    /**
     * Draws nothing, so the box shows only what its own modifiers and border draw.
     */
    @JvmField
    val emptyDashedBoxContent: @Composable BoxScope.() -> Unit = {}

    /**
     * Icon comes first, then the label. A null contentDescription means accessibility services
     * read only the text. The 5dp end padding spaces the icon from the label.
     */
    @JvmField
    val createListButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier.padding(end = 5.dp),
        )
        Text(
            text = stringResource(R.string.travel_reminders_create_list_cta),
            color = Color(AppColors.paletteColorA.toULong()),
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * Only a color is set here, so the font comes from the surrounding theme rather than a
     * CopaTypography style.
     */
    @JvmField
    val deleteListConfirmButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.travel_reminders_delete_list_dialog_delete_cta),
            color = Color(AppColors.paletteColorL.toULong()),
        )
    }

    /**
     * Built like the confirm label but colored with paletteColorR.
     */
    @JvmField
    val deleteListCancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.travel_reminders_delete_list_dialog_cancel_cta),
            color = Color(AppColors.paletteColorR.toULong()),
        )
    }

    /**
     * fillMaxWidth together with TextAlign.Center centers the label across the whole button width
     * instead of leaving it at its natural width.
     */
    @JvmField
    val upgradeCloseButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upgrade_list_modal_close_cta),
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppColors.paletteColorA.toULong()),
            textAlign = TextAlign.Center,
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * A single paragraph placed in the caller's column.
     */
    @JvmField
    val sixDaysBeforeDepartureInfo: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upgrade_list_modal_six_days_before_departure_description),
            color = Color(AppColors.paletteColorT.toULong()),
            style = CopaTypography.REGULAR_NORMAL.textStyle(),
        )
    }

    /**
     * Four list items in a fixed order, each passed to g4_2.p with the same style. Adding an item
     * means adding another call here.
     */
    @JvmField
    val fortyEightHoursBeforeDepartureInfo: @Composable ColumnScope.() -> Unit = {
        g4_2.p(
            stringResource(R.string.upgrade_list_modal_48_hours_before_departure_list_item_1),
            CopaTypography.REGULAR_NORMAL.textStyle(),
        )
        g4_2.p(
            stringResource(R.string.upgrade_list_modal_48_hours_before_departure_list_item_2),
            CopaTypography.REGULAR_NORMAL.textStyle(),
        )
        g4_2.p(
            stringResource(R.string.upgrade_list_modal_48_hours_before_departure_list_item_3),
            CopaTypography.REGULAR_NORMAL.textStyle(),
        )
        g4_2.p(
            stringResource(R.string.upgrade_list_modal_48_hours_before_departure_list_item_4),
            CopaTypography.REGULAR_NORMAL.textStyle(),
        )
    }

    /**
     * The text is a literal in code, not a string resource.
     */
    @JvmField
    val loyaltyFaresInfo: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "SkyRewards PreferMember flying on Full Fares and Presidentials on Classic Fares.",
            color = Color(AppColors.paletteColorT.toULong()),
            style = CopaTypography.REGULAR_NORMAL.textStyle(),
        )
    }

    /**
     * Same as upgradeCloseButton except that it is colored with paletteColorT.
     */
    @JvmField
    val upgradeCloseButtonSecondary: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upgrade_list_modal_close_cta),
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppColors.paletteColorT.toULong()),
            textAlign = TextAlign.Center,
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * Same text, width, alignment, style and color (paletteColorA) as upgradeCloseButton.
     */
    @JvmField
    val upgradeCloseButtonPrimary: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upgrade_list_modal_close_cta),
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppColors.paletteColorA.toULong()),
            textAlign = TextAlign.Center,
            style = CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
        )
    }

    /**
     * Called when the seats map has expired: refreshes the seats for the given value,
     * flags the main screen to update its seats list and tracks the event with the trip's endpoints.
     */
    @JvmField
    val onSeatsMapExpired: (String?, String?, String?) -> Unit = { value, origin, destination ->
        val current = ((MyApplication.instance as MyApplication).myApplicationLifecycleCallbacks as? ActivityTracker)?.activity
        if (current is MainActivity) {
            // Reached only while a MainActivity is held, so with none the whole callback does
            // nothing, not even tracking.
            val activity = current as MainActivity
            // A null value skips only the reload. The Intent extra and the tracking event still
            // happen.
            if (value != null) {
                // The value is passed to the main view model as the PNR to load the trip again.
                activity.viewModel.loadTripByPnr(value)
            }
            // Writes onto the MainActivity's current Intent, so any later read of this extra sees
            // true until it is removed.
            activity.intent.putExtra("needUpdateSeatsList", true)
            // origin and destination are nullable, and toString on null gives the text "null". For
            // example, origin = null sends Trip_Origin = "null", not an empty value.
            AppUtils.trackActivityEvent(
                context = activity,
                eventName = "Seats_Map_Expired",
                customProperties = mapOf(
                    "Trip_Origin" to origin.toString(),
                    "Trip_Destination" to destination.toString(),
                ),
            )
        }
    }
}

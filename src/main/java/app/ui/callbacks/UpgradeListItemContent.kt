/*
 * Draws an upgrade list item as a composable lambda that lays out one horizontally padded column.
 * A header row shows an optional circular image and the flight text. A divider follows, then the
 * capacity, booked and checked-in counts, in one row or, when compact is true, in two rows. A
 * second divider comes before a footer row with an icon, a label, optional seat text and an
 * optional chevron. Label text, label color and chevron visibility come from Ref holders whose
 * element values are read each time invoke runs.
 */
package app.ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.RemoteImage
import com.mttnow.android.copa.production.R
import app.typography.CopaTypography as AppTypography
import app.ui.components.SectionDivider
import app.ui.images.ImageDefaults
import app.ui.theme.AppColors
import app.ui.upgrades.UpgradeStatItem
import app.ui.upgrades.thenIf
import app.compose.callComposable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Body of an upgrade list item: flight header, seat counts and the footer row.
class UpgradeListItemContent(
    val compact: Boolean,
    val title: String?,
    val flags: Int,
    val flightNumber: String,
    val origin: String,
    val destination: String,
    val capacity: Int?,
    val booked: Int?,
    val checkedIn: Int?,
    val iconRes: Int,
    val labelProvider: Ref.ObjectRef<String>,
    val hasSeat: Boolean,
    val colorProvider: Ref.LongRef,
    val seatNumber: String?,
    val chevronState: Ref.BooleanRef
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = composer.callComposable {
        // The outer 32.dp horizontal padding applies to every row, including both dividers.
        Column(modifier = Modifier.padding(horizontal = 32.dp)) {
            Row(
                modifier = Modifier.padding(top = 24.dp).heightIn(min = 54.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a title no image is drawn, and the text column starts at the row's edge
                // apart from its own 20.dp start padding.
                if (title != null) {
                    // The modifier order leaves a 3.dp gap between the border and the image. The
                    // padding wraps the 48.dp image, so the bordered circle is 48 + 2 × 3 = 54.dp,
                    // matching the row's 54.dp minimum height.
                    RemoteImage(
                        title,
                        ImageDefaults.Options,
                        modifier = Modifier
                            .border(1.dp, AppColors.ImageBorder, CircleShape)
                            .padding(3.dp)
                            .size(48.dp)
                            .clip(CircleShape)
                    )
                }
                Column(modifier = Modifier.padding(start = 20.dp)) {
                    Text(
                        text = stringResource(R.string.upgrade_list_flight_to, flightNumber),
                        color = AppColors.TextSecondary,
                        style = AppTypography.CAPTION_LARGE.textStyle()
                    )
                    // Origin and destination are joined with nothing between them, so any
                    // separator must already be part of those strings.
                    Text(
                        text = origin + destination,
                        color = AppColors.TextPrimary,
                        style = AppTypography.HEAD_LINE_H6_NORMAL.textStyle()
                    )
                }
            }
            SectionDivider(Modifier.padding(vertical = 16.dp))
            // The wide layout spreads all three counts evenly across one row.
            if (!compact) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null count shows as "-"; otherwise it shows its decimal text, e.g. 150
                    // becomes "150".
                    UpgradeStatItem(
                        value = (capacity ?: "-").toString(),
                        label = stringResource(R.string.upgrade_list_capacity)
                    )
                    UpgradeStatItem(
                        value = (booked ?: "-").toString(),
                        label = stringResource(R.string.upgrade_list_booked)
                    )
                    UpgradeStatItem(
                        value = (checkedIn ?: "-").toString(),
                        label = stringResource(R.string.upgrade_list_checked_in)
                    )
                }
            } else {
                // Compact layout puts the checked-in count on its own row
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Capacity and booked sit at opposite ends of the first row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        UpgradeStatItem(
                            value = (capacity ?: "-").toString(),
                            label = stringResource(R.string.upgrade_list_capacity)
                        )
                        UpgradeStatItem(
                            value = (booked ?: "-").toString(),
                            label = stringResource(R.string.upgrade_list_booked)
                        )
                    }
                    // Checked-in moves to a second row, indented 8.dp and placed 16.dp below the
                    // first.
                    Row(
                        modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        UpgradeStatItem(
                            value = (checkedIn ?: "-").toString(),
                            label = stringResource(R.string.upgrade_list_checked_in)
                        )
                    }
                }
            }
            SectionDivider(Modifier.padding(vertical = 16.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so accessibility services treat it as
                // decorative.
                Image(painter = painterResource(iconRes), contentDescription = null)
                val captionStyle = AppTypography.CAPTION_NORMAL
                // Text and color are read from the Ref holders at composition time. The Long is
                // reinterpreted as ULong and passed to Color as its packed value. Weight 1f is
                // requested for this label only when hasSeat is false; otherwise the seat text
                // takes it.
                Text(
                    text = labelProvider.element,
                    modifier = Modifier.thenIf(!hasSeat) { weight(1f) }.padding(start = 8.dp),
                    color = Color(colorProvider.element.toULong()),
                    style = captionStyle.toTextStyle().copy(fontSize = 14.sp)
                )
                // The seat text follows the label after a middle-dot separator, and a null
                // seatNumber is formatted as an empty string. Its weight 1f pushes the chevron to
                // the row's end.
                if (hasSeat) {
                    Text(
                        text = " \u00b7 " + stringResource(R.string.upgrades_seat, seatNumber ?: ""),
                        modifier = Modifier.weight(1f),
                        color = AppColors.TextSecondary,
                        style = captionStyle.toTextStyle().copy(fontSize = 14.sp)
                    )
                }
                // The chevron's visibility is read from chevronState on every run, not fixed when
                // the object is built.
                if (chevronState.element) {
                    Icon(
                        painter = painterResource(R.drawable.ic_sharp_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = AppColors.TextSecondary
                    )
                }
            }
        }
    }
}

/*
 * Wraps a single FlightListItem call as a Composer lambda. Invoke forwards every stored field in
 * declaration order, with the Composer inserted after onClick.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.upgrades.FlightListItem
import kotlin.jvm.internal.Lambda

class UpgradeListItemSection(
    val title: String,
    val subtitle: String,
    val code: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val contentDescription: String,
    val item: UpgradeEligibility,
    val capacity: Int?,
    val booked: Int?,
    val checkedIn: Int?,
    val seatNumber: String,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The first changed-flags word gets its low bit set before updateChangedFlags. The second
     * passes through updateChangedFlags as is, and flags goes through unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        FlightListItem(
            title,
            subtitle,
            code,
            modifier,
            enabled,
            contentDescription,
            item,
            capacity,
            booked,
            checkedIn,
            seatNumber,
            onClick,
            composer,
            updateChangedFlags(
                changedFlags or 1
            ),
            updateChangedFlags(changedFlags2),
            flags
        )
    }
}

/*
 * Passes a reminder list, its active and selected flags, a modifier, a label and a subtitle
 * unchanged to ReminderRowSection. The row can then be built as an object and drawn later by
 * invoking it inside composition.
 */
package app.talvirex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList

internal class TravelReminderRowContent(
    private val reminderList: TravelReminderList,
    private val isActive: Boolean,
    private val modifier: Modifier,
    private val label: String,
    private val isSelected: Boolean,
    private val subtitle: String
) {
    @Composable
    operator fun invoke() {
        ReminderRowSection(
            reminderList = reminderList,
            isActive = isActive,
            modifier = modifier,
            label = label,
            isSelected = isSelected,
            subtitle = subtitle
        )
    }
}

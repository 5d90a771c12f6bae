/*
 * Passes a reminder list, its left and right padding, a click callback and composable content
 * unchanged to ReminderListSection. This lets the section be built as an object and drawn later by
 * invoking it.
 */
package app.talvirex

import androidx.compose.runtime.Composable
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList

internal class TravelReminderListContent(
    private val reminderList: TravelReminderList,
    private val leftPadding: Float,
    private val rightPadding: Float,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        ReminderListSection(
            reminderList = reminderList,
            leftPadding = leftPadding,
            rightPadding = rightPadding,
            onClick = onClick,
            content = content
        )
    }
}

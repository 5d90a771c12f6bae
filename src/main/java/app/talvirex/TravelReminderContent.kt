/*
 * Shows the travel reminder section for the current title and item list. Each user action is bound
 * to a fragment handler chosen by action type.
 */
package app.talvirex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexFragment
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList

internal class TravelReminderContent(
    private val isEnabled: Boolean,
    private val title: String,
    private val titleState: State<String>,
    private val itemsState: State<List<TravelReminderList>>,
    private val fragment: TalviRexFragment
) {
    @Composable
    operator fun invoke() {
        // Reading the State values here makes the section recompose when they change. Handler
        // types 3, 4 and 5 open a list, open a reminder and delete a list.
        TravelReminderSection(
            items = itemsState.value,
            isEnabled = isEnabled,
            emptyMessage = title,
            title = titleState.value,
            onOpenEmptyList = TravelReminderBackAction(fragment, 0),
            onAddReminder = TravelReminderBackAction(fragment, 1),
            onNavigateToList = TravelReminderLongHandler(fragment, 3),
            onAddToList = TravelReminderLongHandler(fragment, 4),
            onDeleteList = TravelReminderLongHandler(fragment, 5)
        )
    }
}

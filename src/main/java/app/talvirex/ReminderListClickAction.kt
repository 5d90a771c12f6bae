package app.talvirex

import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList

internal class ReminderListClickAction(
    private val onIdSelected: (Long) -> Unit,
    private val reminderList: TravelReminderList,
    private val mode: Int
) : () -> Unit {
    /**
     * Defaults to mode 2, so a list whose id is null triggers no callback.
     */
    constructor(reminderList: TravelReminderList, onIdSelected: (Long) -> Unit) :
        this(onIdSelected, reminderList, 2)

    override fun invoke() {
        // Modes 0 and 1 report 0 for a list without id; other modes skip such a list.
        when (mode) {
            // Modes 0 and 1 behave identically.
            0 -> onIdSelected(reminderList.id ?: 0)
            1 -> onIdSelected(reminderList.id ?: 0)
            else -> reminderList.id?.let(onIdSelected)
        }
    }
}

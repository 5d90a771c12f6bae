/*
 * Holds one travel reminder list entry: its text, completion state, date, update values and flags;
 * id defaults null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PersonalListItem(
    val id: Int? = null,
    val travelReminderListId: Long,
    val text: String,
    val completed: Boolean,
    val date: Long,
    val updated: Long,
    val deleted: Boolean = false,
    val isDefault: Boolean = false
)

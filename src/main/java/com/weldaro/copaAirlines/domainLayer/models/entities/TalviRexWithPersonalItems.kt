/*
 * Bundles a travel reminder list with its list of personal items.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TalviRexWithPersonalItems(
    val travelReminderList: TravelReminderList,

    val personalList: List<PersonalListItem>
)

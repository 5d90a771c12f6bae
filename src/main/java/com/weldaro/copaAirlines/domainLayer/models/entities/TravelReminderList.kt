/*
 * Travel reminder list tied to a PNR; id defaults to null, and deleted and isDefault default to
 * false.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TravelReminderList(

    val id: Long? = null,

    val name: String,

    val pnr: String,

    val deleted: Boolean = false,

    val isDefault: Boolean = false,

    val date: Long,

    val updated: Long = 0
)

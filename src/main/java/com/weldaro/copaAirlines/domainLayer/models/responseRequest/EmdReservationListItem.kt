/*
 * Holds one list entry of nine non-null fields, declared open rather than data, so equality is by
 * reference.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

open class EmdReservationListItem(
        val arrival : String,
        val surname : String,
        val givenName : String,
        val emdType : String,
        val currency : String,
        val departure : String,
        val value : Double,
        val emdCode : String,
        val extraType : String
)

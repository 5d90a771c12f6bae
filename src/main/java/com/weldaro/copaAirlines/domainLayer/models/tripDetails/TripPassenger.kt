package com.weldaro.copaAirlines.domainLayer.models.tripDetails

/**
 * Data class used to create passengers for trip detail.
 */
data class TripPassenger(
    val id: String,
    val firstName:String,
    val lastName:String,
    val statusConnectMiles:String,
    val isPreferMember:Boolean,
    val isInfant:Boolean,
    val isInfoCompleted:Boolean,
    val travelReadyStatus:String? = null,
    val canTeltaVik: Boolean = false,
    val seats: List<String> = arrayListOf(),
    val odSeats: List<OriginDestinationSeat> = arrayListOf()
)

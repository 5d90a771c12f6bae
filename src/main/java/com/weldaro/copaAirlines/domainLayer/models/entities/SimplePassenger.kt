package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Entity that represents a PassengerNS in the StandByList
 *
 * @property id Reservation DB identifier
 * @property upgradeListId Upgrade list identifier
 * @property standByListId StandByListResponse ID
 * @property shortName Short name
 * @property seat Seat
 * @property queued Queued
 *
 */
data class SimplePassenger(
    val id: Int = 0,
    val upgradeListId: Int? = null,
    val standByListId: Int? = null,
    val shortName: String,
    val seat: String,
    val queued: Boolean = false
)

/*
 * Pairs a Trip with its notification list, which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.notification

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

data class TripWithNotification(val trip: Trip,
                                val notifications: List<Notification>?)

/*
 * Pairs a bag tag number with passenger name fields; all are non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BagTagDetail(
        val bagTagNumber: String,
        val passengerName: String,
        val passengerLastname: String,
        val od: String
)

/*
 * Holds baggage allowance per codeOD with flags, destination city and flight date; only
 * baggageItems may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import app.cyvetia.BagItemModel

data class BaggageAllowanceByOriginDestination(
        val codeOD:String,
        val isInitialItem:Boolean,
        val isInterline:Boolean,
        val destinationCity:String,
        val baggageItems:List<BagItemModel>?,
        val flightDate:String,
        )

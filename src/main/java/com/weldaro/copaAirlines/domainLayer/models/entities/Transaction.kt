/*
 * Holds one points transaction and turns it into a Movement.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class Transaction (
    val date: String,
    val typeName: String,
    val points: Int,
    val qualifyingCounters: List<QualifyingCounter>
) {

    fun toMovement(): Movement {
        // If no counter has exactly this name, or its changeValue is null, the Movement gets 0.
        var changeValue =
            qualifyingCounters.firstOrNull { it.name == "AIR_CM : c_QMiles" }?.changeValue
        return Movement(date, points, typeName, changeValue?.toInt() ?: 0)
    }

}

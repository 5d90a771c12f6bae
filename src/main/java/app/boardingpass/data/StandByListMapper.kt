/*
 * Converts a stand-by list entity into a ResponseStatusObject: its standByPassengers and
 * passengers are passed to StandByPassengers.parseLocalStandByList, and the result is wrapped with
 * the fixed value 2.
 */
package app.boardingpass.data

import app.booking.ResponseStatusObject
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByListWithPassengers
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers

object StandByListMapper : (StandByListWithPassengers) -> ResponseStatusObject {

    override fun invoke(list: StandByListWithPassengers): ResponseStatusObject {
        val passengers = StandByPassengers.parseLocalStandByList(list.standByPassengers, list.passengers)
        return ResponseStatusObject(passengers, 2)
    }
}

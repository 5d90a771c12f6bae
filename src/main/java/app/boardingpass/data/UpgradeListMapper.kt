/*
 * Converts an upgrade list entity into a ResponseStatusObject: its upgradePassengers and
 * passengers are passed to UpgradePassengers.parseLocalUpgradeList, and the result is wrapped with
 * the fixed value 2.
 */
package app.boardingpass.data

import app.booking.ResponseStatusObject
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradeListWithPassengers
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers

object UpgradeListMapper : (UpgradeListWithPassengers) -> ResponseStatusObject {

    override fun invoke(list: UpgradeListWithPassengers): ResponseStatusObject {
        val passengers = UpgradePassengers.parseLocalUpgradeList(list.upgradePassengers, list.passengers)
        return ResponseStatusObject(passengers, 2)
    }
}

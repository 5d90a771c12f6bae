/*
 * Converts each EMD reservation item into an ExtrasItem, copying its fields by name and adding the
 * pnr that the caller passes in.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

import com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem

data class RalteMexResponse(
    val emdReservationList : List<EmdReservationListItem>
) {
    /**
     * The output keeps the input order and length, so an empty reservation list yields an empty
     * list, and every item gets the same pnr.
     */
    fun toExtrasItem(pnr : String):List<ExtrasItem>{
        return emdReservationList.map { emdReservationListItem ->
            emdReservationListItem.run{
                // The first constructor parameter keeps its default value
                ExtrasItem(
                    pnr = pnr,
                    arrival = arrival,
                    surname = surname,
                    givenName = givenName,
                    emdType = emdType,
                    currency = currency,
                    departure = departure,
                    value = value,
                    emdCode = emdCode,
                    extraType = extraType)
            }
        }
    }
}

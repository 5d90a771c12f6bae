/*
 * Carries a pass request's pnr, passenger and segment numbers, date, airport and terminal, and
 * reduce flattens them into one string.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PrineVexPassRequest (
    val pnr: String,
    val passengerRph: Int,
    val flightSegment: Int,
    val date: String,
    val airport: String,
    val terminal: String,
) {

    /*****************************************************************************
     ************************** REDUCE PRINEVEX PASS REQUEST *********************
     *****************************************************************************
     * @return [String] with all the fields concatenated
     *****************************************************************************/
    fun reduce() : String {
        // Appends the fields in declaration order with no separator, and the Ints become decimal
        // text, so pnr "AB1", passengerRph 1 and flightSegment 2 give "AB112" before the date.
        return this.pnr
            .plus(
                this.passengerRph
            ).plus(
                this.flightSegment
            ).plus(
                this.date
            ).plus(
                this.airport
            ).plus(
                this.terminal
            )
    }
}

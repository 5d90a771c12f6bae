package com.weldaro.copaAirlines.domainLayer.models.request

/**************************************************************************************************
 ********************************* BOOKING WEBVIEW PARAMS MODEL *******************************
 **************************************************************************************************
 * @param roundtrip if the booking trip is a round trip
 * @param adults the number of adults in the booking
 * @param children the number of children in the booking
 * @param infants the number of infants in the booking
 * @param flexible_dates_v2 Default false
 **************************************************************************************************/
data class BookingWebViewParams(
    val roundtrip: Boolean,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val sf: String,
    val langid: String, //language
    val advanced_air_search: Boolean,
    val promocode: String?,
    val airline_preference : String?,
    val flexible_dates_v2: Boolean = false,
    val cabinType: String?
)

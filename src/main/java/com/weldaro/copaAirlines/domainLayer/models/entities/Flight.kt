/*
 * Holds one flight's schedule, locations, status and passengers, and derives check-in,
 * special-service and travel-guide eligibility from those values. The time checks parse
 * flightEstimatedDate with the departureGMT offset through FlightDateFormatter. If that date fails
 * to parse, hasNotFlown, isLongerThanADayUntilFlightDate and isTravelGuideAvailable all return
 * false. Passenger selection filters by traveler keys, and the to* methods copy chosen fields into
 * request and history models. The only state is the immutable constructor values plus the lazily
 * built od label.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import app.util4.FlightDateFormatter
import com.weldaro.copaAirlines.domainLayer.models.request.FlightSegment
import com.weldaro.copaAirlines.domainLayer.models.request.FlightsInfo
import com.weldaro.copaAirlines.domainLayer.models.request.SpecialServiceToSend
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

data class Flight(
    val idd: String? = null,
    val flightKey: String,
    val flightNumber: String,
    val flightNumberEstimated: String?,
    val passengers: List<Passenger>?,
    val departureLocation: String,
    val departureCode: String,
    val departureGMT: String,
    val flightDate: String,
    val flightArrivalDate: String,
    val flightEstimatedDate: String,
    val flightEstimatedArrivalDate: String,
    val arrivalLocation: String,
    val arrivalCode: String,
    val arrivalGMT: String,
    val arrivalLocationImage: String?,
    val isCheckInOpen: Boolean,
    val scheduleChanged: Boolean,
    val isEnableBaggageAllowance: Boolean,
    val paperBP: Boolean,
    val layoverTime: Int?,
    val stayInDestination: String?,
    val flightTime: Int?,
    val status: String,
    val gate: String,
    val terminal: String,
    val aircraft: String,
    val entertainment: String,
    val airlineCode: String,
    val airlineName: String,
    val classOfService: String?,
    val departureAirport: String,
    val arrivalAirport: String,
    val flightBoardingTime: String,
    val isUSFlight: Boolean,
    val isUSDestination: Boolean,
    val isDomesticFlight: Boolean,
    val applyExtendedApis: Boolean,
    val showUpgradeStandByLists: Boolean,
    val isAutoCheckable: Boolean,
    val isFinalDestination: Boolean,
    val isFirstClassService: Boolean? = null,
    val dalneVan: String?,
    val cabin: String?,
    val specialServicesPerFlight: List<FlightSpecialService>?,
    val canRequestUpgrade: Boolean,
    val fareCode: String?,
    val travelRequirementURL: String?,
    val flightClosingGateEstimatedDate: String?,
    val upgradeEligibility: String?
) {
    // Built once on first access, without synchronization. Because it is declared in the body, it
    // is left out of the data class equals, hashCode, copy and toString.
    val od: String by lazy(LazyThreadSafetyMode.NONE) {
        "$departureCode - $arrivalCode"
    }

    fun getPassengers(whoTravelerKeys: List<String>?, isGroupPNR: Boolean?): List<Passenger>? {
        // A null or empty key list selects nobody in particular. A group PNR then gets null, while
        // a null isGroupPNR counts as not a group and returns every passenger.
        return if (whoTravelerKeys.isNullOrEmpty()) {
            if (isGroupPNR != true) {
                passengers
            } else {
                null
            }
        } else {
            // Keys that match no travelerKey give an empty list, not null.
            passengers?.filter { whoTravelerKeys.contains(it.travelerKey) }
        }
    }

    fun canCheckIn(): Boolean {
        return this.isCheckInOpen && this.status != "completed"
    }

    fun canShowSpecialServices(flight: Flight, whoTravelerKeys: List<String>?): Boolean {
        // Review if the user can ask for special services.

        if (flight.status == "payment-required" || flight.status == "processing-payment") {
            return false
        }
        // Infants never count, and a null key list checks every other passenger. Either more than
        // a day until departure or at least one pending special request is enough.
        val canShow = flight.isLongerThanADayUntilFlightDate() ||
            flight.passengers?.filter { !it.isInfant && (whoTravelerKeys == null || whoTravelerKeys.contains(it.travelerKey)) }
                ?.any { !it.specialRequests.isNullOrEmpty() } == true

        return canShow
    }

    fun getTimeToDepartureInMillis(currentDate: Date): Long {
        val flightDate = FlightDateFormatter.parseGmtDate(flightEstimatedDate, departureGMT)

        // If parsing fails the date counts as 0, so the result is minus the current time, which is
        // negative for any date after the epoch.
        return (flightDate?.time ?: 0L).minus(currentDate.time)
    }

    fun hasNotFlown(): Boolean {
        return FlightDateFormatter.parseGmtDate(flightEstimatedDate, departureGMT)?.after(Date()) ?: false
    }

    // A null passenger list gives false, but an empty list gives true, since all on nothing holds.
    fun isEveryoneCheckedIn(): Boolean = passengers?.all { it.checkedIn } ?: false

    fun isInterline(): Boolean {
        // Every code other than "CM" counts as interline, including an empty string.
        return airlineCode != "CM"
    }

    fun isLongerThanADayUntilFlightDate(): Boolean {
        val oneDayInMillis: Long = 24 * 60 * 60 * 1000
        val format = FlightDateFormatter.isoDateTime.apply {
            // An offset such as "-05:00" becomes the zone ID "GMT-05:00". An ID TimeZone does not
            // recognise falls back to plain GMT.
            timeZone = TimeZone.getTimeZone("GMT$departureGMT")
        }
        val flightDate = try {
            format.parse(flightEstimatedDate)
        } catch (e: ParseException) {
            null
        }
        val currentMillis = System.currentTimeMillis()

        return if (flightDate != null) {
            // The comparison is strict, so exactly 86,400,000 ms ahead is false.
            flightDate.time.minus(currentMillis) > oneDayInMillis
        } else {
            false
        }
    }

    fun isTravelGuideAvailable(currentDate: Date): Boolean {
        val timeToDepartureMillis = getTimeToDepartureInMillis(currentDate)
        val hoursToDeparture = TimeUnit.MILLISECONDS.toHours(timeToDepartureMillis)

        // toHours truncates. For example, 24 h 59 m ahead gives 24 hours and passes, while 25 h
        // gives 25 and fails. A past or unparseable departure makes the millisecond value negative
        // and fails.
        return timeToDepartureMillis >= 0 && hoursToDeparture <= 24
    }

    fun toFlightInfo(specialServices:List<String>, flightDateFormatted: String): FlightsInfo {
        val specialServicesToSendList = mutableListOf<SpecialServiceToSend>()

        // Each code becomes one SpecialServiceToSend in the same order, and an empty list sends
        // none.
        specialServices.forEach {
            specialServicesToSendList.add(SpecialServiceToSend(code = it))
        }

        return FlightsInfo(
            locationDepart = departureCode,
            flightNumber = flightNumber,
            airlineOperating = airlineCode,
            flightKey = flightKey,
            departureDate = flightDateFormatted,
            locationArrive = arrivalCode,
            status = status,
            specialServices = specialServicesToSendList
        )
    }

    fun toFlightSegment() :FlightSegment {
        return FlightSegment(
                key = flightKey,
                flightNumber = flightNumber,
                departureAirportCode = departureCode,
                arrivalAirportCode = arrivalCode,
                departureDateTime = "${flightDate}${departureGMT}",
                isInternationalFlight = !isDomesticFlight,
                isDomesticFlight = isDomesticFlight,
                isUSAFlight = isUSFlight
        )
    }

    fun toPastFlight(): PastFlight {
        return PastFlight(
                flightNumber = flightNumber,
                flightDate = flightDate,
                departureLocation = departureLocation,
                arrivalLocation = arrivalLocation,
                passengers = passengers?.map { it.toPastPassenger() }
        )
    }

}

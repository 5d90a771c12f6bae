package com.weldaro.copaAirlines.domainLayer.models.entities

import app.util4.FlightDateFormatter
import utils.formatWholeNumber
import com.weldaro.copaAirlines.domainLayer.models.request.Arrival
import com.weldaro.copaAirlines.domainLayer.models.request.CMProfileDTO
import com.weldaro.copaAirlines.domainLayer.models.request.Departure
import com.weldaro.copaAirlines.domainLayer.models.request.Destination
import com.weldaro.copaAirlines.domainLayer.models.request.LateBookingFeeCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.request.Legs
import com.weldaro.copaAirlines.domainLayer.models.request.PassengerUplift
import com.weldaro.copaAirlines.domainLayer.models.request.PayLaterCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.request.RedemptionInfoCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.request.ServiceFeeCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.request.TripInformation
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.OriginsDestinations
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater.Taxes
import java.util.Date
import java.util.TimeZone

fun List<Flight>?.findFlightOrNull(flightDate: String?, flightNumber: String?): Flight? {
    val vFlight = this?.firstOrNull {
        it.flightDate == flightDate && it.flightNumber == flightNumber
    }
    // With no date-and-number match, fall back to number alone; several matches yield the first
    // unflown one, or null.
    if(vFlight == null && flightNumber != null) {
        val matchedByFlightNumber = this?.filter {
            it.flightNumber == flightNumber
        } ?: emptyList()
        return if(matchedByFlightNumber.size == 1) {
            matchedByFlightNumber.first()
        } else if(matchedByFlightNumber.size > 1){
            matchedByFlightNumber.firstOrNull { it.hasNotFlown() }
        } else {
            vFlight
        }
    }
    return vFlight
}

data class Trip(
    val pnr: String,
    val messageId : String?,
    val surname: String,
    val ffn: String?,
    val eTicket: String,
    val isOutOfSync: Boolean,
    val isGroupPNR: Boolean,
    val flights: List<Flight>?,
    val paymentInformation: PaymentInformation,
    val taxesDetails: List<TaxDetail>,
    val ods: List<OriginsDestinations>,
    val whoTravelerKeys : List<String>?,
    val nickname: String?,
    val seatWasSelected: Boolean?,
    val lastUpdated: Long? = 0,
    val destinationResponse: DestinationInfo,
    val date: DateInfo?,
    val revenue : RevenueInfo,
    val redemption: RedemptionInfo,
    val channel: ChannelInfo,
    val insurance: InsuranceInfo,
    val currency: Currency,
    val scheduleChange: ScheduleChangeInfo,
    val rebooking: ReBookingInfo,
    val priceLock: PriceLockInfo,
    val cancel: CancelledInfo,
    val confirmEmail: ConfirmEmailInfo,
    val exchange: ExchangeInfo
) {

    // Indica si al menos un origen-destino (OD) tiene preparaciones de viaje (nota/reminders)
    val hasTripPreparations: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // An empty OD list gives false.
        ods.any { it.talviRex != null }
    }

    // Obtiene el primer segmento que aún no ha sido volado (no flown)
    val firstIncompleteSegment: Flight? by lazy(LazyThreadSafetyMode.NONE) {
        flights?.firstOrNull { it.hasNotFlown() }
    }

    // Convierte el tipo de modificación de reserva a un enum de uso interno
    val rebookingType: TypeModify by lazy(LazyThreadSafetyMode.NONE) {
        TypeModify.from(rebooking.typeModify)
    }

    // Verifica si hay cambios programados en algún vuelo
    fun anyFlightsWithScheduleChange(): Boolean =
        flights?.any { it.scheduleChanged } ?: false

    // Indica si el viaje puede ser cancelado
    fun canBeCancelled(): Boolean = cancel.isAbleToCancel

    // Indica si es posible editar el check-in de alguno de los pasajeros
    fun canEditCheckIn(): Boolean {
        // With every segment flown there is nothing left to edit.
        val firstIncompleteSegment = firstIncompleteSegment ?: return false

        // A null passenger list counts as nobody checked in.
        val hasPassengerCheckedIn = firstIncompleteSegment
            .getPassengers(whoTravelerKeys, isGroupPNR)
            ?.any { it.checkedIn } == true

        // Status is compared as a raw string, so the value must match exactly.
        return hasPassengerCheckedIn &&
                firstIncompleteSegment.isCheckInOpen &&
                firstIncompleteSegment.status != "in-air" &&
                !scheduleChange.isIrregularScheduleChange
    }

    // Determina si se puede modificar el itinerario del viaje
    fun canModifyItinerary(): Boolean =
        exchange.isAbleToExchanges ||
                rebookingType.isAbleToRebookRedemption()

    // Determina si se puede modificar un itinerario no revenue
    fun canModifyItineraryNR(): Boolean =
        if (firstIncompleteSegment == null) false
        else rebookingType.isNonRevenue()

    // Determina si se puede mostrar la sección de ancillary (servicios adicionales)
    fun canShowAncillary(): Boolean =
        flights?.none {
            // none() on an empty flight list gives true, so ancillaries show. A null list gives
            // false.
            it.status == "payment-required" ||
                    it.status == "processing-payment" ||
                    it.status == "cancelled"
        } ?: false

    // Indica si se puede mostrar la franquicia de equipaje del primer vuelo
    fun canShowBaggageAllowance(): Boolean =
        flights?.firstOrNull()?.isEnableBaggageAllowance ?: false

    // Indica si hay un resumen de cambios programados por aceptar
    fun checkIfIsScheduleChangeSummary(): Boolean = anyFlightsWithScheduleChange()

    // Busca un vuelo específico por su número y fecha
    fun findFlightOrNull(flightDate: String?, flightNumber: String?) : Flight? {
        // With null flights this gives null without searching.
        return flights?.let { it.findFlightOrNull(flightDate, flightNumber) }
    }

    // Obtiene el primer vuelo que aún no ha sido volado
    fun firstSegmentThatHasNotBeenCompleted() : Flight? {
        return flights?.firstOrNull { it.hasNotFlown() }
    }

    // Obtiene la información de tarifa por reserva tardía si aplica
    val lateBookingFee: FeeInfo?
        get() = redemption.fees?.firstOrNull { it.code == "FB" }
    // Obtiene la información de cargo por servicio si aplica
    val serviceFee: FeeInfo?
        get() = redemption.fees?.firstOrNull { it.code == "FA" }

    // Obtiene el apellido del primer pasajero en el primer vuelo
    val lastNameOfFirstPassenger: String
        get() = flights?.firstOrNull()?.passengers?.firstOrNull()?.lastName.orEmpty()

    // Agrupa los vuelos por cada origen-destino (OD)
    val flightsPerODs : List<List<Flight>>
        get() {
            val list = ArrayList<List<Flight>>()
            ods.forEach { originsDestinations ->
                val firstKeyIndex = flights?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.firstOrNull() }?.takeIf { it >= 0 }
                val lastKeyIndex = flights?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.lastOrNull() }?.takeIf { it >= 0 }

                if (firstKeyIndex == null || lastKeyIndex == null)
                    return@forEach

                flights?.slice(firstKeyIndex..lastKeyIndex)?.let { list.add(it) }
            }

            return list
        }

    // Asocia cada impuesto en `taxesDetails` con una descripción desde una lista de taxes y códigos
    fun getTaxesWithDescription(taxes: List<Taxes>): List<TaxDetailWithDescription> {
        return taxesDetails.map { detail ->
            val description = taxes
                .find { it.code == detail.code }
                ?.description
                ?: detail.code

            TaxDetailWithDescription(detail.code, detail.amount, description)
        }
    }

    // Genera un string con las fechas de viaje en formato legible
    val travelDates: String
        get() {
            val firstLeg = flights?.firstOrNull()
            val lastLeg = flights?.lastOrNull()

            // Trip type is matched against one-way labels in three languages. One-way trips show
            // only the first date, every other type shows two, even if they are equal. Empty or
            // null flights give "".
            val dates: List<String> = when (paymentInformation.tripType) {
                "Ida", "Só de ida", "One-way" -> listOfNotNull(firstLeg?.flightEstimatedDate)
                else -> listOfNotNull(firstLeg?.flightEstimatedDate, lastLeg?.flightEstimatedDate)
            }
            return dates.joinToString(" - ") {
                FlightDateFormatter.formatMonthDayCapitalized(it)
            }
        }

    private val legs: List<Legs>
        get() {
            // Null flights give an empty leg list. Each leg carries its GMT offset with the date.
            return flights?.map {
                Legs(
                    departure = Departure(
                        it.departureCode,
                        it.flightEstimatedDate,
                        it.departureGMT
                    ),
                    arrival = Arrival(
                        it.arrivalCode,
                        it.flightEstimatedArrivalDate,
                        it.arrivalGMT
                    )
                )
            } ?: listOf()
        }

    // Devuelve un mapa donde la clave es el OD (origen-destino) y el valor es la lista de vuelos correspondientes
    fun groupFlightsByOD(): Map<String, List<Flight>> = flights.let { list ->
        val map = LinkedHashMap<String, List<Flight>>()
        ods.forEach { originsDestinations ->
            val firstKeyIndex = list?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.firstOrNull() }?.takeIf { it >= 0 }
            val lastKeyIndex = list?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.lastOrNull() }?.takeIf { it >= 0 }

            if (firstKeyIndex == null || lastKeyIndex == null) return@forEach

            val slice = list?.slice(firstKeyIndex..lastKeyIndex) ?: listOf()
            // A later OD with the same "origin - destination" label replaces the earlier entry,
            // and the LinkedHashMap keeps the position of the first insertion.
            map[getOriginDestination(slice)] = slice
        }
        return@let map
    }

    // Obtiene una resumen de los ODs en forma de "Origen - Destino"
    private fun getOriginDestination(flightsInOD: List<Flight>): String {
        val firstFlightOfTheOD = flightsInOD.firstOrNull() ?: return ""
        // The closing flight is the first one marked as final destination, not the last of the
        // slice. If none is marked, the label is an empty string.
        val lastFlightOfTheOD = flightsInOD.firstOrNull { it.isFinalDestination } ?: return ""
        return "${firstFlightOfTheOD.departureCode} - ${lastFlightOfTheOD.arrivalCode}"
    }

    // Indica si se puede hacer rebooking mayor
    fun isAbleToRebookMajor(): Boolean = rebookingType.isAbleToRebookMajor()
    // Indica si se puede hacer rebooking mínimo 01
    fun isAbleToRebookMin01(): Boolean = rebookingType.isAbleToRebookMin01()
    // Indica si se puede hacer rebooking mínimo 02
    fun isAbleToRebookMin02(): Boolean = rebookingType.isAbleToRebookMin02()
    // Indica si se puede hacer rebooking por redención
    fun isAbleToRebookRedemption() = rebookingType.isAbleToRebookRedemption()

    // Indica si un vuelo específico está disponible (fecha futura)
    fun isAvailable(flightDate: String?, flightNumber: String?): Boolean? =
        this.flights
            ?.let { flights -> flights.findFlightOrNull(flightDate, flightNumber) }
            ?.run {
                // The result is null when the flight is not found or the date is null or does not
                // parse. Otherwise it compares the GMT-adjusted departure with the current time.
                this.flightEstimatedDate?.let {
                    FlightDateFormatter.parseGmtDate(it, this.departureGMT)?.after(Date())
                }
            }

    //region Revenue
    // Calcula el subtotal aplicando el ajuste por redención si corresponde
    fun reservationCostSubtotal(): Double = reservationCost(paymentInformation.subtotal)
    // Calcula el total aplicando el ajuste por redención si corresponde
    fun reservationCostTotal(): Double = reservationCost(paymentInformation.total)
    // Suma el costo base más las tarifas si es una redención
    private fun reservationCost(value: Double): Double {
        var total = value
        if (redemption.isRedemption)
            // Fees are added only for redemptions. A subtotal of 50.0 with fees of 25.0 and 10.0
            // gives 85.0, and null fees add 0.0.
            total += redemption.fees?.sumOf { it.amount } ?: 0.0
        return total
    }
    //endregion

    // Convierte la información de pago al formato de cookie, sin tarifas sin pasajeros
    private fun paymentInformationToCookie(redemptionInfo: RedemptionInfoCookieRequest?): PaymentInformationCookie {
        val airFares = paymentInformation.airFareList
            .map { it.toCookie() }
            .filter { it.passengersNumber != 0 }
        return PaymentInformationCookie(
            airFares,
            paymentInformation.tripTypeToPayLater(),
            reservationCostSubtotal(),
            paymentInformation.taxesAndFares,
            redemptionInfo
        )
    }

    // Arma la información de redención para la cookie; null si no es una redención
    private fun redemptionInfoToCookieRequest(): RedemptionInfoCookieRequest? {
        if (!redemption.isRedemption) return null
        val lateBookingFeeRequest = lateBookingFee?.let {
            // toInt() drops the fraction, so 12.9 becomes 12.
            LateBookingFeeCookieRequest(it.code, it.amount.toInt())
        }
        val serviceFeeRequest = serviceFee?.let {
            ServiceFeeCookieRequest(it.code, it.amount.toInt())
        }
        // The same formatted mile total fills both mile fields of the request.
        val totalMiles = formatWholeNumber(redemption.totalMiles, true)
        return RedemptionInfoCookieRequest(lateBookingFeeRequest, serviceFeeRequest, totalMiles, totalMiles)
    }

    // Genera la solicitud de cookies para pagar después
    fun toPayLaterCookiesRequest(cmProfile: CMProfileDTO? = null): PayLaterCookiesRequest {
        val upliftPassengers: List<PassengerUplift>? =
            flights?.firstOrNull()?.passengers?.mapNotNull { it.toUpliftPassenger() }
        // Solo se envían los pasajeros si todos pudieron convertirse
        val validPassengers =
            if (upliftPassengers?.size == flights?.firstOrNull()?.passengers?.size) upliftPassengers else null
        return PayLaterCookiesRequest(
            pnr,
            TimeZone.getDefault().id,
            paymentInformationToCookie(redemptionInfoToCookieRequest()),
            TripInformation(
                Destination(destinationResponse.destinationDescription, destinationResponse.destinationImage),
                flights?.firstOrNull()?.flightEstimatedDate.orEmpty(),
                flights?.lastOrNull()?.flightEstimatedArrivalDate.orEmpty(),
                flights?.size ?: 0,
                legs.toMutableList()
            ),
            currency,
            validPassengers,
            cmProfile
        )
    }

    // Convierte este objeto a un viaje simplificado
    fun toSimpleTrip(): SimpleTrip {
        // Dates are built from all flights, while the arrival code and check-in flags come only
        // from the first unflown segment.
        val dates = travelDates
        val flight = firstSegmentThatHasNotBeenCompleted()
        var canCheckIn = false
        var allCheckedIn = false
        if (flight != null) {
            canCheckIn = flight.canCheckIn()
            // all() on an empty passenger list gives true, while a null list gives false through
            // == true.
            allCheckedIn = flight.getPassengers(whoTravelerKeys, isGroupPNR)?.all { it.checkedIn } == true
        }
        return SimpleTrip(
            destinationResponse.destinationDescription,
            destinationResponse.destinationImage,
            flight?.arrivalCode.orEmpty(),
            pnr,
            surname,
            dates,
            canCheckIn,
            allCheckedIn,
            flight
        )
    }

    // Convierte este objeto a un viaje pasado simplificado
    fun toPastTrip(): PastTrip {
        return PastTrip(
            pnr = pnr,
            destination = destinationResponse.destinationDescription,
            destinationImage = destinationResponse.destinationImage,
            flights = flights?.map { it.toPastFlight() },
            isCancelled = cancel.isCancelled,
            whoTravelerKeys = whoTravelerKeys,
            bagTagDetails = toBagTagDetails()
        )
    }

    // Agrupa los detalles de BagTag por cada OD y los transforma en una lista plana con información contextual
    private fun toBagTagDetails(): List<BagTagDetail>? {
        //PRIMERO SE AGRUPA POR OD PARA LUEGO HACER EL FLATMAP
        val bagTags = ArrayList<List<BagTagDetail>>()
        ods.forEach { originsDestinations ->
            val fIndex = flights?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.firstOrNull() }?.takeIf { it >= 0 }
            val lIndex = flights?.indexOfFirst { it.flightKey == originsDestinations.flightsKeys.lastOrNull() }?.takeIf { it >= 0 }

            if(fIndex == null || lIndex == null)
                return@forEach

            val slicedFlightsList = flights?.slice(fIndex..lIndex) ?: return null

            // Legs are joined in slice order, for example "AAA - BBB · BBB - CCC".
            val route = slicedFlightsList.joinToString(" · ") {
                "${ it.departureCode } - ${ it.arrivalCode }"
            }

            // The distinctBy key joins route, tag and name, so one tag repeated for the same
            // passenger across the legs of an OD is kept once.
            bagTags.add(
                slicedFlightsList.flatMap { it.passengers.orEmpty() }.flatMap { passenger ->
                    passenger.bagTagDetails.orEmpty().map { bagTag ->
                        BagTagDetail(
                            bagTagNumber = bagTag,
                            passengerName = passenger.givenName.orEmpty(),
                            passengerLastname = passenger.lastName.orEmpty(),
                            od = route
                        )
                    }
                }.distinctBy { it.od + it.bagTagNumber + it.passengerName + it.passengerLastname }
            )
        }

        //SE HACE EL FLATMAP PARA EVITAR HACER UNA LISTA DE LISTAS Y SE ARMA UNA LISTA PLANA
        val finalList = bagTags.flatten()
        // Una lista vacía se devuelve como null
        return if (finalList.isEmpty()) {
            // An empty result is returned as null, not as an empty list.
            null
        } else {
            finalList
        }
    }
}

/*
 * Enumerates the kinds of message the domain layer tells apart, such as check-in and boarding
 * reminders, gate and departure-time changes, cancellations and miles expiration. Constants may be
 * declared bare or with a string argument.
 */
package com.weldaro.copaAirlines.domainLayer

enum class MessageTypes {
    PUA,
    PRICELOCKREMINDER,
    DEPARTUREPREP,
    GATECHANGENOTIFICATION,
    GATEASSIGNEDNOTIFICATION,
    CHECKINREMINDER12H,
    CHECKINREMINDER,
    BOARDINGTIME,
    NewReservation,
    CMIMILESEXPIRATIONREMINDER,
    CMISTATUSCHANGE,
    SC_MINOR(value = "SC-MINOR"),
    SC_MAJOR(value = "SC-MAJOR"),
    SC_DISRUPTION(value = "SC-DISRUPTION"),
    FLIGHTCANCELLATION,
    FLIGHTREINSTATED,
    BAGGAGEADDED,
    GATE_ASSIGNED_PTY(value = "GATEASSIGNEDPTY"),
    GATECHANGEDPTY,
    ETDCHANGEDADVANCED,
    ETDCHANGEDELAYED,
    SEATSELECTIONREMINDER,
    ;

    constructor()

    constructor(value: String)
}

package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Información del compañero de viaje.
 */
data class CompanionDto(
    /** Número de vuelo. */
    val flightNumber: String,
    /** PNR del miembro preferidor. */
    val preferMemberPnr: String,
    /** Apellido del miembro preferidor. */
    val preferMemberSurname: String,
    /** FFN (número frecuente flyer) del miembro preferidor. */
    val preferMemberFfn: String,
    /** PNR del asociado. */
    val companionPnr: String,
    /** Apellido del asociado. */
    val companionSurname: String,
    /** Indica si se inserta el acompañante. */
    val insertCompanion: Boolean,
)

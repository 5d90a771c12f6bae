package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Versions are build numbers held as strings (the version gate reads them with toInt()); restricted may be null.
 */
data class SupportVersion( val latest: String, val minimal: String, val restricted: String?, val maintenance: Boolean)

package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Versions are strings, so plain text comparison puts "1.10" before "1.9"; restricted may be null.
 */
data class SupportVersion( val latest: String, val minimal: String, val restricted: String?, val maintenance: Boolean)

package com.weldaro.copaAirlines.domainLayer.models.request

// Request extendedApis
data class ExtendedApis(
    val addressInfo : AddressInfo? = null,
    val permanentResidentCard: PermanentResidentCard? = null
)

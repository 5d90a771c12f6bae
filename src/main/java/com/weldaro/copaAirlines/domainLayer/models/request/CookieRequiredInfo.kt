package com.weldaro.copaAirlines.domainLayer.models.request

/**************************************************************************************************
 *********************************** COOKIE REQUIRED INFO *****************************************
 **************************************************************************************************/
data class CookieRequiredInfo(
    val pnr: String,
    val timeZone : String,
)

package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * One frequent flyer program of /catalog/frequent-flyer-programs: its code and the text shown for it.
 */
data class FFProgram(val frecuentFlyerCode: String, val frecuentFlyerDesc: String)

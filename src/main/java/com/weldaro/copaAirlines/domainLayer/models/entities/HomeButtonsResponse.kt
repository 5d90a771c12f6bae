package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Objeto principal que encapsula la respuesta
 */
data class HomeButtonsResponse(
    val data: HomeButtonData
)

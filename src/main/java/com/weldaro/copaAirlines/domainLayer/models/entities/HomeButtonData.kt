package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Contenedor interno que engloba ambas secciones de datos
 */
data class HomeButtonData(
    val homeButtons: List<HomeButton>,
    val singleText: List<SingleText>
)

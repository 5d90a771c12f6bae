/*
 * Holds one text string under a string key, both non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorInfo(val key: String, val text: String)

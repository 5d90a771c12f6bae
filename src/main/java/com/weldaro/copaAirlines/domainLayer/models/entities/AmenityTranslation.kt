/*
 * Wraps one nullable text entry used in AmenityDetails translations.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AmenityTranslation(val text: String?)

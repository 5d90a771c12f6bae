/*
 * Holds a single nullable URL string in the pointsCommercePlatformURL field.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveBuyMilesUrl(val pointsCommercePlatformURL: String?)

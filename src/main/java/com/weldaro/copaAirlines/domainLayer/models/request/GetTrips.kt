/*
 * Data class in which ffn and surname may be null, while identifier and notificationDevConf are
 * required.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class GetTrips(
	val identifier: String,
    val ffn: String?,
	val surname: String?,
	val notificationDevConf: Boolean
)

/*
 * Data class holding two strings and two flags; only getAdditionalInfo may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class GetTripByMessageId(
	val identifier: String,
	val messageId: String,
	val notificationDevConf: Boolean,
	val getAdditionalInfo: Boolean?
)

/*
 * Data class wrapping one required ffn string; two instances are equal when their ffn values
 * match.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class NotificationsSubscribe(val ffn: String)

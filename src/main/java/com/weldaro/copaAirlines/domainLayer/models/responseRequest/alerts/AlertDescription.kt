/*
 * Carries an alert id with a nullable title, text, ctaText and ctaUrl.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.alerts

data class AlertDescription(
  val alertsId: Int,
  val title: String?,
  val text: String?,
  val ctaText: String?,
  val ctaUrl: String?
)

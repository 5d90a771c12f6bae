/*
 * Carries only a message string, passed unchanged to the Exception constructor.
 */
package com.weldaro.copaAirlines.domainLayer.models.exceptions

class CarrierException(message: String) : Exception(message) {
}

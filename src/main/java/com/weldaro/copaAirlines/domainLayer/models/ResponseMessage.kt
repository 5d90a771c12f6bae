/*
 * An Exception that carries only the message passed in, ready to throw.
 */
package com.weldaro.copaAirlines.domainLayer.models

class ResponseMessage(message: String): Exception(message)

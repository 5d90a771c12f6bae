/*
 * Exception subclass that carries no message or cause of its own.
 */
package com.weldaro.copaAirlines.domainLayer.models

class ExceptionMessage : Exception()

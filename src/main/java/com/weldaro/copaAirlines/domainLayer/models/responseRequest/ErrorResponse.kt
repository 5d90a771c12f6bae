/*
 * Exposes a nullable code and message through getters that never return null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class ErrorResponse(private val code: String?, private val message: String?) {

    /**
     * "404" yields 404, while "E1" or a null code yields null.
     */
    fun getCode(): Int? = code?.toIntOrNull()

    fun getCodeAsString(): String = code ?: ""

    fun getMessage(): String = message ?: ""

}

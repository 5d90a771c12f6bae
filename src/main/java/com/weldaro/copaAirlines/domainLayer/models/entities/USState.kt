/*
 * Holds a US state's name and code; toString returns only the name.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class USState(val name: String, val code: String) {
    override fun toString(): String {
        return name
    }
}

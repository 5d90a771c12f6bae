package com.weldaro.copaAirlines.domainLayer.models

import java.util.EnumSet

/**
 * Represents a user interactive UI element.
 */
class Actionable<E : Enum<E>> (
    val type: E,
    val isLoaded: Boolean = true,
    val enabled: Boolean = true,
    val action: () -> Unit
) {
    companion object {
        /**
         * Obtains a default list of actionables for an enum type,
         * one per constant, each with a no-op action.
         */
        fun <E : Enum<E>> getDefaults(enumClass: Class<E>): List<Actionable<E>> {
            // EnumSet iterates in declaration order, so the list follows the enum's ordinals; an
            // enum with no constants gives an empty list.
            return EnumSet.allOf(enumClass).map {
                // isLoaded and enabled keep their defaults of true.
                Actionable<E>(
                    type = it,
                    action = { }
                )
            }
        }
    }
}

/*
 * Describes an airport offered for booking, with a helper that writes into a nullable array and
 * lengthens it when needed.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AirportBooking(
    val code: String,
    val name: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isCodeShare: Boolean,
    val displayPriority: String,
    val thesaurus: List<String>
) {
    companion object {
        // Stores value at index, growing the array when it is empty or too short.
        fun copyAndAdd(
            array: Array<AirportBooking?>,
            index: Int,
            value: AirportBooking?
        ): Array<AirportBooking?> {
            // Only the first two branches return a new array, so the caller must use the result;
            // the last branch changes the given array in place.
            return when {
                array.isEmpty() -> arrayOfNulls<AirportBooking>(index + 1)
                    .apply { this[index] = value }

                // For example, size 2 and index 4 append three nulls, giving size 5 with the value
                // at index 4.
                array.size <= index -> (array + arrayOfNulls<AirportBooking>(index - array.size + 1))
                    .apply { this[index] = value }

                else -> array.apply { this[index] = value }
            }
        }
    }
}

/*
 * Maps LocalDate to and from ISO local-date strings of year, month and day when registered with
 * Moshi.
 */
package com.weldaro.copaAirlines.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

    private val dateFormatter:DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @FromJson
    fun fromJson(value: String): LocalDate? {
        // A string in any other form makes parse throw DateTimeParseException, so this never
        // actually returns null.
        return LocalDate.parse(value, dateFormatter)
    }

    @ToJson
    fun toJson(date: LocalDate): String {
        return date.format(dateFormatter)
    }
}

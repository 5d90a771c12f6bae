/*
 * Converts between Date and a JSON number of epoch milliseconds when registered with Moshi.
 */
package com.weldaro.copaAirlines.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class DateAdapter {
    @FromJson
    public fun fromJson(dateLong: Long) = Date(dateLong)

    @ToJson
    public fun toJson(date: Date) = date.time
}

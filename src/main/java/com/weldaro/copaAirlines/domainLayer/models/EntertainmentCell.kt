/*
 * Immutable value for one entertainment entry: its texts, accessibility description, image
 * resource id and kind.
 */
package com.weldaro.copaAirlines.domainLayer.models

import app.entertainment2.EntertainmentType

data class EntertainmentCell(
    val title: String,
    val content: String,
    val contentDescription: String,
    val imageResource: Int,
    val entertainmentType: EntertainmentType,
)

/*
 * Holds an image's id and its filename_download value as two non-null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntryImage(val id: String, val filename_download: String)

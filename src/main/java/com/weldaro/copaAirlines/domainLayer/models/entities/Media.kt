/*
 * Holds one media item as a single required file name string.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Media(
    val filename_download: String
) {
}

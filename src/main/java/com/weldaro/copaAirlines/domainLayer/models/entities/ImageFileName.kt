/*
 * Carries an image's download file name, which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ImageFileName(
    val filename_download: String?
)

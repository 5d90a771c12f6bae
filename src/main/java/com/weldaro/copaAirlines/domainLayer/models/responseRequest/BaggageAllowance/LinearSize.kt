package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class LinearSize(
    val size: Int?,
    val code: String?,
    val description: String?
) {
    /**
     * A null size reads as 0, as it also does in sizeInches. Inches are truncated, so 56 cm gives
     * 22 (from 22.05).
     */
    fun size(): Int = size ?: 0

    // Converts the size from centimetres to whole inches.
    fun sizeInches(): Int = size?.let{
        (it / 2.54).toInt()
    } ?: 0
}

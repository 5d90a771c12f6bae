/*
 * Converts document kinds to and from one-letter codes, with OTHER covering every unmatched code.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

enum class DocumentType {
    PASSPORT,
    SECONDARY_PASSPORT,
    ID,
    OTHER,
    DRIVER_LICENSE;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "p" or "" becomes OTHER.
         */
        fun fromString(value: String): DocumentType {
            return when (value) {
                "P" -> PASSPORT
                "S" -> SECONDARY_PASSPORT
                "N" -> ID
                "D" -> DRIVER_LICENSE
                else -> OTHER
            }
        }

        /**
         * OTHER gives "", which fromString maps back to OTHER, but a code such as "X" becomes ""
         * after a round trip.
         */
        fun toString(value: DocumentType): String {
            return when (value) {
                PASSPORT -> "P"
                SECONDARY_PASSPORT -> "S"
                ID -> "N"
                DRIVER_LICENSE -> "D"
                OTHER -> ""
            }
        }
    }
}

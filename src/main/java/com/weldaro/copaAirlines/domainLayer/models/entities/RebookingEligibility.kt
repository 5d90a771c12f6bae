/*
 * Decides whether a booking can be modified and in which mode by combining isEligible with the
 * typeModify code, and each mode flag also requires eligibility. formattedFare renders the
 * optional fare for display.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import utils.formatCurrency

// Información utilizada para determinar si una reserva es rebookeable
data class RebookingEligibility(
    val isEligible: Boolean,
    val typeModify: String,
    val fare: RebookingFare? = null,
) {
    /**
     * True only when eligible and typeModify matches one of the three constants below.
     */
    fun canRebook(): Boolean =
        isEligible && (typeModify == TYPE_MODIFY_OVS || typeModify == TYPE_MODIFY_SDC || typeModify ==  TYPE_MODIFY_SDC_FEE)

    val isOVS: Boolean
        get() = typeModify == TYPE_MODIFY_OVS && isEligible

    val isSameDayChange: Boolean
        get() = typeModify == TYPE_MODIFY_SDC && isEligible

    val isSameDayChangeWithFee: Boolean
        get() = typeModify == TYPE_MODIFY_SDC_FEE && isEligible

    /**
     * Null when fare, its offer detail, total or currency code is missing.
     */
    fun formattedFare(): String? {
        val totalAmount = fare?.offerDetail?.totalAmountWithCharges
        val currency = fare?.currencyCode

        return if (totalAmount != null && currency != null) {
            formatCurrency(totalAmount, currency)
        } else {
            null
        }
    }

    companion object {
        const val TYPE_MODIFY_OVS = "OVS"
        const val TYPE_MODIFY_SDC = "CFC"
        const val TYPE_MODIFY_SDC_FEE = "CFC-PAY"

        /**
         * Leaves fare unset, so formattedFare on the result returns null.
         */
        fun fromResponse(eligibilityResponse: RebookingEligibilityResponse): RebookingEligibility {
            return RebookingEligibility(
                isEligible = eligibilityResponse.isEligible,
                typeModify = eligibilityResponse.typeModify
            )
        }
    }
}

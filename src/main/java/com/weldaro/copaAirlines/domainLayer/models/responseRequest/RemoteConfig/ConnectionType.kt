package com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig

enum class ConnectionType(val value: String?) {
    UNKNOWN(null),
    ALMS("MobileCustomerAPI-OSL"),
    CLM("LoyaltyDB");

    companion object {
        /**
         * Exact, case-sensitive match; any unrecognized string maps to UNKNOWN instead of
         * throwing.
         */
        fun from(value: String): ConnectionType {
            return when (value) {
                ALMS.value -> { ALMS }
                CLM.value -> { CLM }
                else -> { UNKNOWN }
            }
        }
    }
}

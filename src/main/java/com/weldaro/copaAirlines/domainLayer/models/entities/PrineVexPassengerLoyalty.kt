/*
 * Builds one loyalty display label from a program name and status.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import java.util.Locale

import text.regex.StringUtils

data class PrineVexPassengerLoyalty(
    val ffpDescription: String?,
    val statusConnectMiles: String?,
) {
    fun getLoyalty(): String? {
        // A null program counts as ConnectMiles; any other program is returned unchanged.
        return if (ffpDescription == "ConnectMiles" || ffpDescription == null) {
            // Locale.ROOT keeps the MEMBER match independent of device language.
            if (statusConnectMiles?.uppercase(Locale.ROOT) == "MEMBER") {
                "ConnectMiles · " + StringUtils.capitalize("MEMBER".lowercase(Locale.ROOT))
            }else{
                // Any other status gets the PreferMember prefix; a null status yields null.
                statusConnectMiles?.lowercase(Locale.ROOT)
                    ?.let { "ConnectMiles · PreferMember " + StringUtils.capitalize(
                        it
                    ) }
            }
        } else {
            ffpDescription
        }
    }
}

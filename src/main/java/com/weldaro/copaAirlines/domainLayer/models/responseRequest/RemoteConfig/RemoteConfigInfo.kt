/*
 * Immutable holder of five boolean switches and one nullable list of strings, compared by value.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig

data class RemoteConfigInfo(
    val openIBEBrowser: Boolean,
    val extraStopoverStorefronts: List<String>?,
    val openOnBrowserFlightStatus: Boolean,
    val braveMexEnabled: Boolean,
    val isOnMigrationsWindow: Boolean,
    val enableSilentLogout: Boolean
)

/*
 * Immutable value holder wrapping one non-null boolean switch.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig

data class ShowPassRemoteConfigInfo(
    val openOldShowpass: Boolean
)

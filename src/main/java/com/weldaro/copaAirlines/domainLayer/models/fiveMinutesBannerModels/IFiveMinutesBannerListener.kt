/*
 * Implementers get remainedTime, tagCTA and a nullable hasBeenClosed through onTick.
 */
package com.weldaro.copaAirlines.domainLayer.models.fiveMinutesBannerModels

interface IFiveMinutesBannerListener {
    fun onTick(remainedTime: Long, tagCTA: String, hasBeenClosed: Boolean?)
}

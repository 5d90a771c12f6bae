/*
 * Groups nullable pnr and lastName with a closed flag and listener.
 */
package com.weldaro.copaAirlines.domainLayer.models.fiveMinutesBannerModels

data class FiveMinutesBannerModel(val pnr: String?, val lastName: String?, val hasBeenClosed: Boolean, val listener: IFiveMinutesBannerListener)

package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Schedule change information
 *
 * @property isIrregularScheduleChange
 */
data class ScheduleChangeInfo(
    val isIrregularScheduleChange: Boolean
)

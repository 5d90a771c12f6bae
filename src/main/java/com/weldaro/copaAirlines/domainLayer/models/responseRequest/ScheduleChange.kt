/*
 * Wraps a single success flag; the empty class body adds no members.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class ScheduleChange(val success:Boolean){

}

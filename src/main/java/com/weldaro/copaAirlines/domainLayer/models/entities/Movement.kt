/*
 * Immutable dated movement record; points and tierPoints are nullable and default to null when
 * omitted.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Movement(

    val date:String,

    val points:Int? = null,

    val description:String,

    val tierPoints:Int? = null)

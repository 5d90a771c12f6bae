/*
 * Immutable name record; suffix, title and codeTitle accept null but have no defaults, so callers
 * must pass them.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Name(

    val givenName:String,

    val surname:String,

    val suffix:String?,

    val title:String?,

    val codeTitle:String?
)

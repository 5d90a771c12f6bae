/*
 * Holds sixteen immutable values (nine strings, three integers, three doubles and one
 * PrineVexTaxesCookies list), with data-class equality and copy.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexCookies(
    val ty: String,
    val qu: Int,
    val ba: Double,
    val tx: List<PrineVexTaxesCookies>,
    val sp: Double,
    val cu: String,
    val sm: String,
    val st: String,
    val rc: String,
    val tp: String,
    val sc: String,
    val ssc: String,
    val sd: String,
    val fs: Int,
    val tk: Double,
    val ds: Int,
)

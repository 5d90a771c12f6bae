/*
 * Carries a pnr, surname and email array; as a plain class, its equality is by identity.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class SendReceipt(val pnr: String, val surname: String, val emails: Array<String>)

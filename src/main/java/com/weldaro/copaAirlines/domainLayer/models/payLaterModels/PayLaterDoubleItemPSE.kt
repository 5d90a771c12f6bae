/*
 * Pay-later item whose type defaults to DOUBLE; it carries a required second title and optional
 * second description alongside the shared fields
 */
package com.weldaro.copaAirlines.domainLayer.models.payLaterModels

data class PayLaterDoubleItemPSE(
    override val type: PayLaterItemTypePSE = PayLaterItemTypePSE.DOUBLE,
    override val titleResourceID: Int,
    override val descriptionResourceID: Int? = null,
    override val description: String? = null,
    val title2ResourceID: Int,
    val description2ResourceID: Int? = null,
    val description2: String? = null
): IPayLaterItemPSE

/*
 * Pay-later item whose type defaults to SINGLE, holding only the shared title and optional
 * description fields
 */
package com.weldaro.copaAirlines.domainLayer.models.payLaterModels

data class PayLaterSingleItemPSE(
    override val type: PayLaterItemTypePSE = PayLaterItemTypePSE.SINGLE,
    override val titleResourceID: Int,
    override val descriptionResourceID: Int? = null,
    override val description: String? = null
): IPayLaterItemPSE

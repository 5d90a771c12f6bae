/*
 * Pay-later item whose type defaults to ALERT; it needs a title resource, while both description
 * forms may stay null
 */
package com.weldaro.copaAirlines.domainLayer.models.payLaterModels

data class PayLaterAlertItemPSE(
    override val type: PayLaterItemTypePSE = PayLaterItemTypePSE.ALERT,
    override val titleResourceID: Int,
    override val descriptionResourceID: Int? = null,
    override val description: String? = null
): IPayLaterItemPSE

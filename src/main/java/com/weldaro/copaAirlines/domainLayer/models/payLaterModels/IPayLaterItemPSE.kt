package com.weldaro.copaAirlines.domainLayer.models.payLaterModels

// Attributes shared by every pay-later item type
interface IPayLaterItemPSE{
    val type: PayLaterItemTypePSE
    val titleResourceID: Int
    /**
     * Nullable, like description; either, both or neither may be set.
     */
    val descriptionResourceID: Int?
    val description: String?
}

/*
 * Holds a payment confirmation's data and turns its seat summary into the rows of a confirmation
 * list. toPaymentConfirmationList first requires a currency with a code. It then groups the
 * summary's seats by six seat type ids, prices each seat through getSeatPrice, and emits one seat
 * row per group whose prices add up to more than zero. Rows come out in a fixed order: premium,
 * business, economy extra, convenient, exit row, regular. Only currency and summary feed that
 * list, and the other fields are carried as given.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments

import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemCell
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatSummary
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCurrency
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsSummaryValues
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemType
import utils.formatCurrency
import utils.getSeatPrice

/**
 * Payment result data where summary, values, currency, psePayment and paymentMethods are nullable;
 * psePayment is the only field declared var, so it can be reassigned after construction.
 */
data class PaymentsResponse(
        val approvalNumber: String,
        val email: String,
        val summary: List<SeatSummary>?,
        val values: SeatsSummaryValues?,
        val currency: SeatsCurrency?,
        var psePayment : PaymentPSE?,
        val paymentMethods: PaymentMethods?,
){
        /**
         * Returns null only when currency or its code is missing. Otherwise it returns a list,
         * which is empty when summary is null or no group has a positive total, so callers must
         * tell null apart from empty.
         */
        fun toPaymentConfirmationList(): List<PaymentConfirmationItemCell>? {
                val seatCurrency = currency ?: return null
                val currencyCode = seatCurrency.code ?: return null
                // Each of the six lists holds the prices of the summary entries whose seatType
                // equals one SeatType id; entries matching none of the six ids appear in no row,
                // and a null summary makes every list null.
                val premiumPriceList =
                        summary?.filter { it.seatType == SeatType.PREMIUM_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                val businessPriceList =
                        summary?.filter { it.seatType == SeatType.BUSINESS_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                val economyExtraPriceList =
                        summary?.filter { it.seatType == SeatType.ECONOMY_EXTRA_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                val convenientPriceList =
                        summary?.filter { it.seatType == SeatType.CONVENIENT_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                val exitRowPriceList =
                        summary?.filter { it.seatType == SeatType.EXIT_ROW_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                val regularPriceList =
                        summary?.filter { it.seatType == SeatType.REGULAR_SEAT.id }?.map {
                                getSeatPrice(it)
                        }

                return arrayOf(
                        if (premiumPriceList != null && premiumPriceList.isNotEmpty() && premiumPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_premium_seat,
                                        premiumPriceList.count { it >= 0.0 },
                                        formatCurrency(premiumPriceList.sum(), currencyCode)
                                )
                        } else null,


                        if (businessPriceList != null && businessPriceList.isNotEmpty() && businessPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_business,
                                        businessPriceList.count { it >= 0.0 },
                                        formatCurrency(businessPriceList.sum(), currencyCode)
                                )
                        } else null,


                        if (economyExtraPriceList != null && economyExtraPriceList.isNotEmpty() && economyExtraPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_economy_extra,
                                        economyExtraPriceList.count { it > 0.0 },
                                        formatCurrency(economyExtraPriceList.sum(), currencyCode)
                                )
                        } else null,


                        if (convenientPriceList != null && convenientPriceList.isNotEmpty() && convenientPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_convenient_seat,
                                        convenientPriceList.count { it > 0.0 },
                                        formatCurrency(convenientPriceList.sum(), currencyCode)
                                )
                        } else null,


                        if (exitRowPriceList != null && exitRowPriceList.isNotEmpty() && exitRowPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_exit_row_seat,
                                        exitRowPriceList.count { it >= 0.0 },
                                        formatCurrency(exitRowPriceList.sum(), currencyCode)
                                )
                        } else null,


                        if (regularPriceList != null && regularPriceList.isNotEmpty() && regularPriceList.sum() > 0.0) {
                                PaymentConfirmationItemCell(
                                        PaymentConfirmationItemType.ITEM,
                                        R.drawable.ic_seat,
                                        R.string.payments_confirmation_item_seat,
                                        R.string.extra_summary_regular_seat,
                                        regularPriceList.count { it >= 0.0 },
                                        formatCurrency(regularPriceList.sum(), currencyCode)
                                )
                        } else null
                ).filterNotNull()
        }
}

/*
 * Pairs each seat category with a numeric code and a label string resource, and parses either one
 * back into a category. Both parsers test the constants in declaration order and fall back to
 * REGULAR, so they never fail or return null.
 */
package com.weldaro.copaAirlines.domainLayer.models

import android.content.Context
import androidx.annotation.StringRes
import com.mttnow.android.copa.production.R

enum class PassengerSeatType(val code: String, @StringRes val description: Int) {
    BUSINESS("14", R.string.extra_summary_business),
    PREMIUM("15", R.string.extra_summary_premium_seat),
    CONVENIENT("16", R.string.extra_summary_convenient_seat),
    REGULAR("17", R.string.extra_summary_regular_seat),
    EXIT_ROW("18", R.string.extra_summary_exit_row_seat),
    FLAT_BED("19", R.string.extra_summary_flat_bed),
    ECONOMY_EXTRA("23", R.string.extra_summary_economy_extra),
    ;

    companion object {
        /**
         * Exact string match: "19" gives FLAT_BED, while "20" or " 19" both give REGULAR.
         */
        fun parseFromCode(code: String): PassengerSeatType {
            return when (code) {
                BUSINESS.code -> BUSINESS
                PREMIUM.code -> PREMIUM
                CONVENIENT.code -> CONVENIENT
                REGULAR.code -> REGULAR
                EXIT_ROW.code -> EXIT_ROW
                FLAT_BED.code -> FLAT_BED
                ECONOMY_EXTRA.code -> ECONOMY_EXTRA
                else -> REGULAR
            }
        }

        /**
         * Compares against each label as resolved in the given context's locale, so a label saved
         * in another language falls back to REGULAR; if two labels resolve to the same text, the
         * first one listed wins.
         */
        fun parseFromDescription(description: String, context: Context): PassengerSeatType {
            return when (description) {
                context.getString(BUSINESS.description) -> BUSINESS
                context.getString(PREMIUM.description) -> PREMIUM
                context.getString(CONVENIENT.description) -> CONVENIENT
                context.getString(REGULAR.description) -> REGULAR
                context.getString(EXIT_ROW.description) -> EXIT_ROW
                context.getString(FLAT_BED.description) -> FLAT_BED
                context.getString(ECONOMY_EXTRA.description) -> ECONOMY_EXTRA
                else -> REGULAR
            }
        }
    }
}

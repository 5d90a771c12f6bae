// The currency formatting of SeatMapUtils (moved here so the entities and trip details can use it while the rest
// of that file stays out of the build); with SeatMapUtils.kt and WholeNumberFormat.kt it makes up the SeatMapUtilsKt class.
@file:JvmName("SeatMapUtilsKt")
@file:JvmMultifileClass

package utils

import com.weldaro.copaAirlines.domainLayer.models.entities.CurrencyFormatResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * While this is null, formatCurrency always uses the built-in per-code fallback.
 */
var currencyFormats: List<CurrencyFormatResponse>? = null

fun formatCurrency(
    amount: Double,
    currencyCode: String,
): String {
    var amountWithFormat: String? = null

    currencyFormats?.let { listFormats ->
        val currencyFormat: CurrencyFormatResponse? =
            listFormats.firstOrNull { format -> format.code == currencyCode }

        if (currencyFormat != null) {
            // US symbols pin "," for grouping and "." for decimals, so the split and replace below
            // do not depend on the device locale.
            val symbols = DecimalFormatSymbols(Locale.US)

            val formatter =
                DecimalFormat(
                    "###,##0.${"0".repeat(
                        currencyFormat.centsUnit ?: 0,
                    )}",
                    symbols,
                )

            // With centsUnit 2, thousand "." and decimal ",", 1234.5 formats to "1,234.50", splits
            // into "1,234" and "50", and becomes "1.234,50" before the code is appended.
            val amountTmp = formatter.format(amount).split(".")

            amountTmp.firstOrNull()?.let { integerPart ->

                amountWithFormat = integerPart.replace(",", currencyFormat.thousand ?: ",")

                val decimalPart = amountTmp.getOrNull(1)

                // A centsUnit of 0 never appends a decimal part. A null centsUnit still appends
                // one if the formatted text has digits after a ".".
                if (currencyFormat.centsUnit.let { it == null || it != 0 } && currencyFormat.decimal != null && !decimalPart.isNullOrEmpty()) {
                    amountWithFormat += currencyFormat.decimal + decimalPart
                }
            }
        }
    }

    // This path is taken when currencyFormats is null or holds no entry for the code.
    return amountWithFormat?.let { "$it $currencyCode" } ?: run {
        // Both formatters are created fresh on each call and only the one used by the matching
        // branch is built, so fraction settings never carry over between calls.
        val arsFormatter by lazy { NumberFormat.getInstance(Locale.US) }
        val mxnFormatter by lazy { NumberFormat.getInstance(Locale.US) }

        when {
            currencyCode == "ARS" || currencyCode == "BRL" -> {
                arsFormatter.maximumFractionDigits = 2
                arsFormatter.minimumFractionDigits = 2
                return "${arsFormatter.format(amount)} $currencyCode"
            }
            // 1234.6 COP gives "1,235 COP"; the US grouping separator is used for every fallback
            // code.
            currencyCode == "COP" || currencyCode == "CLP" -> {
                arsFormatter.maximumFractionDigits = 0
                return "${arsFormatter.format(amount)} $currencyCode"
            }
            currencyCode == "MXN" || currencyCode == "CRC" -> {
                mxnFormatter.maximumFractionDigits = 0
                return "${mxnFormatter.format(amount)} $currencyCode"
            }

            else -> {
                mxnFormatter.maximumFractionDigits = 2
                mxnFormatter.minimumFractionDigits = 2
                return "${mxnFormatter.format(amount)} $currencyCode"
            }
        }
    }
}

fun formatCurrencyString(
    value: String,
    currencyCode: String,
): String {
    // A value that does not parse as a number is returned as is with the code appended.
    return value.toDoubleOrNull()?.let { formatCurrency(it, currencyCode) }
        ?: "$value $currencyCode"
}

// The whole-number formatting of SeatMapUtils (moved here so the entities can use it while the rest of that
// file stays out of the build); both files make up the SeatMapUtilsKt class.
@file:JvmName("SeatMapUtilsKt")
@file:JvmMultifileClass

package utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatWholeNumber(
    number: Double,
    useGrouping: Boolean = true,
): String? {
    val symbols = DecimalFormatSymbols(Locale.US)

    // Without grouping no text is produced at all and null is returned.
    if (!useGrouping) {
        return null
    } else {
        symbols.groupingSeparator = ','
    }

    val formatter = DecimalFormat("#,###", symbols)

    formatter.maximumFractionDigits = 0
    // 1234567.8 gives "1,234,568"; fraction digits are always dropped.
    return formatter.format(number)
}

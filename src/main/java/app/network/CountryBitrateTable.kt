/*
 * Builds a map from type codes to initial bitrates for the device's country. It prefers the
 * telephony network country and falls back to the default locale's country.
 */
package app.network

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import cb.a_2
import cb.n_2
import java.util.HashMap
import java.util.Locale

/**
 * Builds the initial bitrate table for the device's country.
 */
class CountryBitrateTable(context: Context?) {

    /**
     * This is null when no context is given.
     */
    val appContext: Context? = context?.applicationContext

    val bitrateByCode: HashMap<Int, Long?> = HashMap<Int, Long?>(8).also { table ->
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val countryCode = tm?.networkCountryIso
        // The locale fallback applies when the context or the telephony service is missing, or
        // when the network ISO code is empty.
        val resolved = if (context == null || tm == null || TextUtils.isEmpty(countryCode)) {
            Locale.getDefault().country.uppercase()
        } else {
            countryCode!!.uppercase()
        }

        // The codes are read by position. Indices 0 to 5 choose entries in six different tiers.
        val codes = BitrateTables.codesFor(resolved)
        // The default type gets a fixed 1,000,000 whatever the country.
        table[TYPE_DEFAULT] = 1_000_000L
        table[TYPE_THUMB0] = BitrateTables.tierOne[codes[0]]
        table[TYPE_THUMB1] = BitrateTables.tierThree[codes[1]]
        table[TYPE_THUMB2] = BitrateTables.tierFour[codes[2]]
        table[TYPE_THUMB3] = BitrateTables.tierFive[codes[3]]
        // Key 10 takes its value from tierTen, and key 9 takes it from tierNine.
        table[TYPE_THUMB6] = BitrateTables.tierTen[codes[4]]
        table[TYPE_THUMB5] = BitrateTables.tierNine[codes[5]]
        // Key 7 reuses the tierOne entry at codes[0], so it always matches key 2.
        table[TYPE_THUMB4] = BitrateTables.tierOne[codes[0]]
    }

    val timeout: Int = 2000
    val provider: n_2 = a_2.a
    val enabled: Boolean = true

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_THUMB0 = 2
        const val TYPE_THUMB1 = 3
        const val TYPE_THUMB2 = 4
        const val TYPE_THUMB3 = 5
        const val TYPE_THUMB4 = 7
        const val TYPE_THUMB5 = 9
        const val TYPE_THUMB6 = 10
    }
}

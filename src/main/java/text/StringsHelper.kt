// Text helpers of the airport filter: strips accents so "Panamá" matches "panama".
package text

import java.text.Normalizer

object StringsHelper {
    /** The text with its combining marks removed after canonical decomposition. */
    @JvmStatic
    fun stripDiacritics(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")
}

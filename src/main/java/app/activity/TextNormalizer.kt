/*
 * Text helpers that strip combining accents after NFD decomposition, capitalize each
 * space-separated word, and parse HTML into a Spanned.
 */
package app.activity

import android.text.Html
import android.text.Spanned
import java.text.Normalizer
import java.util.Locale

object TextNormalizer {
    private val DIACRITICS_PATTERN = Regex("\\p{InCombiningDiacriticalMarks}+")

    fun stripAccents(text: CharSequence): String {
        // NFD splits "é" into "e" plus a combining acute accent, which the pattern deletes, so
        // "Panamá" becomes "Panama".
        return DIACRITICS_PATTERN.replace(
            Normalizer.normalize(
                text, Normalizer.Form.NFD
            ),
            ""
        )
    }

    fun capitalizeWords(text: String): String {
        // Splits on single spaces only, so a double space yields an empty word that is kept as is;
        // "new  york" becomes "New  York", and the rest of each word keeps its case.
        return text.split(" ").map { word ->
            if (word.length > 0) {
                word[0].toString().uppercase(Locale.ROOT) +
                        word.substring(startIndex = 1)
            } else {
                return@map word
            }
        }.joinToString(" ")
    }

    @JvmStatic
    fun toSpanned(rawHtml: String?): Spanned {
        return Html.fromHtml(rawHtml, Html.FROM_HTML_MODE_LEGACY)
    }
}

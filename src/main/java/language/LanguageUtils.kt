// The app's current language: the device locale's two-letter code (MealsResponse picks meal texts by it).
package language

import java.util.Locale

object LanguageUtils {
    fun getCurrentLanguage(): String = Locale.getDefault().language
}

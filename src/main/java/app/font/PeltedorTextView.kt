// The text view of story text layers: loads the layer's font before the text is shown.
package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PeltedorTextView(context: Context) : AppCompatTextView(context) {

    // Fonts are looked up in the story fonts cache folder by their name.
    private val cacheLoader = FontLoader { info ->
        val name = info.name ?: return@FontLoader null
        val file = File(File(context.cacheDir, FONTS_FOLDER), name)
        if (file.isFile) runCatching { Typeface.createFromFile(file) }.getOrNull() else null
    }

    fun loadFont(info: FontInfo, onLoaded: () -> Any?) {
        CoroutineScope(Dispatchers.IO).launch {
            TypefaceLoader(info, cacheLoader) { loaded ->
                typeface = loaded
                onLoaded()
            }
        }
    }

    companion object {
        const val FONTS_FOLDER = "stry-fonts"
    }
}

package app.font

import android.graphics.Typeface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uses the preloaded typeface if there is one, otherwise tries to load the requested font,
// then the default font, then Typeface.DEFAULT, and hands the result to the callback on the main thread.
internal suspend fun TypefaceLoader(
    info: FontInfo,
    hook: FontLoader,
    callback: (Typeface) -> Unit
) {
    val typeface = info.typeface ?: hook.loadTypeface(info) ?: hook.loadTypeface(FontInfo()) ?: Typeface.DEFAULT
    // Loading runs on the caller's dispatcher; only the callback is moved to the main thread, so
    // it may touch views.
    withContext(Dispatchers.Main) {
        callback(typeface)
    }
}

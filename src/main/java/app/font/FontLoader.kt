// Loads the typeface a FontInfo names, or gives null when it can't.
package app.font

import android.graphics.Typeface

fun interface FontLoader {
    fun loadTypeface(info: FontInfo): Typeface?
}

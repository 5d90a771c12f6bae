// A story font: a typeface already at hand, or the name and address of one to load.
package app.font

import android.graphics.Typeface

class FontInfo(
    @JvmField val typeface: Typeface? = null,
    @JvmField val name: String? = null,
    @JvmField val url: String? = null
)

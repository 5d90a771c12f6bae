// Stand-in for the story SDK's configuration (the SDK is outside code): the story, moments and product settings the
// app's story views read, built through its Builder.
package com.appsamurai.peltedor.config

import android.graphics.Typeface

class PeltedorConfig private constructor(
    val locale: String?,
    val story: StoryConfig,
    val moments: MomentsConfig,
    val product: ProductConfig
) {
    // _interactiveTypeface: the typeface of text layers that name no font (or the default one).
    class StoryConfig(@JvmField val _interactiveTypeface: Typeface? = null)

    class MomentsConfig(val textStyling: TextStyling = TextStyling())

    // Fonts that moments text layers name, by name.
    class TextStyling(private val fonts: Map<String, Typeface> = emptyMap()) {
        fun getMomentsCustomFont(name: String): Typeface? = fonts[name]
    }

    class ProductConfig(val isCartEnabled: Boolean = false)

    class Builder {
        private var locale: String? = null

        fun setLocale(locale: String?): Builder = apply { this.locale = locale }

        fun build(): PeltedorConfig = PeltedorConfig(locale, StoryConfig(), MomentsConfig(), ProductConfig())
    }
}

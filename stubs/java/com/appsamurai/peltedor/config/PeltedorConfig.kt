// Stand-in for the story SDK's configuration (the SDK is outside code): the story, moments and product settings the
// app's story views read, built through its Builder.
package com.appsamurai.peltedor.config

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.appsamurai.peltedor.config.styling.bar.PeltedorBarStyling
import com.appsamurai.peltedor.config.styling.group.PeltedorStoryGroupStyling

class PeltedorConfig private constructor(
    val locale: String?,
    @get:JvmName("getStory\$peltedor_release") val story: StoryConfig,
    @get:JvmName("getMoments\$peltedor_release") val moments: MomentsConfig,
    @get:JvmName("getProduct\$peltedor_release") val product: ProductConfig,
    val labels: Any?,
    val barStyling: PeltedorBarStyling?,
    @get:JvmName("getGroup\$peltedor_release") val group: PeltedorStoryGroupStyling?,
) {
    // _interactiveTypeface: the typeface of text layers that name no font (or the default one).
    class StoryConfig(@JvmField val _interactiveTypeface: Typeface? = null) {
        @get:JvmName("getInteractiveTypeface\$peltedor_release") val interactiveTypeface: Typeface? get() = _interactiveTypeface

        // The share button's icon; null keeps the built-in one.
        @get:JvmName("getShareButtonIcon\$peltedor_release") val shareButtonIcon: Drawable? = null
    }

    class MomentsConfig(val textStyling: TextStyling = TextStyling())

    // Fonts that moments text layers name, by name.
    class TextStyling(private val fonts: Map<String, Typeface> = emptyMap()) {
        fun getMomentsCustomFont(name: String): Typeface? = fonts[name]
    }

    class ProductConfig(
        val isCartEnabled: Boolean = false,
        @get:JvmName("isFallbackEnabled\$peltedor_release") val isFallbackEnabled: Boolean = false,
    )

    class Builder {
        private var locale: String? = null
        private var labels: Any? = null
        private var barStyling: PeltedorBarStyling? = null
        private var storyGroupStyling: PeltedorStoryGroupStyling? = null

        fun setLocale(locale: String?): Builder = apply { this.locale = locale }

        /** The texts the story screens show, in the app's language. */
        fun setLabels(labels: Any?): Builder = apply { this.labels = labels }

        fun setBarStyling(styling: PeltedorBarStyling?): Builder = apply { this.barStyling = styling }

        fun setStoryGroupStyling(styling: PeltedorStoryGroupStyling?): Builder = apply { this.storyGroupStyling = styling }

        fun build(): PeltedorConfig =
            PeltedorConfig(locale, StoryConfig(), MomentsConfig(), ProductConfig(), labels, barStyling, storyGroupStyling)
    }
}

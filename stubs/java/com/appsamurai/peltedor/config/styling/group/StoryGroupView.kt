// Stand-in for the story SDK's custom story group view hooks (the SDK is outside code): the app draws each group item
// through its own view, made by its factory and filled with populateView.
package com.appsamurai.peltedor.config.styling.group

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.StoryGroupSize

abstract class StoryGroupView(context: Context) : FrameLayout(context) {
    abstract fun populateView(storyGroup: StoryGroup?)
}

abstract class StoryGroupViewFactory {
    abstract fun createView(): StoryGroupView
}

class PeltedorStoryGroupStyling private constructor(
    @get:JvmName("getCustomGroupViewFactory\$peltedor_release") val customGroupViewFactory: StoryGroupViewFactory?,
    @get:JvmName("getSize\$peltedor_release") val size: StoryGroupSize?,
) {
    // The group icon's width in pixels, and the title's typeface (null: the default one).
    @get:JvmName("getIconWidth\$peltedor_release") val iconWidth: Int = 80
    @get:JvmName("getTitleTypeface\$peltedor_release") val titleTypeface: Typeface? = null

    class Builder {
        private var factory: StoryGroupViewFactory? = null
        private var size: StoryGroupSize? = null

        fun setCustomGroupViewFactory(factory: StoryGroupViewFactory?): Builder = apply { this.factory = factory }

        fun setSize(size: StoryGroupSize?): Builder = apply { this.size = size }

        fun build(): PeltedorStoryGroupStyling = PeltedorStoryGroupStyling(factory, size)
    }
}

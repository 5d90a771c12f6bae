// Stand-in for the story SDK's story bar styling (the SDK is outside code): the edge padding the app sets.
package com.appsamurai.peltedor.config.styling.bar

class PeltedorBarStyling private constructor(val horizontalEdgePadding: Int) {
    class Builder {
        private var horizontalEdgePadding = 0

        fun setHorizontalEdgePadding(padding: Int): Builder = apply { horizontalEdgePadding = padding }

        fun build(): PeltedorBarStyling = PeltedorBarStyling(horizontalEdgePadding)
    }
}

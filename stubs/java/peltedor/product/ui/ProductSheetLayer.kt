// Stand-in for the story SDK's product sheet (the SDK is outside code): the sheet a story's product opens, with its
// variant selection, scroll area, action button and the message row where the app's cart callbacks show a result.
package peltedor.product.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import product.ButtonState

class ProductSheetLayer(context: Context) : FrameLayout(context) {

    class SelectionButton(context: Context) : TextView(context) {
        fun setSelectionState(selected: Boolean) {
            isSelected = selected
        }
    }

    class ScrollArea(context: Context) : ScrollView(context) {
        /** Scrolls to the end the focus direction names (View.FOCUS_UP: the top). */
        fun moveFocus(direction: Int) {
            fullScroll(direction)
        }
    }

    class ActionButton(context: Context) : TextView(context) {
        @set:JvmName("setState\$peltedor_release")
        var state: ButtonState = ButtonState.Default
            set(value) {
                field = value
                isEnabled = value == ButtonState.Default
            }
    }

    private val selection = SelectionButton(context)
    private val scroll = ScrollArea(context)
    private val action = ActionButton(context)
    private val message = TextView(context)
    private val messageRow = FrameLayout(context).apply {
        visibility = View.GONE
        addView(message)
    }
    private val sheet = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(selection)
        addView(scroll)
        addView(messageRow)
        addView(action)
    }

    init {
        addView(sheet)
    }

    fun sheetView(): View = sheet

    companion object {
        @JvmStatic
        fun selectionButton(layer: ProductSheetLayer): SelectionButton = layer.selection

        @JvmStatic
        fun scrollView(layer: ProductSheetLayer): ScrollArea = layer.scroll

        @JvmStatic
        fun actionButton(layer: ProductSheetLayer): ActionButton = layer.action

        @JvmStatic
        fun messageView(layer: ProductSheetLayer): TextView = layer.message

        @JvmStatic
        fun messageContainer(layer: ProductSheetLayer): View = layer.messageRow

        /** Shows the message row, then runs [onShown]. */
        @JvmStatic
        fun toggleMessage(layer: ProductSheetLayer, onShown: () -> Unit) {
            layer.messageRow.visibility = View.VISIBLE
            onShown()
        }
    }
}

/*
 * Creates the parts of a quantity stepper bound to a ProductSheetView. These are a clickable
 * horizontal container, a white centred label taken from the view's layer, decrease and increase
 * image buttons, and a black end-aligned count. Each invocation builds a new view. Clicks go to
 * QuantityClickListener with code 0 for the container, 1 for decrease and 2 for increase.
 */
package peltedor.product.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.mttnow.android.copa.production.R

// Builds one part of the quantity stepper; kind selects the container, label, buttons or count.
class QuantityViewFactory(
    val context: Context,
    val layer: ProductSheetView,
    val kind: Int
) : () -> View {
    override fun invoke() = when (kind) {
        0 -> LinearLayout(context).apply {
            // generateViewId returns an id that no earlier call to that method has returned, so
            // this container does not clash with other generated ids.
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setOnClickListener(QuantityClickListener(layer, 0))
        }

        1 -> AppCompatTextView(context, null).apply {
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
            text = layer.layer.label()
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // TEXT_ALIGNMENT_GRAVITY makes the text alignment follow the CENTER gravity set above.
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        }

        // Kinds 2 and 3 both go through createStepButton, which checks kind again to choose
        // decrease (2) or increase (3).
        2 -> createStepButton()

        3 -> createStepButton()

        else -> AppCompatTextView(context, null).apply {
            setSingleLine(true)
            // The count text is read from quantity once, when the view is built, and does not
            // change on its own when quantity changes.
            text = layer.quantity.toString()
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            setTextColor(Color.BLACK)
        }
    }

    // Kind 2 is the decrease button, which starts disabled; any other kind gives the increase button.
    fun createStepButton(): AppCompatImageView = when (kind) {
        2 -> AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.st_decrease_icon)
            scaleType = ImageView.ScaleType.FIT_XY
            isEnabled = false
            // An alpha of 0.3 dims the disabled button.
            alpha = 0.3f
            setOnClickListener(QuantityClickListener(layer, 1))
        }

        else -> AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.st_incrase_icon)
            scaleType = ImageView.ScaleType.FIT_XY
            setOnClickListener(QuantityClickListener(layer, 2))
        }
    }
}

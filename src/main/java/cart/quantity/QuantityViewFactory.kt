/*
 * Builds one quantity control per instance, chosen by op when the factory is invoked as a () ->
 * View. Both buttons attach a QuantityClickListener whose mode matches op, so their clicks change
 * the quantity of quantityView's cart item, while the label only shows quantityOf(quantityView).
 */
package cart.quantity

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.c1_2
import com.mttnow.android.copa.production.R

/**
 * Builds the quantity controls: mode 0 the decrease button, mode 1 the increase button,
 * any other mode the label showing the current quantity.
 */
public class QuantityViewFactory(
    public val context: Context,
    public val quantityView: QuantityView,
    public val op: Int,
) : () -> View {

    /**
     * Creates the decrease button for mode 0 (disabled and faded at first) and the
     * increase button otherwise.
     */
    public fun createButton(): AppCompatImageView =
        when (op) {
            // Its listener uses mode 0, so a click lowers the quantity by one.
            0 -> AppCompatImageView(context, null).apply {
                setImageResource(R.drawable.st_decrease_icon)
                scaleType = ImageView.ScaleType.FIT_XY
                isEnabled = false
                alpha = 0.3f
                setOnClickListener(QuantityClickListener(quantityView, 0))
            }

            else -> AppCompatImageView(context, null).apply {
                // Unlike the decrease button, this one starts enabled at full opacity, and its
                // listener uses mode 1, which raises the quantity by one.
                setImageResource(R.drawable.st_incrase_icon)
                scaleType = ImageView.ScaleType.FIT_XY
                setOnClickListener(QuantityClickListener(quantityView, 1))
            }
        }

    override fun invoke(): View =
        when (op) {
            // Modes 0 and 1 both go through createButton, which checks op again to pick the
            // button.
            0 -> createButton()
            1 -> createButton()
            else -> {
                // The label's text is set only here, from quantityOf(quantityView) at creation
                // time.
                val view: TextView = c1_2(context, null)
                view.setSingleLine(true)
                view.text = quantityOf(quantityView).toString()
                // Single line, END ellipsizing and no horizontal scrolling together cut a value
                // too wide for the view with an ellipsis instead of scrolling it.
                view.ellipsize = TextUtils.TruncateAt.END
                view.gravity = Gravity.END
                view.includeFontPadding = false
                view.setHorizontallyScrolling(false)
                view.setTextColor(Color.BLACK)
                view
            }
        }
}

/*
 * Builds one view of the product sheet each time it is invoked, and kind selects which one. Kind 0
 * gives the ProductSheetView, 1 the dismiss image, 2 the one-line description text, and any other
 * value the ProductSheetContent. Every call creates a new view instance.
 */
package peltedor.product.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.SwitchLambda
import app.peltedor.cart.ViewBuilderTask
import app.ui2.ProductSheetContent
import localization.Resources2
import com.mttnow.android.copa.production.R

class ProductSheetViewFactory(
    val context: Context,
    val layer: ProductSheetLayer,
    val kind: Int
) : () -> View {
    override fun invoke() = when (kind) {
        0 -> ProductSheetView(context, layer.config, layer.layer).apply {
            // The buy-now handler is built with this newly created view as its argument.
            onBuyNowClick = ViewBuilderTask(layer, 2, this)
        }
        1 -> AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.st_dismiss)
            setOnClickListener(DismissClickListener(layer, 1))
        }
        2 -> AppCompatTextView(context, null).apply {
            setSingleLine(true)
            setTextColor(Color.parseColor("#616161"))
            // The description text is resolved through the layer's localization manager, not read
            // directly from Android resources.
            text = Resources2.localizedString(layer.localizationManager, R.string.st_product_sheet_desc)
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            // With a single line, end ellipsizing and horizontal scrolling off, a long description
            // is cut off with an ellipsis instead of scrolling.
            setHorizontallyScrolling(false)
        }
        else -> ProductSheetContent(context, layer.config, SwitchLambda(24, layer))
    }
}

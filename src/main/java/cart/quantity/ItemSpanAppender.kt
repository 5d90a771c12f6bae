package cart.quantity

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

/**
 * Runs once the image of the item at [index] has loaded (or failed): appends the image as
 * a placeholder span when there is one, a `", "` separator unless this is the last item,
 * and then continues with the next item.
 */
public class ItemSpanAppender(
    public val index: Int,
    public val items: List<Any?>,
    public val builder: SpannableStringBuilder,
    public val quantityView: QuantityView,
    public val textSize: Float,
    public val next: (Any?) -> Unit,
) : (Drawable?) -> Unit {
    override fun invoke(p0: Drawable?) {
        if (p0 != null) {
            // The key carries the index, for example "2PLACE_HOLDER", so each item's placeholder
            // differs.
            quantityView.appendImageSpan("${index}PLACE_HOLDER", builder, textSize, p0)
        }

        // Example: three items give "a, b, c", with no separator after the last one.
        if (index != items.lastIndex) {
            builder.append(", ")
        }

        // This call also runs after the last item, with index equal to items.size.
        quantityView.appendItems(
            index + 1,
            builder,
            textSize,
            items,
            next,
        )
    }
}

// A text layer's piece with the layer's text decoration (underline, strike-through) on it.
package app.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import app.peltedor.layer.PeltedorTextLayer
import peltedor.serializers.TextDecoration

fun CharSequence.textStyle(layer: PeltedorTextLayer?): CharSequence {
    val style = layer?.textStyle ?: return this
    val text = SpannableString(this)
    if (style == TextDecoration.UNDERLINE || style == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
        text.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (style == TextDecoration.STRIKE_THROUGH || style == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
        text.setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/*
 * Forces one typeface on its text when drawing and measuring alike, so measured widths match the
 * drawn text.
 */
package com.weldaro.copaAirlines.composable.shared

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    companion object {
        private fun applyTypeface(paint: Paint, typeface: Typeface) {
            val oldStyle: Int = paint.typeface?.style ?: 0
            // Style bits the old typeface had that the new one lacks: old BOLD_ITALIC (3) and new
            // ITALIC (2) give 3 and not 2 = 1, so only fake bold is set.
            val fake: Int = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}

/*
 * Text view that, after each measure, ellipsizes its text to fit the measured width across
 * maxLines.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import delegates.ViewDelegate
import views.ViewSupport

class MyTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    init {
        ViewSupport.setDelegate(this, ViewDelegate(4, this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Widening to Long keeps a large maxLines from overflowing Int. For example, 200 px of
        // room with 3 lines gives 600.
        val widthLimit = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).toLong() * maxLines
        val newText =  TextUtils.ellipsize(text, paint, widthLimit.toFloat(), ellipsize);
        // Text is assigned only when it changed, because setting it requests another layout and
        // would otherwise repeat on every measure.
        if (newText.toString() != text.toString()) {
            text = newText
        }
    }
}

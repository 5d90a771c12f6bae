/*
 * Edit text that ellipsizes any text set on it so the text fits its visible lines.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import delegates.ViewDelegate
import views.ViewSupport

class MyEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {
    fun ellipsizeText(text: CharSequence?): CharSequence? {
        // This is the room for text across all lines. For example, 300 px wide with 20 px of
        // compound padding and 2 lines gives 560 px.
        val widthLimit = (measuredWidth - compoundPaddingLeft - compoundPaddingRight) * maxLines
        // A view not yet measured has a width limit of 0 or less, so text set during inflation
        // passes through unchanged.
        return if (widthLimit > 0) TextUtils.ellipsize(text, paint, widthLimit.toFloat(), ellipsize) else text
    }

    init {
        ViewSupport.setDelegate(this, ViewDelegate(3, this))
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Programmatic text is stored already shortened, so getText returns the ellipsized form.
        super.setText(ellipsizeText(text), type)
    }
}

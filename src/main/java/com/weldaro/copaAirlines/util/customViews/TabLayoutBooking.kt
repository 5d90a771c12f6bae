/*
 * A TabLayout that sizes every tab to its content before each measure pass. On the first draw that
 * finds tabs, it shifts its own left and right margins by three quarters of the width difference
 * between each edge tab's label and that tab. It then posts an AccountViewModel built from the
 * captured selected position, this view and 4.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.tabs.TabLayout

import common.AccountViewModel

class TabLayoutBooking(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    /**
     * Lets the margin change run once: cleared on the first draw that sees at least one tab, so
     * later draws never add to the margins again.
     */
    var first = true

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun draw(canvas: Canvas) {
        val linearLayout = getChildAt(0) as ViewGroup
        val size = linearLayout.childCount

        if (size != 0.toInt() && first) {
            first = false
            val initialPosition = selectedTabPosition

            val first_layout = linearLayout.getChildAt(0) as ViewGroup
            // Child 1 of each tab view is taken to be its label.
            val first_label = first_layout.getChildAt(1) as AppCompatTextView
            val second_layout = linearLayout.getChildAt(size - 1) as ViewGroup
            val second_label = second_layout.getChildAt(1) as AppCompatTextView
            val lp = layoutParams as ViewGroup.MarginLayoutParams

            // Widen the outer margins by part of the difference between each edge tab's label and the tab itself
            lp.leftMargin = (0.75f * (first_label.measuredWidth - first_layout.measuredWidth) + lp.leftMargin).toInt()
            // Example: a label 120 wide in a tab 160 wide gives 0.75 × (−40) = −30, so the margin
            // drops by 30; only a label wider than its tab grows the margin.
            lp.rightMargin = (0.75f * (second_label.measuredWidth - second_layout.measuredWidth) + lp.rightMargin).toInt()
            layoutParams = lp

            // post runs this after the current draw, using the selection read before the layout
            // params changed.
            post(AccountViewModel(initialPosition, this, 4))
        }

        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val initial_position = 0

        val linearLayout = getChildAt(initial_position) as ViewGroup
        val size = linearLayout.childCount

        // With no tabs the loop is skipped and only the default measuring runs.
        if (size != initial_position) {
            for (i in initial_position until size) {
                val slidingTabStrip = linearLayout.getChildAt(i)
                val layout_params = (linearLayout.getChildAt(i) as LinearLayout).layoutParams
                // Each tab is set to WRAP_CONTENT before super.onMeasure, so the strip measures
                // tabs at their content width.
                layout_params.width = LayoutParams.WRAP_CONTENT
                (slidingTabStrip as LinearLayout).layoutParams = layout_params
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/*
 * Builds one object per call, chosen by textViewTypeResources: mostly preconfigured views, but
 * SharedPreferences for indices 23 and 27. Every view branch constructs a new instance with the
 * given context. Callers must cast the Any result to the type their index produces. Any index
 * other than 0 through 28, negatives included, falls through to a left-to-right RelativeLayout
 * with clipping off.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.c1_2
import app.effects.BarStyle
import com.mttnow.android.copa.production.R
import util.LineSpacingUtils
import widget.FadingTextView

/**
 * textViewTypeResources picks the branch once; context is used both to create the views and to
 * open SharedPreferences.
 */
class ViewFactory(
    private val context: Context,
    private val textViewTypeResources: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (textViewTypeResources) {
            // Index 0 starts GONE, so it takes no layout space and its black background shows only
            // after a caller makes it visible.
            0 -> View(context).apply {
                this.visibility = View.GONE
                setBackgroundColor(Color.BLACK)
            }
            1 -> c1_2(context, null).apply {
                // Single line with an END ellipsis: overflowing text is cut to one line ending in
                // "…", centered by both gravity and text alignment.
                this.isSingleLine = true
                this.ellipsize = TextUtils.TruncateAt.END
                this.gravity = Gravity.CENTER
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.setTextColor(Color.parseColor("#484848"))
                this.includeFontPadding = false
                this.setHorizontallyScrolling(false)
                setTextColor(Color.BLACK)
            }
            2 -> LinearLayout(context).apply {
                this.gravity = Gravity.CENTER
            }
            // Index 3 is a vertically centered horizontal row drawn over the button background
            // drawable; index 5 builds the same row without a background.
            3 -> LinearLayout(context).apply {
                this.gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.st_moments_analytics_button_background)
                this.orientation = LinearLayout.HORIZONTAL
            }
            // Indices 4 and 6 build the same white 14dp single-line text, except that 4 starts
            // GONE; LineSpacingUtils.toLineSpacing(4.83) is the extra spacing added on top of a
            // 1.0 multiplier.
            4 -> TextView(context).apply {
                this.maxLines = 1
                this.setTextColor(Color.WHITE)
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                this.typeface = Typeface.DEFAULT
                this.setLineSpacing(LineSpacingUtils.toLineSpacing(4.83), 1.0f)
                this.visibility = View.GONE
            }
            5 -> LinearLayout(context).apply {
                this.gravity = Gravity.CENTER_VERTICAL
                this.orientation = LinearLayout.HORIZONTAL
            }
            6 -> TextView(context).apply {
                this.maxLines = 1
                this.setTextColor(Color.WHITE)
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                this.typeface = Typeface.DEFAULT
                this.setLineSpacing(LineSpacingUtils.toLineSpacing(4.83), 1.0f)
            }
            // Indices 7, 9, 12 and 14 start at alpha 0, so they are invisible but still laid out
            // until something raises their alpha.
            7 -> FadingTextView(context).apply {
                this.alpha = 0F
                this.setTextColor(Color.WHITE)
                this.gravity = Gravity.CENTER_VERTICAL
            }
            // Indices 8 and 10 build identical non-clickable image views; index 9 adds zero alpha.
            8 -> AppCompatImageView(context, null).apply {
                isClickable = false
            }
            9 -> AppCompatImageView(context, null).apply {
                isClickable = false
                alpha = 0F
            }
            10 -> AppCompatImageView(context, null).apply {
                isClickable = false
            }
            11 -> ImageView(context)
            12 -> ImageView(context).apply {
                alpha = 0F
            }
            // Branches calling View.generateViewId give each new view a fresh id that cannot clash
            // with resource-generated ids, so RelativeLayout rules can refer to it; indices 13, 25
            // and 26 are otherwise identical.
            13 -> RelativeLayout(context).apply {
                id = View.generateViewId()
            }
            14 -> ImageView(context).apply {
                alpha = 0F
            }
            // Up to two centered white lines, ellipsized at the end and anchored to the bottom,
            // and hidden from accessibility services so screen readers skip it.
            15 -> TextView(context).apply {
                this.maxLines = 2
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.setTextColor(Color.WHITE)
                this.ellipsize = TextUtils.TruncateAt.END
                this.gravity = Gravity.BOTTOM
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            // Black text that screen readers skip, like index 15, but with no line limit.
            16 -> TextView(context).apply {
                setTextColor(Color.BLACK)
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            17 -> View(context)
            // Indices 18 and 22 build the same view: a fresh id, alignment taken from gravity, and
            // text that cannot be selected.
            18 -> c1_2(context, null).apply {
                id = View.generateViewId()
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                setTextIsSelectable(false)
            }
            19 -> ImageView(context).apply {
                id = View.generateViewId()
            }
            20 -> BarStyle(context).apply {
                id = View.generateViewId()
            }
            21 -> ImageView(context).apply {
                id = View.generateViewId()
            }
            22 -> c1_2(context, null).apply {
                id = View.generateViewId()
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                setTextIsSelectable(false)
            }
            // Indices 23 and 27 return private SharedPreferences instead of views, and Android
            // hands back the same instance for the same name within a process.
            23 -> context.getSharedPreferences("stryly-quiz-results", Context.MODE_PRIVATE)
            24 -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            25 -> RelativeLayout(context).apply {
                id = View.generateViewId()
            }
            26 -> RelativeLayout(context).apply {
                id = View.generateViewId()
            }
            27 -> context.getSharedPreferences("stryly-rating-results", Context.MODE_PRIVATE)
            // Always reserves exactly two lines, since minLines and maxLines are both 2; longer
            // text is ellipsized at the end, and turning off horizontal scrolling lets it wrap
            // with the simple break strategy.
            28 -> TextView(context).apply {
                id = View.generateViewId()
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 2
                minLines = 2
                setHorizontallyScrolling(false)
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                breakStrategy = android.text.Layout.BREAK_STRATEGY_SIMPLE
            }
            else -> RelativeLayout(context).apply {
                // Children may draw outside this layout and into its padding, the background is
                // transparent (color 0), and layout runs left to right whatever the locale.
                clipChildren = false
                clipToPadding = false
                setBackgroundColor(0)
                layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }
}

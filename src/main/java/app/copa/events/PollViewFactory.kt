/*
 * Builds one newly configured Android object per call, chosen by the kind given at construction.
 * Kinds 7 and 10 return SharedPreferences. Every other value, including any kind not listed,
 * returns a text, image, button or layout view. Each invoke call creates a new instance, so a
 * caller that needs the same view twice must keep the first result. The return type is Any?, so
 * callers must know which kind they asked for and cast the result to match.
 */
package app.copa.events

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.c1_2

import be.n_2

import com.mttnow.android.copa.production.R

import kotlin.jvm.internal.Lambda

import util.DimensionUtils

/**
 * kind is read on every invoke and never changes. context goes to each view constructor and to
 * getSharedPreferences.
 */
class PollViewFactory(
    val context: Context,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Results that call setId get a fresh id from View.generateViewId, so two results of the same
     * kind never share an id. Kinds 2, 4, 8, 9, 11, 12, 13, 19, 20 and 28 keep the default no-id
     * value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val textView = c1_2(context, null)
                textView.setId(View.generateViewId())
                textView.setSingleLine(true)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setGravity(Gravity.END)
                textView.setIncludeFontPadding(false)
                // setSingleLine(true) also turns horizontal scrolling on. This call must stay
                // after it to turn scrolling back off while keeping one line with an end ellipsis.
                textView.setHorizontallyScrolling(false)
                return textView
            }
            1 -> {
                val textView = c1_2(context, null)
                textView.setId(View.generateViewId())
                textView.setEllipsize(TextUtils.TruncateAt.END)
                // Text wraps to at most two lines, and longer text is cut with an ellipsis at the
                // end of the second line using simple line breaking.
                textView.setMaxLines(2)
                textView.setMinLines(1)
                textView.setIncludeFontPadding(false)
                textView.setHorizontallyScrolling(false)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                return textView
            }
            2 -> {
                val imageView = ImageView(context)
                imageView.setEnabled(false)
                // FIT_CENTER scales the whole image to fit inside the bounds and keeps its aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                return imageView
            }
            3 -> {
                val imageView = ImageView(context)
                imageView.setId(View.generateViewId())
                // adjustViewBounds lets the view take the drawable's aspect ratio. The drawable is
                // always R.drawable.st_link.
                imageView.setAdjustViewBounds(true)
                imageView.setImageResource(R.drawable.st_link)
                return imageView
            }
            4 -> {
                val layout = RelativeLayout(context)
                layout.setBackgroundColor(Color.TRANSPARENT)
                return layout
            }
            5 -> {
                val imageView = ImageView(context)
                imageView.setId(View.generateViewId())
                return imageView
            }
            6 -> {
                val layout = RelativeLayout(context)
                layout.setId(View.generateViewId())
                layout.setClipChildren(false)
                layout.setClickable(true)
                layout.setFocusable(true)
                // Kind 6 starts fully transparent and INVISIBLE, yet it is clickable and
                // focusable. Whoever shows it must raise both alpha and visibility, because
                // changing only one leaves it unseen.
                layout.setAlpha(0.0f)
                layout.setVisibility(View.INVISIBLE)
                layout.setClipToPadding(false)
                return layout
            }
            // Kinds 7 and 10 each open a private preferences file under its own name, so poll
            // results and image quiz results stay apart. Repeated calls with the same name return
            // the same shared instance, unlike the views, which are new each time.
            7 -> return context.getSharedPreferences("stryly-poll-results", Context.MODE_PRIVATE)
            8 -> {
                val layout = LinearLayout(context)
                layout.setOrientation(LinearLayout.VERTICAL)
                return layout
            }
            9 -> return RelativeLayout(context)
            10 -> return context.getSharedPreferences("stryly-image-quiz-results", Context.MODE_PRIVATE)
            11 -> return LinearLayout(context)
            12 -> {
                val textView = c1_2(context, null)
                textView.setMaxLines(2)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setGravity(Gravity.CENTER)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                textView.setIncludeFontPadding(false)
                // Zero extra spacing with multiplier 1 keeps the default line spacing. The text is
                // hidden from accessibility services, so it is not read aloud.
                textView.setLineSpacing(0.0f, 1.0f)
                textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                return textView
            }
            13 -> return RelativeLayout(context)
            14 -> {
                val imageView = AppCompatImageView(context, null)
                // CENTER_CROP scales the image to cover the bounds and crops whatever overflows.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                imageView.setId(View.generateViewId())
                return imageView
            }
            15 -> {
                val textView = c1_2(context, null)
                textView.setId(View.generateViewId())
                textView.setMaxLines(1)
                textView.setMinLines(1)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setIncludeFontPadding(false)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
                textView.setLineSpacing(0.0f, 0.0f)
                // OR-ing keeps the existing paint flags and adds strike-through.
                textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                textView.setHorizontallyScrolling(false)
                return textView
            }
            16 -> {
                val imageView = ImageView(context)
                imageView.setId(View.generateViewId())
                return imageView
            }
            17 -> {
                val textView = c1_2(context, null)
                textView.setId(View.generateViewId())
                // Kind 17 has the same single-line setup as kind 15 but no strike-through.
                textView.setMaxLines(1)
                textView.setMinLines(1)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
                textView.setIncludeFontPadding(false)
                textView.setHorizontallyScrolling(false)
                return textView
            }
            18 -> {
                val textView = c1_2(context, null)
                textView.setId(View.generateViewId())
                textView.setEllipsize(TextUtils.TruncateAt.END)
                // Kind 18 is set up exactly like kind 1.
                textView.setMaxLines(2)
                textView.setMinLines(1)
                textView.setIncludeFontPadding(false)
                textView.setHorizontallyScrolling(false)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                return textView
            }
            19 -> {
                val card = n_2(context)
                // The n_2 instance gets zero elevation, a transparent background colour and clicks
                // turned off.
                card.setCardElevation(0.0f)
                card.setCardBackgroundColor(Color.TRANSPARENT)
                card.setClickable(false)
                return card
            }
            20 -> {
                val imageView = AppCompatImageView(context, null)
                imageView.setClickable(false)
                return imageView
            }
            21 -> {
                val button = Button(context)
                button.setId(View.generateViewId())
                // Kinds 21 and 26 are set up identically: a new id and a transparent background
                // colour.
                button.setBackgroundColor(Color.TRANSPARENT)
                return button
            }
            22 -> {
                val horizontalCenter = ImageView(context)
                return horizontalCenter.apply {
                    setId(View.generateViewId())
                    setBackgroundColor(Color.TRANSPARENT)
                    setEnabled(false)
                    // Padding is zeroed so FIT_CENTER can use the whole view area. apply returns
                    // the image view itself.
                    setPadding(0, 0, 0, 0)
                    setScaleType(ImageView.ScaleType.FIT_CENTER)
                }
            }
            23 -> {
                val imageView = ImageView(context)
                imageView.setId(View.generateViewId())
                return imageView
            }
            24 -> {
                val textView = TextView(context)
                textView.setId(View.generateViewId())
                textView.setMaxLines(1)
                textView.setMinLines(1)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                // Width is capped at DimensionUtils.dpToPx(60), turned into whole pixels. With one
                // line and an END ellipsis, longer text is cut at that width and drawn struck
                // through.
                textView.setMaxWidth(DimensionUtils.dpToPx(60).toInt())
                textView.setIncludeFontPadding(false)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
                textView.setLineSpacing(0.0f, 0.0f)
                textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                textView.setHorizontallyScrolling(false)
                return textView
            }
            25 -> {
                val layout = RelativeLayout(context)
                layout.setId(View.generateViewId())
                return layout
            }
            26 -> {
                val button = Button(context)
                button.setId(View.generateViewId())
                button.setBackgroundColor(Color.TRANSPARENT)
                return button
            }
            27 -> {
                val textView = TextView(context)
                textView.setId(View.generateViewId())
                textView.setMaxLines(1)
                textView.setMinLines(1)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                // Kind 27 is like kind 24 but has a 75 cap and no strike-through.
                textView.setMaxWidth(DimensionUtils.dpToPx(75).toInt())
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
                textView.setIncludeFontPadding(false)
                textView.setLineSpacing(0.0f, 0.0f)
                textView.setHorizontallyScrolling(false)
                return textView
            }
            28 -> {
                val layout = RelativeLayout(context)
                // Children and padding areas are not clipped, so content may draw outside the
                // layout's bounds.
                layout.setClipChildren(false)
                layout.setClipToPadding(false)
                layout.setBackgroundColor(Color.TRANSPARENT)
                return layout
            }
            else -> {
                // Any kind not matched above, including negative values and values above 28, gets
                // this text view.
                val textView = TextView(context)
                textView.setId(View.generateViewId())
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setMaxLines(2)
                textView.setMinLines(1)
                // The minimum height of 20 is in raw pixels, while the width bounds go through
                // dpToPx. The width stays between dpToPx(30) and dpToPx(145).
                textView.setMinHeight(20)
                textView.setMinWidth(DimensionUtils.dpToPx(30).toInt())
                textView.setMaxWidth(DimensionUtils.dpToPx(145).toInt())
                textView.setHorizontallyScrolling(false)
                textView.setGravity(Gravity.START)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
                textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                return textView
            }
        }
    }
}

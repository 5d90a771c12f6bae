/*
 * Builds one preconfigured object per call, with its kind fixed by viewType at construction. Most
 * values give a layout, button, image or text view with ids, clipping, line limits and visibility
 * preset. Two values give a Handler on the main looper and one gives a SharedPreferences file. The
 * result is typed Any, so callers must cast to the type of the branch they asked for, and each
 * invoke creates a new instance rather than reusing one.
 */
package app.effects

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.c1_2
import app.dispatch2.LayerContentView
import app.font.PeltedorTextView
import app.presentation.airline.Preconditions
import app.scroll.LockableScrollView
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Lambda

class ViewFactory2(
    private val context: Context,
    private val viewType: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * viewType is matched exactly against 0 to 28; any other value, negative ones included, falls
     * through to the vertical LinearLayout at the end.
     */
    override fun invoke(): Any {
        return when (viewType) {
            0 -> {
                AppCompatButton(context, null).apply {
                    isAllCaps = false
                    isSingleLine = true
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    // Accessibility services skip this button, and its content description is
                    // cleared to match.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    contentDescription = null
                    // Zero elevation keeps the button flat, so it casts no shadow.
                    elevation = 0f
                }
            }
            1 -> {
                ImageView(context).apply {
                    adjustViewBounds = true
                    // adjustViewBounds keeps the drawable's aspect ratio when the view is resized.
                    setImageResource(R.drawable.st_swipe_up_single_arrow_up)
                }
            }
            2 -> {
                LinearLayout(context).apply {
                    isClickable = false
                    orientation = LinearLayout.VERTICAL
                }
            }
            3 -> {
                RelativeLayout(context).apply {
                    // generateViewId gives an id that does not clash with resource ids, so sibling
                    // RelativeLayout rules can refer to this view.
                    id = View.generateViewId()
                    // With clipping off, children may draw past this layout's bounds and padding.
                    clipChildren = false
                    clipToPadding = false
                }
            }
            // Runnables posted to this Handler run on the main thread, where views may be touched;
            // case 21 builds the same kind of Handler.
            4 -> Handler(context.mainLooper)
            5 -> {
                RelativeLayout(context).apply {
                    id = View.generateViewId()
                    clipChildren = false
                    clipToPadding = false
                }
            }
            6 -> {
                FrameLayout(context).apply {
                    id = View.generateViewId()
                    clipChildren = false
                    clipToPadding = false
                }
            }
            7 -> {
                RelativeLayout(context).apply {
                    id = View.generateViewId()
                    clipChildren = false
                    clipToPadding = false
                }
            }
            8 -> {
                LinearLayout(context).apply {
                    id = View.generateViewId()
                    clipChildren = false
                    clipToPadding = false
                    gravity = Gravity.CENTER
                }
            }
            9 -> {
                c1_2(context, null).apply {
                    id = View.generateViewId()
                    // minLines and maxLines of 1 fix the height at one line, and any overflow is
                    // cut with an end ellipsis.
                    maxLines = 1
                    minLines = 1
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    // Without font padding, the height follows the font's line metrics with no
                    // extra space above and below.
                    setIncludeFontPadding(false)
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    setHorizontallyScrolling(false)
                }
            }
            10 -> LayerContentView(context)
            11 -> {
                RelativeLayout(context).apply {
                    id = View.generateViewId()
                    // GONE views take no layout space until a caller makes them visible.
                    visibility = View.GONE
                }
            }
            12 -> {
                LockableScrollView(context).apply {
                    id = View.generateViewId()
                    // The scroll view starts locked through setScrollable(false), and fillViewport
                    // stretches a shorter child to the full viewport height.
                    setScrollable(false)
                    isFillViewport = true
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    Preconditions.prepareView(this)
                }
            }
            13 -> {
                FrameLayout(context).apply {
                    id = View.generateViewId()
                    visibility = View.GONE
                }
            }
            14 -> {
                ImageView(context).apply {
                    id = View.generateViewId()
                    // FIT_CENTER scales the image to fit inside the view, centered, and keeps its
                    // aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            15 -> {
                c1_2(context, null).apply {
                    id = View.generateViewId()
                    minLines = 1
                    // This variant allows one or two lines, while case 17 reserves exactly two;
                    // breakStrategy 0 is the simple strategy, which does not rebalance line
                    // breaks.
                    maxLines = 2
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    setIncludeFontPadding(false)
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    setHorizontallyScrolling(false)
                    breakStrategy = 0
                }
            }
            16 -> {
                RelativeLayout(context).apply {
                    id = View.generateViewId()
                    clipChildren = false
                    clipToPadding = false
                    visibility = View.GONE
                }
            }
            17 -> {
                c1_2(context, null).apply {
                    id = View.generateViewId()
                    minLines = 2
                    maxLines = 2
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    setIncludeFontPadding(false)
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    setHorizontallyScrolling(false)
                    breakStrategy = 0
                }
            }
            18 -> {
                View(context).apply {
                    isClickable = false
                }
            }
            19 -> {
                FrameLayout(context).apply {
                    isClickable = false
                }
            }
            20 -> {
                PeltedorTextView(context).apply {
                    setTextIsSelectable(false)
                    breakStrategy = 0
                    // Hyphenation frequency 0 turns hyphenation off, and the zero-radius
                    // transparent shadow removes any shadow layer.
                    hyphenationFrequency = 0
                    isClickable = false
                    setBackgroundColor(Color.TRANSPARENT)
                    setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                    setPadding(0, 0, 0, 0)
                }
            }
            21 -> Handler(context.mainLooper)
            22 -> {
                TextView(context).apply {
                    maxLines = 1
                    minLines = 1
                    ellipsize = android.text.TextUtils.TruncateAt.END
                }
            }
            23 -> {
                // Mode 0 is MODE_PRIVATE, so only this app can read the file, and repeated calls
                // with the same name return the same preferences object.
                context.getSharedPreferences("stryly-emoji-selections", 0)
            }
            24 -> {
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Unlike the other containers here, this row is clickable, so it can take
                    // touches itself.
                    isClickable = true
                    clipChildren = false
                    clipToPadding = false
                }
            }
            25 -> {
                AppCompatButton(context, null).apply {
                    id = View.generateViewId()
                    isAllCaps = false
                    isClickable = false
                    // A null stateListAnimator removes the press and elevation animation that
                    // buttons otherwise get.
                    stateListAnimator = null
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    isSingleLine = true
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                }
            }
            26 -> View(context)
            27 -> {
                AppCompatImageView(context, null).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            28 -> {
                c1_2(context, null).apply {
                    id = View.generateViewId()
                    isSingleLine = true
                    ellipsize = android.text.TextUtils.TruncateAt.END
                    setIncludeFontPadding(false)
                    gravity = Gravity.END
                    setLineSpacing(0f, 0f)
                    // The strike-through flag is OR'd into the existing paint flags, so any flags
                    // already set are kept.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setHorizontallyScrolling(false)
                }
            }
            else -> {
                LinearLayout(context).apply {
                    id = View.generateViewId()
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.END
                    // setVerticalGravity replaces only the vertical part of the END gravity, so
                    // children sit at the end edge and are centered vertically.
                    setVerticalGravity(Gravity.CENTER_VERTICAL)
                }
            }
        }
    }
}

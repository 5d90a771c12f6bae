/*
 * Creates, by index, a helper object, a Boolean display-cutout check or a view set up for one
 * role. Callers must cast the Any result to the type built for the index they pass. Any index
 * other than 0 to 28, negatives included, gives a horizontal, vertically centred LinearLayout with
 * a generated id. Only views given View.generateViewId keep a unique id; the rest keep the default
 * NO_ID.
 */
package peltedor.callbacks

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import com.mttnow.android.copa.production.R

import peltedor.PeltedorGroupsManager
import product.ImageQuizResultListView
import product.PollView
import product.ProductCache
import product.ProductLikeView
import resources.Resources2

class PeltedorViewFactory(
    val context: Context,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> Resources2(context)
            1 -> ProductLikeView(context)
            2 -> ProductCache(context)
            3 -> PeltedorGroupsManager(context)
            // Indices 4 to 6 build the same view type and differ only in the name string passed
            // in.
            4 -> ImageQuizResultListView(context, "stryly-image-quiz-results")
            5 -> ImageQuizResultListView(context, "stryly-poll-results")
            6 -> ImageQuizResultListView(context, "stryly-quiz-results")
            7 -> PollView(context)
            8 -> FrameLayout(context)
            9 -> AppCompatImageView(context, null)
            // True only when the hosting activity's window reports a display cutout (API 28+)
            10 -> if (Build.VERSION.SDK_INT >= 28) {
                (context as? Activity)?.window?.decorView?.rootWindowInsets?.displayCutout != null
            } else {
                // Below API 28 the answer is false without touching the window. A non-Activity
                // context or null insets also give false.
                false
            }
            11 -> View(context)
            12 -> FrameLayout(context).apply {
                id = View.generateViewId()
            }
            13 -> ImageView(context).apply {
                // CENTER_CROP scales the image to cover both dimensions, keeps its aspect ratio
                // and crops what overflows.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            14 -> LinearLayout(context).apply {
                id = View.generateViewId()
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
            }
            15 -> AppCompatTextView(context, null).apply {
                id = View.generateViewId()
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                setLineSpacing(0f, 0f)
                // OR keeps the existing paint flags and adds strike-through, so this text is drawn
                // crossed out.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(Color.parseColor("#757575"))
                // Setting single line turns horizontal scrolling on, so this false must come after
                // it to take effect; the same order holds in the text views below.
                isHorizontallyScrolling = false
            }
            16 -> LinearLayout(context).apply {
                id = View.generateViewId()
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
            }
            17 -> AppCompatTextView(context, null).apply {
                id = View.generateViewId()
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                setTextColor(Color.parseColor("#212121"))
                isHorizontallyScrolling = false
            }
            18 -> AppCompatTextView(context, null).apply {
                id = View.generateViewId()
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                includeFontPadding = false
                isHorizontallyScrolling = false
                setTextColor(Color.parseColor("#212121"))
                // View-start alignment follows layout direction, so the text sits at the right in
                // right-to-left layouts.
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            19 -> AppCompatTextView(context, null).apply {
                id = View.generateViewId()
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                includeFontPadding = false
                setTextColor(Color.parseColor("#616161"))
                isHorizontallyScrolling = false
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            20 -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            21 -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.END
            }
            22 -> FrameLayout(context).apply {
                setBackgroundColor(Color.parseColor("#EEEEEE"))
            }
            23 -> LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Starts GONE, so it takes no layout space until a caller makes it visible.
                visibility = View.GONE
            }
            24 -> AppCompatImageView(context, null).apply {
                setImageResource(R.drawable.st_round_error)
                // FIT_XY stretches the drawable to the view bounds and ignores its aspect ratio.
                scaleType = ImageView.ScaleType.FIT_XY
            }
            25 -> AppCompatTextView(context, null).apply {
                ellipsize = TextUtils.TruncateAt.END
                // Allows up to three lines; when text overflows, the last line ends in an
                // ellipsis.
                maxLines = 3
                includeFontPadding = false
                isHorizontallyScrolling = false
                gravity = Gravity.START
                setTextColor(Color.parseColor("#212121"))
                // Gravity alignment lets the START gravity set above decide where each line sits.
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
            }
            26 -> NestedScrollView(context, null)
            27 -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            28 -> AppCompatImageView(context, null).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.st_right_arrow_icon)
                // SRC_IN paints the icon's opaque pixels white and leaves its transparent pixels
                // clear.
                setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            else -> LinearLayout(context).apply {
                id = View.generateViewId()
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }
}

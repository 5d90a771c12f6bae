/*
 * Renders one story text layer as an Android view, either as a single styled text view or as rows
 * of small per-chunk views that can be animated one by one. bind must run first: it stores the
 * text layer, sets text, rotation and typeface, then either calls onLayerLoad or starts an
 * asynchronous font load. updateLayout then scales sizes to the safe frame, builds the container
 * hierarchy, applies decorations and background, and show either fades the whole view in or hides
 * the text view and posts a task. setupTextLines splits the laid out lines into chunks, builds the
 * animated copies over the hidden text view, and posts the runnable that animates them. reset
 * clears animations and removes all child views, so the next updateLayout can add them again.
 */
package app.effects

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.isDigitsOnly
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.animation.TextLinesRunnable
import app.font.FontInfo
import app.font.PeltedorTextView
import app.rendering.DispatchTask
import app.rolling.RollingTextView
import app.peltedor.layer.AnimationDirection
import app.peltedor.layer.AnimationUnit
import app.peltedor.layer.StoryGroup2
import app.peltedor.layer.PeltedorLayerItem
import app.peltedor.layer.PeltedorTextLayer
import app.tasks.TaskRunnable
import app.text.textStyle
import app.ui.RoundedBackgrounds
import com.appsamurai.peltedor.StoryGroupType
import com.appsamurai.peltedor.config.PeltedorConfig
import kotlin.math.ceil
import kotlin.math.floor
import peltedor.serializers.BackgroundType
import peltedor.serializers.TextDecoration

class TextLayerView(
    context: Context, private val peltedorConfig: PeltedorConfig, private val storyGroup: StoryGroup2?
) : ClearableLayer(context) {
    /**
     * Set only by bind when the item carries a PeltedorTextLayer; reading it earlier throws
     * UninitializedPropertyAccessException, so updateLayout and the background helpers need a
     * successful bind first.
     */
    lateinit var peltedorLayer: PeltedorTextLayer
    /**
     * The sizes below are pixel values computed in updateLayout from the safe frame scale; the
     * padding and margin helpers read them, so they stay zero until updateLayout runs.
     */
    var textSize: Float = 0F
    var layerHeight: Int = 0
    var layerWidth: Int = 0
    var lineHeight: Int = 0
    var margin: Int = 0

    private val textView: PeltedorTextView by lazy { PeltedorTextView(context) }
    private val retroBackground: View by lazy { View(context) }
    private val textContainer: FrameLayout by lazy { FrameLayout(context) }

    /**
     * Null until setupTextLines fills it with every per-chunk view it creates; reset clears their
     * animations and sets it back to null.
     */
    var animatableTextViews: MutableList<View>? = null

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegateCompat())
    }

    /**
     * Indexed by peltedorLayer.textHorizontalAlignment, so that value must be 0, 1 or 2; the
     * gravity lists below follow the same 0 to 2 range for horizontal and vertical alignment.
     */
    private val textAlignments = listOf(View.TEXT_ALIGNMENT_GRAVITY, View.TEXT_ALIGNMENT_CENTER, View.TEXT_ALIGNMENT_VIEW_END)

    private val horizontalGravities = listOf(Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT)

    private val verticalGravities = listOf(Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)

    /**
     * Pads by a third of the text size vertically and half of it horizontally, and rounds corners
     * by half the line height; textSize 48 and lineHeight 60 give 16 px and 24 px padding and a 30
     * px radius.
     */
    private fun setRoundBackground(view: View) {
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        val cornerRadius = (lineHeight / 2).toFloat()
        val background =
            RoundedBackgrounds.createUniformRoundedBackground(this, peltedorLayer.textSpanColor.color, cornerRadius)

        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        view.background = background
    }


    /**
     * Same padding as the rounded styles, but a plain fill with square corners.
     */
    private fun setSharpBackground(view: View) {
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        view.setBackgroundColor(peltedorLayer.textSpanColor.color)
    }


    /**
     * Like the round style but with a radius of a third of the line height, so lineHeight 60 gives
     * 20 px corners.
     */
    private fun setSoftBackground(view: View) {
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        val cornerRadius = (lineHeight / 3).toFloat()
        val background = RoundedBackgrounds.createUniformRoundedBackground(
            this,
            peltedorLayer.textSpanColor.color,
            cornerRadius
        )

        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        view.background = background
    }


    /**
     * A missing scheme or unit counts as Box, because the elvis binds tighter than the equality
     * check; a Box layer that is not a counter fades in as a whole, while any other case hides the
     * original text and posts a task on the main looper.
     */
    override fun show() {
        if (peltedorLayerItem.animationScheme?.unit ?: AnimationUnit.Box == AnimationUnit.Box
            && peltedorLayerItem.animationScheme?.name != "counter"
        ) {
            fadeIn()
        } else {
            this.textView.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).post(TaskRunnable(8, this))
        }
    }

    /**
     * Font size and line height are scaled by the vertical ratio divided by 100; fontSize 400 with
     * hRatio 12 gives textSize 48. Layer width and height are rounded up, while the line height is
     * truncated.
     */
    override fun updateLayout(safeFrame: SafeFrame) {
        val wRatio = safeFrame.scaleX()
        val hRatio = safeFrame.scaleY()
        textSize = floor(peltedorLayer.fontSize / 100f * hRatio)
        lineHeight = (peltedorLayer.lineHeight / 100f * hRatio).toInt()
        margin = (textSize / 8).toInt()

        layerHeight = ceil(peltedorLayerItem.h / 100f * hRatio).toInt()
        layerWidth = ceil(peltedorLayerItem.w / 100f * wRatio).toInt()

        // Sized to the scaled layer box and then positioned from the item point and the frame
        // offsets by positionLayout.
        val params = FrameLayout.LayoutParams(layerWidth, layerHeight)
        // addView throws if a child already has a parent, so this method may run only once per
        // bind or reset cycle.
        addView(
            this.textContainer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Combines the horizontal and vertical alignment indexes into one gravity that
                // places the wrap-content container inside the layer.
                this.gravity = horizontalGravities[peltedorLayer.textHorizontalAlignment] or verticalGravities[peltedorLayer.textVerticalAlignment]
            }
        )

        this.textContainer.addView(this.textView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Bottom-right anchoring is repeated for the line container in setupTextLines, so the
            // animated copy lands on the same spot.
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        })

        positionLayout(
            params,
            peltedorLayerItem.getPoint().x,
            peltedorLayerItem.getPoint().y,
            safeFrame.frameLeft(),
            safeFrame.frameTop()
        )
        layoutParams = params

        this.textView.setTextColor(peltedorLayer.textColor.color)
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.textView.lineHeight = lineHeight
        this.textView.textAlignment = textAlignments[peltedorLayer.textHorizontalAlignment]
        this.textView.includeFontPadding = false

        // Both spans cover the whole text; UNDERLINE_AND_STRIKE_THROUGH matches both checks and
        // gets both spans.
        val text = SpannableString(peltedorLayer.text)
        val underline = TextDecoration.UNDERLINE
        val underlineStrike = TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
        if (peltedorLayer.textStyle == underline || peltedorLayer.textStyle == underlineStrike) {
            text.setSpan(UnderlineSpan(), 0, peltedorLayer.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val strike = TextDecoration.STRIKE_THROUGH
        if (peltedorLayer.textStyle == strike || peltedorLayer.textStyle == underlineStrike) {
            text.setSpan(StrikethroughSpan(), 0, peltedorLayer.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.textView.text = text

        // When a line limit is given, the overflow is cut at the end with an ellipsis, which
        // setupTextLines later copies into its split lines.
        peltedorLayer.lineCount?.let {
            this.textView.maxLines = it.toInt()
            this.textView.ellipsize = TextUtils.TruncateAt.END
        }

        // Passes true only for Box units, so the retro backing view is added here only for them;
        // other units get it when setupTextLines applies the background to its line container.
        applyBackground(this.textView, peltedorLayerItem.animationScheme?.unit ?: AnimationUnit.Box == AnimationUnit.Box)
    }

    /**
     * The view must already sit in a FrameLayout, because the retro branch casts its layout
     * params; both callers add the view before calling this.
     */
    fun applyBackground(view: View, setRetroBackgroundToContainer: Boolean) {
        when (peltedorLayer.textBackgroundType) {
            // Retro shifts the view right and down by the margin and fills it with the span color,
            // while a backing view in the text color sits at the top left, so it shows as an
            // offset block behind the text.
            BackgroundType.Retro -> {
                val padding = (textSize / 3).toInt()
                val lp = view.layoutParams as FrameLayout.LayoutParams
                lp.leftMargin = margin
                lp.topMargin = margin
                view.layoutParams = lp
                view.setPadding(padding, padding, padding, padding)

                this.retroBackground.setBackgroundColor(peltedorLayer.textColor.color)
                view.setBackgroundColor(peltedorLayer.textSpanColor.color)

                // The parent check keeps the backing view from being added twice when both
                // updateLayout and setupTextLines ask for it.
                if (setRetroBackgroundToContainer && this.retroBackground.parent == null) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(layerWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(layerHeight, View.MeasureSpec.AT_MOST)
                    )
                    // The backing view takes the text view's measured size, so the text view must
                    // be measured just before this.
                    this@TextLayerView.textContainer.addView(
                        this.retroBackground,
                        FrameLayout.LayoutParams(
                            this@TextLayerView.textView.measuredWidth, this@TextLayerView.textView.measuredHeight
                        ).apply {
                            gravity = Gravity.TOP or Gravity.LEFT
                        }
                    )
                    // Raises the text above the backing view that was just added to the same
                    // container.
                    view.bringToFront()
                }
            }

            BackgroundType.Sharp -> {
                setSharpBackground(view)
            }

            BackgroundType.Soft -> {
                setSoftBackground(view)
            }

            BackgroundType.Round -> {
                setRoundBackground(view)
            }

            else -> {}
        }
    }

    /**
     * Counter items keep their text inside a RollingTextView, so that inner view's animation is
     * cleared as well as the outer one.
     */
    override fun reset() {
        this.animatableTextViews?.forEach { textView ->
            if (peltedorLayerItem.animationScheme?.name == "counter") {
                (textView as? RollingTextView)?.textView?.clearAnimation()
            }
            textView.clearAnimation()
        }

        this.textContainer.removeAllViews()
        this.removeAllViews()
        this.animatableTextViews = null
    }

    /**
     * Without this, a non-text item would leave peltedorLayer unset and make later calls throw.
     */
    fun bind(layerItem: PeltedorLayerItem) {
        // A non-text layer returns here without setting peltedorLayer, so updateLayout must not run
        // for it.
        val textLayer = layerItem.peltedorLayer as? PeltedorTextLayer ?: return
        peltedorLayer = textLayer
        peltedorLayerItem = layerItem
        this.textView.text = peltedorLayer.text
        rotation = layerItem.rotation

        // MomentsDefault layers take a font from the config by name, falling back to the default
        // typeface when no name is set or the lookup returns null, and report loaded at once.
        if (storyGroup?.type == StoryGroupType.MomentsDefault) {
            this.textView.typeface = peltedorLayer.textFontName?.let {
                peltedorConfig.moments.textStyling.getMomentsCustomFont(it)
            } ?: Typeface.DEFAULT
            onLayerLoad()
        } else {
            // Other layers use the config typeface when the layer has no font or one named "Inter"
            // and such a typeface is configured; otherwise they use the layer font or an empty
            // FontInfo, loaded asynchronously.
            val fontInfo = if ((peltedorLayer.font == null || peltedorLayer.font!!.name == "Inter")
                && peltedorConfig.story._interactiveTypeface != null
            ) {
                FontInfo(peltedorConfig.story._interactiveTypeface)
            } else {
                peltedorLayer.font
            }

            this.textView.loadFont(fontInfo ?: FontInfo(), DispatchTask(25, this))
        }
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Letter animations use the 50 ms delay; every other unit uses the 200 ms one.
         */
        private const val DELAY_BETWEEN_CHARS = 50L
        private const val DELAY_BETWEEN_WORDS = 200L

        /**
         * Reads the laid out lines of the original text view and its current size, so it must run
         * after updateLayout and after the text view has been laid out.
         */
        fun setupTextLines(layer: TextLayerView) = layer.run {
            val layerTextSize = textSize
            val layerLineHeight = lineHeight
            animatableTextViews = mutableListOf()

            val textLayer = peltedorLayerItem.peltedorLayer as? PeltedorTextLayer
            val unit = peltedorLayerItem.animationScheme
            val isCounter = unit?.name == "counter"
            // Box layers that are not counters get no chunks; only the empty line container and
            // its background are added.
            val list = if (!isCounter && unit?.unit == AnimationUnit.Box) {
                emptyList<List<String>>()
            } else {
                val textContent = textView.text
                if (textContent.isNullOrEmpty()) {
                    emptyList<List<String>>()
                } else {
                    val chars = mutableListOf<List<String>>()
                    // Any failure while splitting the laid out lines drops the whole split
                    try {
                        for (i in ZERO_VALUE..<textView.lineCount) {
                            // Each line is cut from the layout's line start to its line end and
                            // trimmed of surrounding whitespace.
                            var lineString: CharSequence = textView.text.subSequence(
                                textView.layout.getLineStart(i),
                                textView.layout.getLineEnd(i)
                            ).trim()
                            // An ellipsized line keeps the text before the ellipsis start and gets
                            // "..." added, so "hello world" with an ellipsis start of 5 becomes
                            // "hello...".
                            if (textView.layout.getEllipsisCount(i) > 0) {
                                lineString =
                                    lineString.subSequence(ZERO_VALUE, textView.layout.getEllipsisStart(i)).toString() + "..."
                            }
                            when (unit?.unit) {
                                // Box here only happens for counters and keeps the whole line as
                                // one chunk.
                                AnimationUnit.Box -> {
                                    chars.add(listOf(lineString.toString()))
                                }

                                AnimationUnit.Word -> {
                                    val wordList = mutableListOf<String>()
                                    "(?<=\\s)".toRegex().split(lineString).forEach { word ->
                                        wordList.add(word)
                                    }
                                    chars.add(wordList)
                                }

                                else -> {
                                    val charList = mutableListOf<String>()
                                    lineString.forEach { char ->
                                        charList.add(char.toString())
                                    }
                                    chars.add(charList)
                                }
                            }
                        }
                        chars
                    } catch (e: Exception) {
                        emptyList<List<String>>()
                    }
                }
            }.also {
                val alignment = textLayer?.textHorizontalAlignment
                // Maps the alignment index like textAlignments: 1 centers each row, 2 aligns it to
                // the end, and anything else, null included, aligns it to the start.
                val alignmentGravity = when (alignment) {
                    1 -> Gravity.CENTER
                    2 -> Gravity.END
                    else -> Gravity.START
                }

                val lineContainer = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                }

                it.forEach { line ->
                    val charContainer = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = alignmentGravity
                        setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                    }

                    // Every chunk view in a row gets the original text view's line height, so the
                    // rows stack like the original lines.
                    val lineHeight = textView.lineHeight
                    line.forEachIndexed { index, curChar ->
                        val item: View = if (isCounter) {
                            RollingTextView(context).also { rollingTextView ->
                                val text = curChar.textStyle(textLayer)
                                val rollingTexts = mutableListOf<String>()
                                rollingTextView.isNumeric = text.toString().isDigitsOnly()
                                // A digit chunk rolls through index times 3 plus 8 random digits
                                // before its real value; at index 2 that is 14 random digits and
                                // 15 lines. The real digit goes last for Ascending and first
                                // otherwise.
                                if (rollingTextView.isNumeric) {
                                    // Random digits roll past before the real one, more for later positions
                                    val charCount = index * 3
                                    repeat(charCount + 8) {
                                        rollingTexts.add((0..9).random().toString())
                                    }

                                    if (unit?.direction == AnimationDirection.Ascending) rollingTexts.add(text.toString())
                                    else rollingTexts.add(ZERO_VALUE, text.toString())
                                } else {
                                    rollingTexts.add(text.toString())
                                }

                                rollingTextView.textView.text = rollingTexts.joinToString(
                                    separator = "\n", prefix = "", postfix = ""
                                ).textStyle(textLayer)
                            }
                        } else {
                            // Starts fully transparent and on one line, so chunks stay hidden
                            // until the animation reveals them.
                            AppCompatTextView(context, null).apply {
                                this.text = curChar.textStyle(textLayer)
                                alpha = 0f
                                maxLines = 1
                            }
                        }

                        // For counters the styling goes on the inner text view of the
                        // RollingTextView, and for plain chunks on the view itself.
                        val itemTextView = if (isCounter) {
                            (item as? RollingTextView)?.textView
                        } else item as? AppCompatTextView
                        itemTextView?.apply {
                            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                            setTextColor(textLayer?.textColor?.color ?: Color.WHITE)
                            isClickable = false
                            // Copies the original text view's typeface and alignment and the
                            // layer's size and line height, with no padding, shadow or background,
                            // so each chunk matches the original glyphs.
                            typeface = textView.typeface
                            this.lineHeight = layerLineHeight
                            includeFontPadding = false
                            textAlignment = textView.textAlignment
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, layerTextSize)
                            setTextIsSelectable(false)
                            setBackgroundColor(Color.TRANSPARENT)
                            setShadowLayer(0f, 0f, 0f, 0)
                            setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                        }

                        // Every chunk view is recorded so reset can clear its animation.
                        animatableTextViews?.add(item)
                        charContainer.addView(
                            item, ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, lineHeight
                            )
                        )
                    }
                    lineContainer.addView(
                        charContainer, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

                val originalBackground = lineContainer
                // Matches the original text view's height and bottom-right anchoring, and takes
                // its width as a minimum, so the copy covers the same area as the hidden original.
                textContainer.addView(originalBackground, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, textView.height).apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                })

                originalBackground.minimumWidth = textView.width

                // Forces the retro backing view into the container; if updateLayout already added
                // it, the parent check skips it.
                applyBackground(
                    view = originalBackground,
                    setRetroBackgroundToContainer = true
                )

                // Posting to the line container runs the text line animation in a later main
                // thread message, with the delay chosen by the animation unit.
                originalBackground.post(
                    TextLinesRunnable(
                        2,
                        delayTime = when (peltedorLayerItem.animationScheme?.unit) {
                            AnimationUnit.Letter -> DELAY_BETWEEN_CHARS
                            else -> DELAY_BETWEEN_WORDS
                        }, targetView = this
                    )
                )
            }
        }
    }
}

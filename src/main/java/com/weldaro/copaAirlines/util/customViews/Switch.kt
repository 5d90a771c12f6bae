/*
 * Two-option toggle made of a left and a right text label. Tapping a label selects it, swaps the
 * colours and reports the choice to switchListener, with true meaning right. The label texts and
 * content descriptions come from the XML attributes in ThemeAttrs.attrs. The control starts on the
 * left once inflation finishes.
 */
package com.weldaro.copaAirlines.util.customViews

import app.activity.ThemeAttrs
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mttnow.android.copa.production.R
import app.accessibility.ToggleListener

class Switch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(
    context, attrs
), View.OnClickListener {


    private val leftCTALazy = lazy { findViewById<TextView>(R.id.leftCTA)!! }
    private val rightCTALazy = lazy { findViewById<TextView>(R.id.rightCTA)!! }


    val leftCTA get()=leftCTALazy.value
    val rightCTA get()=rightCTALazy.value


    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_switch, this)


        // Reads the XML attributes into a TypedArray, which must be recycled; the finally block
        // does that even when reading throws.
        context.theme.obtainStyledAttributes(
            attrs,
            ThemeAttrs.attrs,
            0,
            0
        ).apply {
            try {
                // attribute indices: 0 left description, 1 left text, 2 right description, 3 right text
                leftCTA.text = getString(1)
                rightCTA.text = getString(3)
                // A missing description falls back to the visible label text.
                leftCTA.contentDescription = getString(0) ?: getString(1)
                rightCTA.contentDescription = getString(2) ?: getString(3)

            } finally {
                recycle()
            }
        }
    }


    var switchListener:ToggleListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        rightCTA?.setOnClickListener(this)
        leftCTA?.setOnClickListener(this)
        // Starts on the left option. This reports false only if a switchListener was already set.
        setToRight(false)
    }


    /**
     * Tapping the option that is already selected still reports the same state again.
     */
    override fun onClick(v: View?) {
        if(v?.id==leftCTA?.id){
            setToRight(false)
        }else if(v?.id==rightCTA?.id){
            setToRight(true)
        }
    }

    /**
     * The selected label gets isSelected and the white colour, and the other label gets blue.
     */
    fun setToRight(value: Boolean) {
        leftCTA?.isSelected = !value
        rightCTA?.isSelected = value
        if(value){
            leftCTA?.setTextColor(blue)
            rightCTA?.setTextColor(white)
        }else{
            leftCTA?.setTextColor(white)
            rightCTA?.setTextColor(blue)
        }
        switchListener?.onStateChanged(value)

    }

    /**
     * These initialise after init, which is safe because only setToRight reads them, and it first
     * runs from onFinishInflate after construction.
     */
    val white = ContextCompat.getColor(context, R.color.gray_50)
    val blue = ContextCompat.getColor(context, R.color.primary_main_blue)

}

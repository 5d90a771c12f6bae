/*
 * Shows an integer between add and subtract buttons and keeps it within optional min and max
 * bounds. The number's text is the only store of the value: values parses it and writes it back.
 * Every change passes through updateState, which picks the button images, the error flags, the
 * accessibility importance and the text colour. Only taps notify listenerIndAndDec, because
 * setting min, max or values restyles without notifying. The layout is inflated in init and the
 * buttons are wired in onFinishInflate, so the lazy child views resolve only after inflation.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mttnow.android.copa.production.R
import app.accessibility.ViewEventListener

class IncreaseAndDecreaseValue @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(
    context, attrs
), View.OnClickListener {

    /**
     * The !! throws if the inflated layout lacks this id.
     */
    private val numberView = lazy { findViewById<TextView>(R.id.number)!! }
    private val addView = lazy { findViewById<ImageView>(R.id.add)!! }
    private val subtractView = lazy { findViewById<ImageView>(R.id.subtract)!! }
    val number get() = numberView.value
    val add get() = addView.value
    val subtract get() = subtractView.value
    /**
     * A null bound means no lower limit. Setting it restyles the buttons without notifying.
     */
    var min:Int? = null
        set(value) {
            field=value
            updateState(notify = false)
        }
    var max:Int? = null
        set(value) {
            field=value
            updateState(notify = false)
        }
    /**
     * Parsed from the text on every read, so the text must hold an integer, because toInt throws
     * on anything else, including empty text.
     */
    var values: Int
        get() = this.number?.text?.toString()?.toInt()?:0
        set(value) {
            // The old value is read before the text changes, but with notify false it is never
            // passed on.
            val oldValue=this.values
            this.number?.text = value.toString()
            updateState(oldValue, notify = false)
        }
    /**
     * True when the value is below min, so the add button is marked as the way back into range.
     */
    var addError = false
    /**
     * True when the value is above max, so the subtract button is marked as the way back into
     * range.
     */
    var subtractError = false
    private val darkColor= ContextCompat.getColor(context, R.color.dark)
    private val redColor= ContextCompat.getColor(context, R.color.red)
    var listenerIndAndDec: ViewEventListener? = null;
    /**
     * When true, a button that is disabled at its bound is hidden from accessibility services
     * instead of staying focusable.
     */
    var notFocusAccessibilityIfIsDisable: Boolean=false


    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Attaches the layout's children to this view, which the lazy findViewById calls rely on.
        inflater.inflate(R.layout.layout_increase_decrease_value, this)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        subtract.setOnClickListener(this)
        add.setOnClickListener(this)
        updateState(notify = false)

    }

    fun setNumberDescription(description: String?) {
        number.contentDescription = description
        number.importantForAccessibility =
            if (description == null) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun hasError() = addError || subtractError


    /**
     * Add leaves the value unchanged at or above max, and subtract leaves it unchanged at or below
     * min. For example, with max 9, a shown 9 stays 9 and a shown 10 stays 10, so a blocked button
     * never pushes the value further out.
     */
    override fun onClick(v: View?) {
        val oldValue=this.values
        if (v?.id == add?.id) {
            this.number?.text = if(max!=null && this.values >= max!!) this.values.toString() else (this.values+1).toString()
        } else if (v?.id == subtract?.id) {
            this.number?.text = if(min!=null&& this.values <= min!!) this.values.toString() else (this.values-1).toString()
        }
        // Notifies even when the value did not change, such as when add is tapped at max.
        // announcementAdd is true only for the add button.
        updateState(oldValue, add?.id==v?.id)

        // Announces the tapped button's contentDescription, not the new number.
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager;
        if(am.isEnabled){
            val event: AccessibilityEvent = AccessibilityEvent
                .obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.getText().add(v?.contentDescription);
            am.sendAccessibilityEvent(event)
        }


    }

    /** Restyles the buttons for the current value without notifying listenerIndAndDec. */
    fun refreshState(oldValue: Int?) = updateState(oldValue, notify = false)

    /**
     * Worked example with min 1 and max 4: at 0, add shows an error and subtract is disabled; at
     * 1, subtract is disabled; at 4, add is disabled; at 5, subtract shows an error and add is
     * disabled.
     */
    private fun updateState(oldValue: Int? = null, announcementAdd: Boolean? = null, notify: Boolean=true) {
        val mValue = this.values
        // The min block runs first and clears subtractError, and the max block may set it again.
        if (min != null) {
            if (mValue == min) {
                subtract.setImageResource(R.drawable.subtract_disable)
                subtractError = false
                subtract.importantForAccessibility =
                    if (notFocusAccessibilityIfIsDisable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else if (mValue < min!!) {
                addError = true
                add.setImageResource(R.drawable.add_error)
                add.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                subtract.setImageResource(R.drawable.subtract_disable)
                subtractError = false
                subtract.importantForAccessibility =
                    if (notFocusAccessibilityIfIsDisable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                subtract.setImageResource(R.drawable.subtract)
                subtractError = false
                subtract.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        } else {
            subtract.setImageResource(R.drawable.subtract)
            subtractError = false
            subtract.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        if (max != null) {
            if (mValue == max) {
                addError = false
                add.setImageResource(R.drawable.add_disable)
                add.importantForAccessibility =
                    if (notFocusAccessibilityIfIsDisable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else if (mValue > max!!) {
                subtract.setImageResource(R.drawable.subtract_error)
                subtractError = true
                subtract.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                addError = false
                add.setImageResource(R.drawable.add_disable)
                add.importantForAccessibility =
                    if (notFocusAccessibilityIfIsDisable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else if (min == null || mValue >= min!!) {
                addError = false
                add.setImageResource(R.drawable.add)
                add.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        } else if (min == null || mValue >= min!!) {
            addError = false
            add.setImageResource(R.drawable.add)
            add.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // The number turns red while either error flag is set.
        this.number.setTextColor(if(addError || subtractError) redColor else darkColor)
        if(notify){
            listenerIndAndDec?.onViewEvent(this, this.values, oldValue, announcementAdd)
        }
    }


}

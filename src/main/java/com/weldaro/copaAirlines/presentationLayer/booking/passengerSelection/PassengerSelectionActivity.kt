/*
 * Lets the user pick passenger counts on three counters (c, g, k) and returns them as the ADULTS,
 * CHILDREN and INFANTS extras. onCreate seeds the counters from the launching intent and registers
 * this activity as each counter's listenerIndAndDec. After that, onViewEvent runs on every counter
 * change. It resets the message views b, j and f, shows at most one of them, then calls
 * updateLimits and updateContentDescriptions, in that order. updateLimits caps the counters,
 * enables or disables the submit view i through updateSubmitButton, and may force the infant
 * message j on. PassengerSelectionLimits holds a reference to this activity, which onDestroy
 * clears.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import analytics.AppUtils

import app.passenger.PassengerSelectionLimits
import app.passenger.PassengerView

import com.mttnow.android.copa.production.R

import app.activity.BaseActivity

import app.accessibility.ViewEventListener

import app.ui7.PassengerSelectionBinding

class PassengerSelectionActivity : BaseActivity(), PassengerView, View.OnClickListener,
    ViewEventListener {
    private val bindingHolder: Lazy<PassengerSelectionBinding> = lazy { PassengerSelectionBinding.inflate(layoutInflater) }
    /**
     * Receives this activity twice; updateLimits later reads its activity property and casts it
     * back to this class.
     */
    private val limitsHolder = lazy { PassengerSelectionLimits(this, this) }

    /**
     * All three messages are hidden first, so a message set by an earlier event does not linger. A
     * message is shown only when currentValue equals eventType. For c, isEvent true picks the
     * "_up" text and anything else picks "_down"; for g and k, a message appears only when isEvent
     * is true.
     */
    override fun onViewEvent(eventSource: View?, eventType: Int, currentValue: Int?, isEvent: Boolean?) {
        binding().b.visibility = View.GONE
        binding().j.visibility = View.GONE
        binding().f.visibility = View.GONE
        when (eventSource?.id) {
            binding().c.id -> {
                if (currentValue == eventType) {
                    binding().b.visibility = View.VISIBLE
                    if (isEvent == true) {
                        binding().b.text =
                            getString(R.string.bookign_passengers_adults_error_up)
                    } else {
                        binding().b.text =
                            getString(R.string.bookign_passengers_adults_error_down)
                    }
                }
            }

            binding().g.id -> {
                if (currentValue == eventType) {
                    if (isEvent == true) {
                        binding().f.visibility = View.VISIBLE
                        if (isEvent == true) {
                            binding().f.text =
                                getString(R.string.bookign_passengers_adults_error_up)
                        }
                    }
                }
            }

            binding().k.id -> {
                if (currentValue == eventType) {
                    if (isEvent == true) {
                        binding().j.visibility = View.VISIBLE
                        // Despite its name, this sums all three counters. For example, 3+2+3=8
                        // shows the "adults error up" text, while 2+1+2=5 shows the babies error.
                        val adults = binding().c.values + binding().g.values + binding().k.values
                        when (adults) {
                            8 -> {
                                binding().j.text =
                                    getString(R.string.bookign_passengers_adults_error_up)
                            }

                            else -> {
                                binding().j.text =
                                    getString(R.string.bookign_passengers_babies_error)
                            }
                        }
                    }
                }
            }
        }

        // updateLimits must run first, because it can make j visible, and
        // updateContentDescriptions includes only the messages that are visible.
        updateLimits()
        updateContentDescriptions()
    }

    fun updateSubmitButton()
    {
        // Submit is enabled only when none of the three counters reports hasError.
        if (!binding().c.hasError() &&
            !binding().g.hasError() &&
            !binding().k.hasError())
        {
            // Enabled state: the view is clickable and announced to accessibility services, so
            // onClick can receive it.
            binding().i.isSelected = true
            binding().i.isClickable = true
            binding().i.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding().i.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
            binding().i.setTextColor(ContextCompat.getColor(this, R.color.gray_50))
        }
        else
        {
            // Disabled state: the view is not clickable, so onClick never sees i, and it is hidden
            // from accessibility services.
            binding().i.isSelected = false
            binding().i.isClickable = false
            binding().i.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding().i.setBackgroundColor(ContextCompat.getColor(this, R.color.gray))
            binding().i.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
        }
    }

    fun updateLimits()
    {
        val currentAdults = binding().c.values
        val currentChildren = binding().g.values
        val currentChildrenInfants = binding().k.values
        val limits = limits()

        // At the passenger limit, cap each counter at its current value (infants also by the adults)
        if (currentAdults + currentChildren + currentChildrenInfants == 8) {
            // This is the smaller of adults and infants. For example, 3 adults, 1 child and 4
            // infants total 8; since 3<4, k's max becomes 3.
            val max = if (currentAdults<currentChildrenInfants) currentAdults else currentChildrenInfants

            (limits.activity as? PassengerSelectionActivity)?.let {
                it.binding().c.max = currentAdults
                it.binding().g.max = currentChildren
                it.binding().k.max = max
            }
        } else {
			// Below a total of 8, the caps come from setLimits, which is given only the adult
			// count.
			limits.setLimits(currentAdults)
        }

        (limits.activity  as? PassengerSelectionActivity)?.updateSubmitButton()

        (limits.activity as? PassengerSelectionActivity)?.let { activity ->

            val textColor = ContextCompat.getColor(activity, R.color.gray_600)
            val textColorError = ContextCompat.getColor(activity, R.color.red)
            // j is recolored on every call. When k reports an error, its text and visibility are
            // set even if onViewEvent just hid it.
            val infantsError = activity.binding().k.hasError()

            activity.binding().j.setTextColor(
                if (infantsError)
                    textColorError
                else
                    textColor
            )

            if (infantsError) {
                activity.binding().j.text =
                    activity.getString(R.string.bookign_passengers_babies_error)
                activity.binding().j.visibility = View.VISIBLE
            }
        }


    }

    fun binding() = bindingHolder.value
    fun limits() = limitsHolder.value

    override fun onClick(view: View?) {
        when (view?.id) {
            binding().i.id -> {
                // These keys match the ones read in onCreate, so a caller can pass the result
                // straight back in to restore the counts.
                val resultIntent = Intent().apply {
                    this.putExtra("ADULTS", binding().c.values)
                    this.putExtra("CHILDREN", binding().g.values)
                    this.putExtra("INFANTS", binding().k.values)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            binding().e.id -> {
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding().a)
        binding().c.listenerIndAndDec = this
        binding().g.listenerIndAndDec = this
        binding().k.listenerIndAndDec = this

        binding().i.setOnClickListener(this)
        binding().e.setOnClickListener(this)

        val values = intent?.extras
        // Missing extras or a null intent fall back to 1 adult, 0 children and 0 infants.
        val adults: Int = values?.getInt("ADULTS", 1) ?: 1
        val children: Int = values?.getInt("CHILDREN", 0) ?: 0
        val infants: Int = values?.getInt("INFANTS", 0) ?: 0

        binding().c.values = adults
        binding().g.values = children
        binding().k.values = infants

        // Sets the caps before updateLimits runs; updateLimits may replace them when the total is
        // already 8.
        limits().setLimits(binding().c.values)

        updateLimits()

        // updateLimits reaches updateSubmitButton only through the limits cast, so this direct
        // call ensures the button state is set.
        updateSubmitButton()

        // The subtitle's accessibility text wraps its own current text in a formatted string.
        binding().m.contentDescription = getString(
            R.string.cd_bookign_passengers_subtitle,
            binding().m.text.toString()
        )
        AppUtils.applyTitleStyle(binding().n)
        updateContentDescriptions()
    }


    override fun onDestroy() {
        // Clearing the reference stops PassengerSelectionLimits from holding the destroyed
        // activity and makes later casts in updateLimits yield null.
        limits().activity = null
        super.onDestroy()
    }

    fun updateContentDescriptions() {
        // Builds the fragments in the order b, j, f, each paired with its label d, l or h. The
        // same combined text is then appended to all three counters' descriptions.
        var contentDescription = ""
        if (binding().b.visibility != View.GONE)
            contentDescription = contentDescription + getString(R.string.cd_booking_passengers_in_line_error, binding().d.text, binding().b.text)
        if (binding().j.visibility != View.GONE)
            contentDescription = contentDescription + getString(R.string.cd_booking_passengers_in_line_error, binding().l.text, binding().j.text)
        if (binding().f.visibility != View.GONE)
            contentDescription = contentDescription + getString(R.string.cd_booking_passengers_in_line_error, binding().h.text, binding().f.text)

        // The plural form is chosen by the count; for example, a value of 1 picks the "one" form,
        // and the count is also passed as the format argument.
        val adultsDescription = binding().d.text.toString() + " " + resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_adults, binding().c.values, binding().c.values) + contentDescription
        binding().c.add.contentDescription =
            getString(R.string.cd_bookign_passengers_plus_button, adultsDescription)
        binding().c.subtract.contentDescription =
            getString(R.string.cd_bookign_passengers_minus_button, adultsDescription)
        binding().c.setNumberDescription(resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_number_adults, binding().c.values, binding().c.values))

        // Same pattern as for adults, using label h and counter g.
        val childrenDescription = binding().h.text.toString() + " " + resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_child, binding().g.values, binding().g.values) + contentDescription
        binding().g.add.contentDescription =
            getString(R.string.cd_bookign_passengers_plus_button, childrenDescription)
        binding().g.subtract.contentDescription =
            getString(R.string.cd_bookign_passengers_minus_button, childrenDescription)
        binding().g.setNumberDescription(resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_number_children, binding().g.values, binding().g.values))

        // Same pattern using label l and counter k; the resulting descriptions are rebuilt after
        // every counter event.
        val infantsDescription = binding().l.text.toString() + " " + resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_infant, binding().k.values, binding().k.values) + contentDescription
        binding().k.add.contentDescription =
            getString(R.string.cd_bookign_passengers_plus_button, infantsDescription)
        binding().k.subtract.contentDescription =
            getString(R.string.cd_bookign_passengers_minus_button, infantsDescription)
        binding().k.setNumberDescription(resources.getQuantityString(R.plurals.cd_booking_passengers_current_state_number_babies, binding().k.values, binding().k.values))
    }
}

/*
 * Lets a user add a special service request to one flight of a trip. The binding and the presenter
 * both come from SpecialRequestProvider, and onCreate shows a bulleted disclaimer, then posts a
 * TaskRunnable on the root's next animation frame. Tapping a dropdown disables submit, hides the
 * keyboard, and clears and reopens the list. onAddServiceClick turns the dropdown choices into a
 * service code, builds an AddSpecialRequest for the chosen passenger and flight, and sends it
 * through ProxyRequests with the presenter as callback. The progress bar is shown while this runs
 * and is hidden on each early exit and by both error views; errorText and iconView retry by
 * fetching the trip.
 */
package com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView

import androidx.core.content.ContextCompat

import app.accessibility.AccessibleArrayAdapter
import analytics.AppUtils
import app.service.TripOperation
import app.activity.BaseActivity
import app.ui7.RowLayoutBinding
import app.util4.FlightDateFormatter
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.requests.AddSpecialRequestPresenter
import app.requests.AddSpecialRequestView
import app.requests.DropdownItemClickListener
import app.requests.SpecialRequestPresenter
import app.requests.SpecialRequestProvider
import app.data.ResourceHandler
import app.tasks.TaskRunnable
import core.RequestHeaders.create as buildHeaders

import com.weldaro.copaAirlines.domainLayer.models.request.AddSpecialRequest
import com.weldaro.copaAirlines.domainLayer.models.request.PassengerToAddSpecialRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.AddSpecialRequestResponse.AddSpecialRequestResponse
import com.mttnow.android.copa.production.R

import java.util.Locale

class AddSpecialRequestActivity : BaseActivity(), AddSpecialRequestView, View.OnClickListener {
    /**
     * The same provider returns the binding for argument 0 and the presenter for argument 1, and
     * each result is cast to its type here.
     */
    private val bindingLazy = lazy { SpecialRequestProvider(this, 0).invoke() as RowLayoutBinding }
    /**
     * The presenter may be null, so callers reach it through safe calls.
     */
    private val presenterLazy = lazy { SpecialRequestProvider(this, 1).invoke() as AddSpecialRequestPresenter? }

    companion object {
        const val ZERO = 0
    }

    override fun getBinding() = bindingLazy.value
    fun getPresenter() = presenterLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(this.getBinding().root)

        this.getBinding().errorText.setOnClickListener(this)
        this.getBinding().iconView.setOnClickListener(this)

        val disclaimer = this.getString(R.string.add_special_request_bottom_disclaimer)
        this.getBinding().titleText.apply {
                // Splitting on "\n" and joining again gives back the same text. For "ab\ncd" the
                // lines are ["ab","cd"], so the spans cover 0..3 ("ab\n") and 3..5 ("cd").
                val lines = disclaimer.split("\n")
                SpannableString(lines.joinToString("\n")).apply {
                    // Each bullet covers its line and the line break after it
                    var start = 0
                    lines.forEachIndexed { lineIndex, line ->
                        val end = start + line.length + if (lineIndex == lines.size - 1) 0 else 1
                        this.setSpan(
                            BulletSpan(16),
                            start,
                            end,
                            0
                        )
                        start = end
                    }
                    text = this
                }
            }

        this.getBinding().root.apply {
            this.postOnAnimation(TaskRunnable(24, this@AddSpecialRequestActivity))
        }
    }

    fun onCloseErrorClick(view: View) {
        this.getBinding().contentLayout.visibility = View.GONE
        this.getBinding().buttonBar.visibility = View.VISIBLE
    }

    fun onBackgroundClick(view: View) {
        this.finishAfterTransition()
    }

    fun onAddServiceClick(view: View) {
        (this.getPresenter() as SpecialRequestPresenter?)?.apply {
            // The tag must be an Int; it is used below as the index into passengers, and a missing
            // or non-Int tag aborts the request.
            val serviceType = this@AddSpecialRequestActivity.getBinding().firstDropdown.tag as? Int
            val serviceOption = this@AddSpecialRequestActivity.getBinding().secondDropdown.text.toString()
            val wheelOrFood = this@AddSpecialRequestActivity.getBinding().thirdDropdown.text.toString()
            this.activity?.let {
                (it as AddSpecialRequestActivity).getBinding().progressBar.visibility = View.VISIBLE
            }
            // When the second dropdown equals primaryKeyword or secondaryKeyword, ignoring case,
            // the code is taken from the service whose description matches the third dropdown;
            // otherwise it is taken from the service matching the second dropdown. Example: if the
            // second dropdown equals primaryKeyword and the third is "x", the first service
            // described "X" gives the code. No match gives null.
            val specialServiceCode = when {
                serviceOption.uppercase(Locale.ROOT)
                    .equals(this.primaryKeyword.uppercase(Locale.ROOT)) ||
                        serviceOption.uppercase(
                            Locale.ROOT
                        ).equals(this.secondaryKeyword.uppercase(Locale.ROOT)) ->
                    this.specialServices?.mapNotNull {
                        it.code.takeIf { _ ->
                            it.description.uppercase(Locale.ROOT)
                                .equals(wheelOrFood.uppercase(Locale.ROOT))
                        }
                    }?.firstOrNull()
                else ->
                    this.specialServices?.mapNotNull {
                        it.code.takeIf { _ ->
                            it.description.uppercase(Locale.ROOT)
                                .equals(serviceOption.uppercase(Locale.ROOT))
                        }
                    }?.firstOrNull()
            }
            // An out-of-range flightIndex, or a missing trip or flight list, gives null.
            val flight =
                this.trip?.flights?.getOrNull(
                    this.flightIndex
                )
            // Any missing value hides the spinner and returns before anything is tracked or sent.
            if (serviceType == null || flight == null || specialServiceCode == null) {
                this@AddSpecialRequestActivity.getBinding().progressBar.visibility = View.GONE
                return
            }

            // The event is tracked only after the checks pass, before the passenger is checked.
            AppUtils.trackAppEvent(
                ResourceHandler.applicationInstance,
                "Add_Special_Request",
                mapOf(
                    "Flight_Number" to flight.flightNumber,
                    "SSR" to specialServiceCode,
                    "PNR" to this.pnr
                )
            )
            val passenger =
                this.passengers?.getOrNull(
                    serviceType
                )
            // The estimated date is parsed and reformatted with FlightDateFormatter before it is
            // placed in the flight info.
            val parsedDate = FlightDateFormatter.parseDate.parse(flight.flightEstimatedDate)
            val formattedDate = FlightDateFormatter.formatResponseDate(parsedDate)
            val flightToAddRequestSpecial =
                flight.toFlightInfo(
                    listOf(specialServiceCode),
                    formattedDate
                )

            // A request is built only when a passenger exists at that index and has both a given
            // name and a last name.
            val passengerToAddSpecialRequest = if (passenger?.givenName != null && passenger.lastName != null) {
                PassengerToAddSpecialRequest(
                    passenger.givenName,
                    passenger.lastName,
                    passenger.typeCode,
                    passenger.travelerKey,
                    listOf(flightToAddRequestSpecial)
                )
            } else null
            if (passengerToAddSpecialRequest != null) {
                val serviceRequest = AddSpecialRequest(this.pnr, listOf(passengerToAddSpecialRequest))
                // The presenter is passed as the callback target, so the response or error returns
                // through it.
                ProxyRequests.executeRequest(
                    ProxyData(
                        "/reservation/ssr/add-ssr",
                        2,
                        buildHeaders(true),
                        TripOperation.ADD_SPECIAL_REQUEST,
                        this,
                        serviceRequest,
                        AddSpecialRequestResponse::class.java,
                        false,
                        null,
                        1280
                    )
                )
            } else {
                // Without a usable passenger nothing is sent, so the spinner is hidden here.
                this@AddSpecialRequestActivity.getBinding().progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * The generic error shows the close button and hides the retry controls. The availability
     * error does the reverse, showing errorText and iconView and hiding the close button.
     */
    override fun showGenericError() {
        this.getBinding().contentLayout.visibility = View.VISIBLE
        this.getBinding().buttonBar.visibility = View.GONE
        this.getBinding().subtitleText.text = this.getString(R.string.add_special_request_error)
        this.getBinding().subtitleText.contentDescription = this.getString(R.string.cd_add_special_request_error)
        this.getBinding().closeButton.visibility = View.VISIBLE
        this.getBinding().errorText.visibility = View.GONE
        this.setButtonsVisible(false)
        this.getBinding().progressBar.visibility = View.GONE
    }

    override fun showAvailabilityError() {
        this.getBinding().subtitleText.text = this.getString(R.string.add_special_request_availability_error)
        this.getBinding().subtitleText.contentDescription =
            this.getString(R.string.cd_add_special_request_availability_error)
        this.getBinding().contentLayout.visibility = View.VISIBLE
        this.getBinding().closeButton.visibility = View.GONE
        this.getBinding().buttonBar.visibility = View.GONE
        this.setButtonsVisible(true)
        this.getBinding().progressBar.visibility = View.GONE
    }

    /**
     * Changes the same five properties as enableSubmitButton with the opposite values; the two
     * must stay in step.
     */
    override fun disableSubmitButton() {
        this.getBinding().actionButton.apply {
            isSelected = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setBackgroundResource(R.drawable.rect_gray)
            setTextColor(ContextCompat.getColor(this@AddSpecialRequestActivity, R.color.regular_secondary_dark))
        }
    }

    override fun showServiceTypeError() {
        this.getBinding().firstControlLayout.error = this.getString(R.string.add_special_request_service_type_error)
    }

    /**
     * isWillChair picks only the hint and the content description. The adapter, click listener and
     * item listener are attached again on every call.
     */
    override fun setupOptionsDropdown(serviceStrings: ArrayList<String>, isWillChair: Boolean) {
        val adapter = AccessibleArrayAdapter(this, serviceStrings)
        if (isWillChair) {
            this.getBinding().thirdDropdown.hint = this.getString(R.string.add_special_request_wheel_chair_type)
            this.getBinding().secondControlLayout.contentDescription = this.getString(R.string.cd_add_special_request_wheelchair)
        } else {
            this.getBinding().thirdDropdown.hint = this.getString(R.string.add_special_request_food_type)
            this.getBinding().secondControlLayout.contentDescription = this.getString(R.string.cd_add_special_request_food_type)
        }
        this.getBinding().thirdDropdown.apply {
           this.setAdapter(adapter)
            this.setOnClickListener(this@AddSpecialRequestActivity)
            onItemClickListener = DropdownItemClickListener(this@AddSpecialRequestActivity, serviceStrings, 1)
        }
    }

    /**
     * This empties the presenter's request queue and drops its activity reference after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.getPresenter() as SpecialRequestPresenter?)?.apply {
            this.requestQueue.clear()
            this.activity = null
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            this.getBinding().firstDropdown.id,
            this.getBinding().secondDropdown.id,
            this.getBinding().thirdDropdown.id
            ->{
                // Changing a selection disables submit until it is enabled again. Focus moves to
                // the root and the keyboard is hidden before the tapped dropdown is cleared and
                // its list is shown 100 ms later.
                this.disableSubmitButton()
                this.getBinding().root.requestFocus()
                this.getSystemService(Context.INPUT_METHOD_SERVICE).apply {
                    (this as InputMethodManager?)?.hideSoftInputFromWindow(this@AddSpecialRequestActivity.getBinding().root.windowToken, ZERO)
                }
                (v as AutoCompleteTextView).text.clear()
                v.postDelayed({
                    v.showDropDown()
                }, 100)
            }
            this.getBinding().errorText.id,
            this.getBinding().iconView.id ->{ this.getPresenter()?.fetchTrip() }
            else ->{}
        }
    }

    override fun enableSubmitButton() {
        this.getBinding().actionButton.apply {
            isSelected = true
            isClickable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setBackgroundResource(R.drawable.rect_blue)
            setTextColor(ContextCompat.getColor(this@AddSpecialRequestActivity, R.color.gray_50))
        }
    }

    /**
     * Both retry controls always share the same visibility.
     */
    fun setButtonsVisible(value: Boolean) {
        this.getBinding().errorText.visibility = AppUtils.booleanToVisibility(value)
        this.getBinding().iconView.visibility = AppUtils.booleanToVisibility(value)
    }

}

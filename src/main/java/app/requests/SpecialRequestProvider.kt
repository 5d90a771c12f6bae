/*
 * Builds either the add-special-request screen's view binding or its presenter, depending on kind.
 * Kind 0 inflates activity_add_special_request without a parent and looks up each required child
 * in a fixed order. It throws NullPointerException naming the first absent ID, then packs the
 * found views into RowLayoutBinding. Any other kind reads booking details from the activity's
 * intent extras. It returns a SpecialRequestPresenter built with two description strings from the
 * activity's resources, or null when flightPosition, pnr or surname is unavailable.
 */
package app.requests

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui7.RowLayoutBinding
import common.PageLoaderBinding
import views.ViewFinder as ViewBindings
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.mttnow.android.copa.production.R

class SpecialRequestProvider(val activity: AddSpecialRequestActivity, val kind: Int) : () -> Any? {


    override fun invoke(): Any? {
        when (kind){
            0->{
                // A null parent with attachToRoot false returns the layout's own root, not
                // attached to anything. Without a parent, the root's layout attributes from the
                // XML are not turned into LayoutParams.
                val rootView = activity.layoutInflater.inflate(
                    R.layout.activity_add_special_request,
                    null,
                    false)

        // ViewBindings here is views.ViewFinder under an alias. The as-Type? cast lets a missing
        // view reach the elvis throw, while a view of another type throws ClassCastException.
        val addServiceButton = ViewBindings.findChildViewById(rootView, R.id.add_service_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.add_service_button))

        // This lookup keeps no reference, and neither do guideline_end, guideline_start, header,
        // scroll, title and tvDisclaimerTitle. Those views are only required to exist, so a layout
        // lacking any of them still fails here.
        ViewBindings.findChildViewById(rootView, R.id.backgroundPopUp)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.backgroundPopUp))

        val btCloseError = ViewBindings.findChildViewById(rootView, R.id.bt_close_error) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bt_close_error))

        val disclaimerContainer = ViewBindings.findChildViewById(rootView, R.id.disclaimerContainer) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.disclaimerContainer))

        val errorContainer = ViewBindings.findChildViewById(rootView, R.id.errorContainer) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.errorContainer))

        ViewBindings.findChildViewById(rootView, R.id.guideline_end) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.guideline_end))

        ViewBindings.findChildViewById(rootView, R.id.guideline_start) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.guideline_start))

        ViewBindings.findChildViewById(rootView, R.id.header) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.header))

        val ivRetry = ViewBindings.findChildViewById(rootView, R.id.iv_retry) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_retry))

        val loader = ViewBindings.findChildViewById(rootView, R.id.loader) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))

        // pageLoader is taken as a plain View with no cast, and only its PageLoaderBinding wrapper
        // is passed on.
        val pageLoader = ViewBindings.findChildViewById(rootView, R.id.pageLoader)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pageLoader))

        val bindingPageLoader = PageLoaderBinding.bind(pageLoader)

        val passengerAutoComplete = ViewBindings.findChildViewById(rootView, R.id.passengerAutoComplete) as AutoCompleteTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.passengerAutoComplete))

        ViewBindings.findChildViewById(rootView, R.id.scroll) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.scroll))

        val serviceAutoComplete = ViewBindings.findChildViewById(rootView, R.id.serviceAutoComplete) as AutoCompleteTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.serviceAutoComplete))

        val serviceField = ViewBindings.findChildViewById(rootView, R.id.serviceField) as MyTextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.serviceField))

        val subMenuAutoComplete = ViewBindings.findChildViewById(rootView, R.id.subMenuAutoComplete) as AutoCompleteTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.subMenuAutoComplete))

        val subMenuField = ViewBindings.findChildViewById(rootView, R.id.subMenuField) as MyTextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.subMenuField))

        ViewBindings.findChildViewById(rootView, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title))

        val tvDisclaimer = ViewBindings.findChildViewById(rootView, R.id.tvDisclaimer) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDisclaimer))

        ViewBindings.findChildViewById(rootView, R.id.tvDisclaimerTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDisclaimerTitle))

        val tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_error))

        val tvRetry = ViewBindings.findChildViewById(rootView, R.id.tv_retry) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_retry))

        // The root must be a ConstraintLayout. This cast comes after all lookups, so a missing
        // child is reported before a wrong root type.
        val root = rootView as ConstraintLayout

        // The sixteen arguments are positional and must follow RowLayoutBinding's constructor
        // order. They include only the views kept in variables above, and the page loader goes in
        // as its binding, not the raw view.
        return RowLayoutBinding(root, addServiceButton, btCloseError,
            disclaimerContainer, errorContainer, ivRetry,
            loader, bindingPageLoader, passengerAutoComplete, serviceAutoComplete, serviceField,
            subMenuAutoComplete, subMenuField, tvDisclaimer, tvError,
            tvRetry)

            }
            else->{
                // Bundle.getInt returns 0 for an absent key. flightPosition is therefore null only
                // when the intent or its extras are null, never because this key is missing.
                val flightPosition = activity.intent?.extras?.getInt("flightPosition")
                val pnr = activity.intent?.extras?.getString("pnr")
                val surname = activity.intent?.extras?.getString("surname")
                // travelerKey and whoTravelerKeys may be null and are passed through to the
                // presenter unchecked.
                val travelerKey = activity.intent?.extras?.getString("travelerKey")
                val whoTravelerKeys = activity.intent.extras?.getStringArrayList("whoTravelerKeys")

                // Only these three values gate creation. For example, extras holding pnr and
                // surname but no flightPosition key still pass, since flightPosition reads as 0.
                return if (flightPosition != null && pnr != null && surname != null) {
                    // Both description strings are resolved only on this branch, when a presenter
                    // is actually built.
                    val foodTypeDescription = activity.resources.getString(R.string.add_special_request_food_type_description)
                    val wheelChairTypeDescription = activity.resources.getString(R.string.add_special_request_wheel_chair_type_description)
                    SpecialRequestPresenter(activity, activity, pnr, surname,  flightPosition, travelerKey, whoTravelerKeys, foodTypeDescription, wheelChairTypeDescription)
                } else {
                    // Callers receive null rather than an exception when the pnr, surname or
                    // extras are missing.
                    null
                }
            }

        }
    }




}

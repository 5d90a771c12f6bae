/*
 * Drives the email-confirmation screen from asynchronous results delivered to `onSuccess` and
 * `onError`, each keyed by a `TripOperation` tag and a server flag. A countries result fills the
 * phone-country dropdown. A confirmation-email success records analytics, then runs a background
 * flag update for the PNR, whose handlers report back under `UPDATE_EMAIL_CONFIRMATION_STATUS`. A
 * non-server success with that tag closes the activity. Failures hide the loading UI and may close
 * the screen, and `errorShown` carries state between successive email errors.
 */
package sollavan

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ProgressBar
import analytics.AppUtils
import app.accessibility.AccessibleFilterSelectAdapter
import app.api.callbacks.ConnectivityState
import app.data.ServiceHub
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.ResponseMapper
import app.data.tasks.TripFlagUpdateTask
import app.di.ItemClickListener
import logging.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import app.boardingpass.ui.Subscriber as Subscriptions
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity
import kotlin.jvm.internal.Ref
import messaging.ServiceCall

class SollaVanPresenter(
    view: SollaVanActivity?,
    context: SollaVanActivity,
    private val pnr: String,
) : SollaVanListener {

    /**
     * Every callback casts this back to `SollaVanActivity?` to reach its binding and intent, and a
     * null view skips the UI work.
     */
    var view: SollaVanView? = view

    private val context: Context = context

    /**
     * Lazy, so the holder is created only when a confirmation-email success first subscribes the
     * flag update.
     */
    val disposeBag = lazy { SubscriptionHolder() }

    /**
     * Set by the first server email error; any later one closes the screen.
     */
    private var errorShown = false

    /**
     * Stays null until a countries result arrives as an array.
     */
    var countries: List<Country>? = null

    override fun onSuccess(result: Any?, tag: TripOperation, fromServer: Boolean) {
        val updateStatus = TripOperation.UPDATE_EMAIL_CONFIRMATION_STATUS
        // Server results handle only `GET_COUNTRIES` and `CONFIRMATION_EMAIL`; any other tag is
        // logged.
        if (fromServer) {
            if (tag == TripOperation.GET_COUNTRIES) {
                val view = this.view as SollaVanActivity?
                val binding = view?.binding
                val buttonRow = binding?.secondaryContainer
                // The loading UI is hidden before the result type is checked, so a non-array
                // result still clears the spinner.
                buttonRow?.setVisibility(View.GONE)
                val toolbarBinding = binding?.progressWrapper
                val progressBar = toolbarBinding?.progressBar as ProgressBar?
                progressBar?.setVisibility(View.GONE)
                if (result is Array<*>) {
                    val filterIsInstance = result.filterIsInstance<Country>()
                    val view2 = this.view as SollaVanActivity?
                    if (view2 != null) {
                        val list = ArrayList<SpannableString>()
                        for (country in filterIsInstance) {
                            val phonesCodes = country.phonesCodes
                            // One entry per calling code, so a country with two codes appears
                            // twice, and null `phonesCodes` adds nothing. For example, code 507
                            // and name Panama give "+507  Panama".
                            val arrayList = phonesCodes?.map { countryCallingCode ->
                                val builder = StringBuilder()
                                builder.append("+")
                                builder.append(countryCallingCode)
                                builder.append("  ")
                                builder.append(country.name)
                                val string = builder.toString()
                                val spannableString = SpannableString(string)
                                // Black, bold "+code" prefix
                                spannableString.setSpan(ForegroundColorSpan(-16777216), 0, countryCallingCode.toString().length + 1, 33)
                                spannableString.setSpan(StyleSpan(1), 0, countryCallingCode.toString().length + 1, 33)
                                spannableString
                            } ?: emptyList()
                            list.addAll(arrayList)
                        }
                        val filterSelectAdapter = AccessibleFilterSelectAdapter(view2, list)
                        val dropdown = view2.binding.countryInput
                        // Suggestions appear after the first typed character.
                        dropdown.setThreshold(1)
                        dropdown.setAdapter(filterSelectAdapter)
                        dropdown.setOnItemClickListener(ItemClickListener(2, view2))
                        dropdown.setOnFocusChangeListener(FocusChangeListener(view2, filterSelectAdapter, 0))
                    }
                    // Stored even when the view is gone.
                    this.countries = filterIsInstance
                    return
                }
                return
            }
            if (tag == TripOperation.CONFIRMATION_EMAIL) {
                val view3 = this.view as SollaVanActivity?
                if (view3 != null) {
                    val dropdownText = view3.binding.countryInput.getText()
                    val secondaryInputText = view3.binding.phoneInput.getText()
                    // True only when both country and phone are non-blank; it is sent as
                    // `Was_Send_The_Phone`.
                    val hasAppliedEmail = !dropdownText.isNullOrBlank() && !secondaryInputText.isNullOrBlank()
                    val intent = view3.getIntent()
                    val extras = intent?.getExtras()
                    val emailFromExtras = extras?.getString("email")?.lowercase()
                    val inputText = view3.binding.emailInput.getText()?.toString()?.lowercase()
                    // Both sides are already lowercased, so case differences alone never count as
                    // a change. A null extra against typed text counts as changed, while both null
                    // counts as unchanged.
                    val emailChanged = !emailFromExtras.equals(inputText, false)
                    val intent2 = view3.getIntent()
                    val extras2 = intent2?.getExtras()
                    val emailExtra = extras2?.getString("email")
                    // Autofill is reported when the intent carried a non-blank email.
                    val emailWasBlank = emailExtra == null || emailExtra.isBlank()
                    val emailMap = mapOf(
                        "Was_Change_The_Email_Field" to emailChanged,
                        "Was_Autofill_The_Email" to !emailWasBlank,
                        "Was_Send_The_Phone" to hasAppliedEmail
                    )
                    // On the map `plus`, keys from `emailMap` replace any equal keys in the
                    // tracking params.
                    val params = view3.getTrackingParams() + emailMap
                    AppUtils.trackActivityEvent(view3, "Email_Confirmation_Confirm", params)
                }
                val database = ServiceHub.getObriNoDatabase(this.context)
                val disposeBag = this.disposeBag.value
                // Shared between the success and error handlers
                val serviceCall = Ref.ObjectRef<Any?>()
                serviceCall.element = ServiceCall(this, updateStatus, null)
                // The task runs on the IO scheduler, and its result is delivered on the main
                // thread.
                val single = Single.fromCallable(TripFlagUpdateTask(database, this.pnr))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val responseMapper = ResponseMapper(serviceCall, this, updateStatus, 1)
                val stage = single.map(FunctionAdapter(17, responseMapper))
                val errorMapper = ErrorResultMapper(serviceCall, this, updateStatus, 21)
                // `SingleOnErrorReturn` replaces a failure with the value from `errorMapper`, so
                // the chain emits instead of erroring. The subscription is kept in `disposeBag`.
                Subscriptions.register(SingleOnErrorReturn(stage, errorMapper, null), serviceCall.element, disposeBag)
            } else {
                ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromServer, true))
            }
            return
        }
        // Of the non-server results, only the flag-update status is handled, and it closes the
        // activity.
        if (tag == updateStatus) {
            val view4 = this.view as SollaVanActivity?
            if (view4 != null) {
                view4.finishWithResult()
                return
            }
            return
        }
        ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromServer, true))
    }

    override fun onError(error: Throwable?, tag: TripOperation, serverError: Boolean) {
        // Non-server failures of the flag update are dropped silently; other non-server failures
        // are logged.
        if (!serverError) {
            if (tag == TripOperation.UPDATE_EMAIL_CONFIRMATION_STATUS) {
                return
            }
            ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, false, false))
            return
        }
        // A failed countries load hides both the loading UI and the form, title and footer.
        if (tag == TripOperation.GET_COUNTRIES) {
            val view = this.view as SollaVanActivity?
            if (view != null) {
                view.binding.secondaryContainer.setVisibility(View.GONE)
                val toolbarBinding = view.binding.progressWrapper
                val progressBar = toolbarBinding.progressBar as ProgressBar
                progressBar.setVisibility(View.GONE)
            }
            val view2 = this.view as SollaVanActivity?
            if (view2 != null) {
                val binding = view2.binding
                binding.formLayout.setVisibility(View.GONE)
                binding.footerText.setVisibility(View.GONE)
                binding.title.setVisibility(View.GONE)
            }
            // With no server connectivity the screen closes; otherwise it stays open with the form
            // hidden.
            if (!(ConnectivityState.getCanConnectToServer() as Boolean)) {
                (this.view as SollaVanActivity?)?.finishWithResult()
                return
            }
            return
        }
        // A failed confirmation email records analytics, shows the container again and removes the
        // submit overlay and progress.
        if (tag == TripOperation.CONFIRMATION_EMAIL) {
            val view3 = this.view as SollaVanActivity?
            view3?.let {
                AppUtils.trackActivityEvent(it, "Email_Confirmation_Error", it.getTrackingParams())
                it.binding.container.setVisibility(View.VISIBLE)
            }
            val view4 = this.view as SollaVanActivity?
            view4?.let {
                val binding = it.binding
                binding.submitOverlay.setVisibility(View.GONE)
                binding.submitProgress.setVisibility(View.GONE)
            }
            // The first failure only restores the form. Because the flag is never reset, every
            // later failure closes the screen.
            if (this.errorShown) {
                (this.view as SollaVanActivity?)?.finishWithResult()
            }
            this.errorShown = true
            return
        }
        // Server errors for any other tag are only logged.
        ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, true, false))
    }
}

/*
 * Asks for a contact email, and optionally a phone, for the booking whose PNR arrives in the
 * intent, then sends them to a proxy endpoint. onCreate sets up listeners and watchers, logs the
 * open event, disables confirmation, fills any email passed in, and has the presenter load the
 * country list. validateEmail and validatePhone enable or disable the two confirm controls, label
 * and confirmLayout, and post SollaVanAction updates; the phone rule depends on that country list.
 * Tapping confirm shows a progress overlay and runs a ProxyRequests call with the presenter in its
 * request data. onDestroy detaches the presenter's view; every later access goes through
 * presenter.view with a nullable cast, so UI work is then skipped.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import analytics.AppUtils
import androidx.core.content.ContextCompat
import app.api.ServiceHelpers
import app.activity.BaseActivity
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.request.ConfirmationEmail
import com.weldaro.copaAirlines.domainLayer.models.request.Phone
import com.mttnow.android.copa.production.R
import databinding.ActivityEmailCaptureBinding
import sollavan.SollaVanErrorUpdater as SollaVanAction
import sollavan.SollaVanListener
import sollavan.SollaVanPresenter
import sollavan.SollaVanTextWatcher
import sollavan.SollaVanView
import sollavan.SollaVanClickListener as EmailLayoutClickListener
import app.rendering.KeyboardVisibilityListener
import listeners.FocusChangeHandler
import core.RequestHeaders
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.service.TripOperation as RequestType
import app.teltavik.InputPatterns
import java.util.Locale

class SollaVanActivity : BaseActivity(), SollaVanView, View.OnClickListener {
    val binding by lazy { ActivityEmailCaptureBinding.inflate(layoutInflater) }

    /**
     * Missing extras become "", so the tracking params and the request path never contain null.
     */
    private val pnr by lazy { intent.getStringExtra("pnr") ?: "" }
    private val origin by lazy { intent.getStringExtra("originCode") ?: "" }
    private val destination by lazy { intent.getStringExtra("destinationCode") ?: "" }

    private val viewModel: SollaVanListener by lazy { SollaVanPresenter(this, this, pnr) }

    /**
     * One watcher class serves three fields, told apart only by the second argument.
     */
    private val phoneWatcher = SollaVanTextWatcher(this, 2)
    private val emailWatcher = SollaVanTextWatcher(this, 1)
    private val countryCodeWatcher = SollaVanTextWatcher(this, 0)

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun validateEmail(activity: SollaVanActivity) {
            var success = true
            with(activity) {
                binding.emailLayout.run {
                    // The end icon is shown at the start of every check; only the empty-field case
                    // below hides it again.
                    isEndIconVisible = true
                    if (binding.emailInput.text.toString()
                            .matches(InputPatterns.emailPattern)
                    ) {
                        binding.label.run {
                            isSelected = true
                            isClickable = true
                            importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES

                            setBackgroundResource(R.drawable.rect_blue)
                            setTextColor(ContextCompat.getColor(activity, R.color.gray_50))
                        }
                        with(binding.confirmLayout) {
                            isSelected = true
                            isClickable = true
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                            setBackgroundResource(R.color.blue)
                            setTextColor(ContextCompat.getColor(activity, R.color.gray_50))
                        }
                    } else {
                        disableConfirmButtons()
                        success = false
                    }
                    with(binding.emailLayout) {
                        // An empty field gets the mandatory-field error with no end icon.
                        // Non-empty text that fails the pattern gets the invalid-format error. A
                        // valid email sets error to null, which clears any earlier message.
                        error = if (!success && binding.emailInput.text.isNullOrEmpty()) {
                            contentDescription = getString(R.string.cd_email_capture_email)
                            isEndIconVisible = false
                            getString(R.string.email_capture_mandatory_error_field)
                        } else if (!success) {
                            contentDescription = getString(R.string.cd_email_capture_email)
                            getString(R.string.email_capture_mandatory_error_invalid_format)
                        } else null
                    }
                }
            }
        }
    }

    fun showValidEmailIcon() {
        binding.emailLayout.run {
            endIconDrawable = ContextCompat.getDrawable(this@SollaVanActivity, R.drawable.ic_check)
            setEndIconOnClickListener(EmailLayoutClickListener(this@SollaVanActivity, 0))
        }
    }

    /**
     * The phone regex is chosen from the country that matches the typed prefix.
     */
    fun validatePhone(text: CharSequence?) {
        val presenter = viewModel as SollaVanPresenter

        val prefix = binding.countryInput.text.toString()

        // Example: "+507" splits into "" and "507", giving 507. A prefix with no digits after the
        // last "+" gives null, so no country matches.
        val prefixCode = prefix.split("+").lastOrNull()?.toIntOrNull()
        // countries is null until the presenter's fetch finishes, and until then the default
        // pattern is used.
        val country: Country? = presenter.countries?.firstOrNull { country ->
            prefixCode != null && country.phonesCodes?.contains(prefixCode) == true
        }
        val phonePattern = country?.phoneRegex?.let { Regex(it) } ?: InputPatterns.phonePattern

        // An empty number with a blank prefix also counts as valid, since the phone is optional.
        // Only the failing branches disable the confirm controls; the valid branch does not enable
        // them.
        if (phonePattern.matches(text.toString()) || (text.isNullOrEmpty() && prefix.isBlank())) {
            (presenter.view as SollaVanActivity?)?.run {
                // The second argument picks which update SollaVanAction runs (2 valid, 1 blank
                // number, 0 invalid), and it runs on the next animation frame.
                binding.scroll.postOnAnimation(SollaVanAction(this, 2))
            }
        } else if (text.isNullOrBlank()) {
            (presenter.view as SollaVanActivity?)?.run {
                disableConfirmButtons()
                binding.scroll.postOnAnimation(SollaVanAction(this, 1))
            }
        } else {
            (presenter.view as SollaVanActivity?)?.run {
                disableConfirmButtons()
                binding.scroll.postOnAnimation(SollaVanAction(this, 0))
            }
        }
    }

    /**
     * Re-checks the number already typed, for example after the prefix has changed, and then posts
     * the footer update.
     */
    fun refreshPhoneState() {
        validatePhone(binding.phoneInput.text)
        binding.footerText.postOnAnimation(SollaVanAction(this, 3))
    }

    /**
     * Shared by the open and close events, so each one carries the same PNR and route fields.
     */
    fun getTrackingParams(): HashMap<String, String> = hashMapOf(
        Pair("PNR", pnr),
        Pair("Trip_Origin", origin),
        Pair("Trip_Destination", destination)
    )

    /**
     * Reverses what validateEmail does on success: both controls become grey, non-clickable and
     * hidden from accessibility.
     */
    fun disableConfirmButtons() {
        binding.label.run {
            isSelected = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            setBackgroundResource(R.drawable.rect_gray)
            setTextColor(ContextCompat.getColor(this@SollaVanActivity, R.color.regular_secondary_dark))

        }
        with(binding.confirmLayout) {
            isSelected = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            setBackgroundResource(R.color.gray)
            setTextColor(ContextCompat.getColor(this@SollaVanActivity, R.color.regular_secondary_dark))
        }
    }

    /**
     * Logs the same close event as the close buttons in onClick, so both ways of leaving are
     * counted.
     */
    override fun onBackPressed(){
        AppUtils.trackActivityEvent(
            this,
            "Email_Confirmation_Close",
            getTrackingParams()
        )
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.emailSubmit.id -> binding.container.visibility = View.GONE

            binding.emailClose.id, binding.closeIcon.id -> {
                AppUtils.trackActivityEvent(this, "Email_Confirmation_Close", getTrackingParams())
                // Closing with these buttons skips onBackPressed, so the close event is logged
                // here instead.
                finishAfterTransition()
            }

            binding.cancelButton.id -> {
                // Swaps the cancel button for the close and confirm buttons.
                binding.cancelButton.visibility = View.GONE
                binding.closeButton.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.VISIBLE
            }

            binding.confirmLayout.id, binding.label.id -> {
                val presenter = viewModel as SollaVanPresenter
                val pnrValue: String = pnr
                val email = binding.emailInput.text.toString()
                val prefix = binding.countryInput.text.toString()
                val phoneNumber = binding.phoneInput.text.toString()

                (presenter.view as SollaVanActivity?)?.run {
                    binding.submitOverlay.visibility = View.VISIBLE
                    binding.submitProgress.visibility = View.VISIBLE
                }
                (presenter.view as SollaVanActivity?)?.run {
                    binding.container.visibility = View.GONE
                }

                // Every "+" is removed, so "+507" is sent as "507".
                val phonePrefix = prefix.replace("+", "")
                // The headers from RequestHeaders.create(true) get one extra entry, Channel set to
                // APP.
                val headers = RequestHeaders.create(true) + Pair("Channel", "APP")
                // The phone is only sent when both the prefix and the number are given
                val phone = if (phonePrefix.isNotBlank() && phoneNumber.isNotBlank()) {
                    Phone(phonePrefix, phoneNumber)
                } else null
                val body = ConfirmationEmail(email, phone)
                // Example: pnr "ABC123" gives "/obrino/confirm-personal-data/ABC123".
                val path = "/obrino/confirm-personal-data/%1s".format(pnrValue)
                // The presenter is part of the request data, typed as CONFIRMATION_EMAIL. The
                // response type is String.
                ProxyRequests.execute(
                    ProxyData(
                        path,
                        2,
                        headers,
                        RequestType.CONFIRMATION_EMAIL,
                        presenter,
                        body,
                        String::class.java,
                        false,
                        null,
                        1792
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.closeIcon.setOnClickListener(this)
        binding.emailClose.setOnClickListener(this)
        binding.confirmLayout.setOnClickListener(this)
        binding.label.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.emailSubmit.setOnClickListener(this)

        // The watchers are attached before the email autofill below, so its setText already passes
        // through them.
        binding.emailInput.addTextChangedListener(emailWatcher)
        binding.countryInput.addTextChangedListener(countryCodeWatcher)
        binding.phoneInput.addTextChangedListener(phoneWatcher)
        // Code 4 is posted once at start-up, after the first layout.
        binding.scroll.postOnAnimation(SollaVanAction(this, 4))
        AppUtils.trackActivityEvent(
            this,
            "Email_Confirmation_Open",
            getTrackingParams()
        )
        disableConfirmButtons()

        binding.closeIcon.viewTreeObserver?.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(5, this)
        )

        binding.emailInput.onFocusChangeListener = FocusChangeHandler(1, this)

        val emailAutofill = intent?.extras?.getString("email")

        if (!emailAutofill.isNullOrBlank()) {
            // Locale.ROOT keeps lowercasing independent of the device language.
            val email = emailAutofill.lowercase(Locale.ROOT)
            binding.emailInput.setText(email)
            binding.emailLayoutDescription.contentDescription = getString(R.string.cd_email_capture_description_autofill)
            binding.emailLayout.contentDescription = getString(R.string.cd_email_capture_email_autofill, email)
            // The check icon is shown only if the watchers run by setText left no error on the
            // layout.
            if (binding.emailLayout.error.isNullOrBlank()) showValidEmailIcon()
        }

        with(viewModel as SollaVanPresenter) {
            (view as SollaVanActivity?)?.run {
                // The progress bar stays visible while fetchCountries runs with the presenter.
                binding.secondaryContainer.visibility = View.VISIBLE
                (binding.progressWrapper.progressBar as ProgressBar).visibility = View.VISIBLE
            }
            ServiceHelpers.fetchCountries(this)
        }
    }

    /**
     * Passes the incoming extras (PNR, airport codes, any email) back unchanged with RESULT_OK. If
     * there are none, an empty Bundle is sent.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtras(this.intent?.extras ?: Bundle())
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onDestroy() {
        (viewModel as SollaVanPresenter).run {
            // Clears the presenter's disposeBag and then detaches its view, so presenter callbacks
            // that arrive after destruction no longer reach this activity.
            disposeBag.value.clear()
            view = null
        }
        super.onDestroy()
    }

}

/*
 * Dispatches an untyped two-argument callback by kind: some kinds render Compose screens for an
 * upgrade list page, an upgrade eligibility modal, a widget size chooser and trip type selection,
 * while others react to an account result Bundle or to payment cookie JSON. The target field holds
 * the screen object that each kind casts to, so kind and target must be paired correctly when the
 * lambda is built. Composable kinds go from invoke to Content to Body, and Body picks the screen
 * by kind a second time. Every handled kind returns Unit; a kind with no branch throws
 * ClassCastException.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.currentState
import androidx.glance.layout.ContentScale
import androidx.glance.layout.height
import androidx.glance.layout.width
import app.account.AccountPresenter
import app.activity.AppHelper
import app.booking.compose.SelectTypeTripScreen
import app.teltano.ui.AmenityModalContent
import app.api.ServiceHelpers
import app.loader.Reflection
import app.logging.ErrorLogger
import app.notice.FailureNotice
import app.payments.PaymentsContract
import app.payments.PaymentsPresenter
import app.service.ErrorReport
import app.ui5.SnackBarData
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.util4.JsonHelper
import app.widget.TripWidgetData
import app.widget.WidgetSizeChooser
import com.weldaro.copaAirlines.domainLayer.models.PaymentsCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip.SelectTypeTripActivity
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import java.util.TimeZone

/**
 * Kinds 0 to 3 and 5 compose UI, 4 and 6 handle results; every kind returns Unit.
 */
class ScreenLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts first and second itself, so wrong argument types fail with
     * ClassCastException; for the Content kinds first is the Composer and second the changed flags
     * as a Number.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> Content(first as Composer, (second as Number).toInt())
            1 -> Content(first as Composer, (second as Number).toInt())
            3 -> Content(first as Composer, (second as Number).toInt())
            // Kind 4 ignores first and reads only the result Bundle.
            4 -> onAccountResult(second as Bundle)

            5 -> Content(first as Composer, (second as Number).toInt())
            // Kind 6 takes the payments cookies JSON first and the seat map cookies JSON second.
            6 -> onPaymentCookies(first as String, second as String)

            // The flow-context kind is kotlinx-coroutines' own (ScreenLambdaLibraryKinds.kt, not built).
            else -> throw ClassCastException("No branch for kind $kind")
        }
        return Unit
    }

    // Runs the composable body with the composer supplied by the caller.
    fun Content(composer: Composer, changed: Int) {
        // Calling the composable lambda with the caller's Composer and changed value runs Body
        // inside the composition the caller is already running.
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Body() {
        // Only kinds 0, 1, 3 and 5 reach Content through invoke, so the else branch serves kind 5.
        when (kind) {
            0 -> UpgradeListPageAction()
            1 -> UpgradeListModalAction()
            3 -> WidgetSizeContent()
            else -> SelectTypeTripContent()
        }
    }

    @Composable
    private fun UpgradeListPageAction() {
        val fragment = target as UpgradeListFragment
        val viewModel = fragment.viewModel
        // loading starts as ELIGIBLE_ONLY_ONE_PASSENGER_BY_STATUS_FARE_FAMILY until its LiveData
        // emits, while errorMessage, lastUpdateTime and isSubmitEnabled start as null because they
        // get no initial value.
        val loading =
            viewModel.loading.observeAsState(UpgradeEligibility.ELIGIBLE_ONLY_ONE_PASSENGER_BY_STATUS_FARE_FAMILY)
        val errorMessage = viewModel.errorMessage.observeAsState()
        val dialogMessage = viewModel.showDialog.observeAsState("")
        val upgradeMessage = viewModel.upgradeMessage.observeAsState("")
        val imageUrl = viewModel.imageUrl.observeAsState("")
        val showDialogEvent = viewModel.showDialogEvent.observeAsState("")
        val lastUpdateTime = viewModel.lastUpdateTime.observeAsState()
        val isEnabled = viewModel.isEnabled.observeAsState(false)
        val isSubmitEnabled = viewModel.isSubmitEnabled.observeAsState()
        val isChecked = viewModel.isChecked.observeAsState(false)
        val checked = viewModel.checked.observeAsState(false)
        val upgradeResult = viewModel.upgradeResult.observeAsState(null)
        // Reading each State's value here subscribes to it, so any LiveData update recomposes
        // Reflection with the fresh values.
        AppTheme {
            Reflection(
                loading = loading.value,
                errorMessage = errorMessage.value,
                dialogMessage = dialogMessage.value,
                upgradeMessage = upgradeMessage.value,
                imageUrl = imageUrl.value,
                showDialogEvent = showDialogEvent.value,
                lastUpdateTime = lastUpdateTime.value,
                checked = checked.value,
                isChecked = isChecked.value,
                isEnabled = isEnabled.value,
                isSubmitEnabled = isSubmitEnabled.value,
                upgradeResult = upgradeResult.value,
                fragment = fragment
            )
        }
    }

    @Composable
    private fun UpgradeListModalAction() {
        val activity = target as UpgradeEligibilityModalActivity
        val viewModel = activity.viewModel
        val navigation = viewModel.navigation.observeAsState()
        val options = viewModel.items.observeAsState(emptyList<Any?>())
        val modal = viewModel.modal.observeAsState("")
        val toast = viewModel.toast.observeAsState()
        val dismiss = viewModel.dismiss.observeAsState("")
        val loading = viewModel.loading.observeAsState(false)
        val error = viewModel.error.observeAsState(false)
        // Nothing is composed until navigation holds a value.
        val eligibility = navigation.value
        if (eligibility != null)
            // The passed lambda finishes the activity; options, dismiss, modal, loading, error and
            // toast are handed to AmenityModalContent as State objects, not as values.
            g4_2.n(false, null, { activity.finish() }, @Composable { _: Any? ->
                AmenityModalContent(
                    activity,
                    eligibility, options, dismiss, modal, loading, error, toast
                )
            }, currentComposer, 0, 3)
    }

    @Composable
    private fun WidgetSizeContent() {
        (target as WidgetSizeChooser).apply {
            // currentState reads the Glance state of the widget being composed as TripWidgetData
            // and hands it to selectWidgetSize.
            selectWidgetSize(currentState<TripWidgetData>())
        }
    }

    @Composable
    private fun SelectTypeTripContent() {
        val activity = target as SelectTypeTripActivity
        SelectTypeTripScreen(activity, activity.presenter)
    }

    private fun onAccountResult(bundle: Bundle) {
        // target must be an AccountFragment whose viewModel is an AccountPresenter, or the casts
        // throw.
        val fragment = target as AccountFragment
        val presenter = fragment.viewModel
        // A missing wasSuccess key reads as false and takes the failure path.
        val wasSuccess: Boolean = bundle.getBoolean("wasSuccess", false)
        val accountPresenter = presenter as AccountPresenter
        if (wasSuccess) {
            val view = accountPresenter.view
            // The banner needs a view that is still attached to an activity; if either is null,
            // nothing is shown.
            if (view != null) {
                val activity = (view as AccountFragment).activity
                if (activity != null) {
                    val message = activity.getString(R.string.banner_content_updated_profile)
                    AppHelper.showBanner(
                        activity,
                        SnackBarData(
                            R.drawable.ic_checkcircle_snackbar,
                            message,
                            AppColors.bannerBackground,
                            AppColors.bannerContent
                        )
                    )
                }
            }
        } else if (accountPresenter.view != null) {
            // On failure the notice shows only while the presenter still has a view; otherwise the
            // result is dropped.
            FailureNotice.show(FailureNotice)
        }
    }

    private fun onPaymentCookies(paymentsJson: String, seatMapJson: String) {
        // If the lazy view model yields null, the method returns before it touches the activity
        // result.
        val contract = (target as PaymentsActivity).viewModelLazy.value as PaymentsContract? ?: return
        val presenter = contract as PaymentsPresenter
        val view = presenter.activity
        // RESULT_OK is set before any parsing, so it stays set on every later path, including the
        // error path that finishes the activity.
        if (view != null) {
            (view as PaymentsActivity).setResult(Activity.RESULT_OK)
        }
        val seatMapCookies = JsonHelper.fromJson(SeatMapCookies::class.java, seatMapJson) as SeatMapCookies?
        val paymentsCookies = JsonHelper.fromJson(PaymentsCookies::class.java, paymentsJson) as PaymentsCookies?
        if (java.lang.Boolean.parseBoolean(paymentsCookies?.exp_attem)) {
            presenter.openExpiredAttempts()
            return
        }
        val pnr = presenter.pnr
        // The request goes out only when c_pp parses as true and c_nn, c_pr, cp_v and cp_c are all
        // non-empty; for example, c_pp "true" with an empty cp_c fails this branch and the next
        // one, and ends in the error path.
        if (paymentsCookies != null && paymentsCookies.c_pp != null
            && java.lang.Boolean.parseBoolean(paymentsCookies.c_pp)
            && !paymentsCookies.c_nn.isNullOrEmpty()
            && !paymentsCookies.c_pr.isNullOrEmpty()
            && !paymentsCookies.cp_v.isNullOrEmpty()
            && !paymentsCookies.cp_c.isNullOrEmpty()
        ) {
            // The progress bar is made visible before the request, and only when an activity is
            // attached.
            val progressView = presenter.activity
            if (progressView != null) {
                ((progressView as PaymentsActivity).binding.includedBinding.progressBar as ProgressBar).visibility =
                    View.VISIBLE
            }
            // The seat cookie exists only when the seat map JSON parsed and has c_s, and
            // listOfNotNull drops it otherwise, so the list holds four or five cookies.
            val seatCookie = seatMapCookies?.c_s?.let { SimpleCookie("c_s", it) }
            val cookies = listOfNotNull(
                SimpleCookie("c_nn", paymentsCookies.c_nn),
                SimpleCookie("c_pr", paymentsCookies.c_pr),
                SimpleCookie("cp_v", paymentsCookies.cp_v),
                SimpleCookie("cp_c", paymentsCookies.cp_c),
                seatCookie
            )
            // The device's default time zone id is sent along with the pnr and the cookies.
            val timeZoneId = TimeZone.getDefault().id
            ServiceHelpers.readPaymentsCookies(presenter, PaymentsCookiesRequest(pnr, timeZoneId, cookies))
        } else if (paymentsCookies?.c_pp != null && !java.lang.Boolean.parseBoolean(paymentsCookies.c_pp)) {
            presenter.openExpiredAttempts()
        } else {
            // Reached when the payments JSON parsed to null, c_pp is null, or c_pp is true with an
            // empty value; the error is shown, logged with code 7 and the pnr and surname, and the
            // activity finishes.
            presenter.showResult("Error", null)
            val message = String.format("pnr %1s and surname %2s", pnr, presenter.lastName)
            ErrorLogger.log(ErrorReport(7, Exception(message)))
            val finishView = presenter.activity
            if (finishView != null) {
                (finishView as PaymentsActivity).finish()
            }
        }
    }

}

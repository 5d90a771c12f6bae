/*
 * Handles dialog button clicks for many screens with one listener class, where type chooses which
 * class target is cast to and what happens on the click. A type paired with a target of the wrong
 * class throws ClassCastException when a button is pressed. The int passed to onClick is the
 * button that was pressed, and -1 is DialogInterface.BUTTON_POSITIVE. Types 2 to 10, 14 and the
 * default branch act only on that positive button, while types 0, 1, 11, 12 and 13 act on any
 * button.
 */
package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;

import analytics.AppUtils;
import app.account.AccountPresenter;
import app.account.SessionSubscribeCoroutineKt;
import app.providers.StopoverViewHolder;
import app.booking3.BookingDefaults;
import app.exchanges.ActivityHolder;
import app.exchanges.ExchangesResponder;
import app.exchanges.ExchangesViewModel;
import scope.CoroutineLauncher;
import collections.MapUtils;
import app.tripdetails.TripDetailsViewModel;
import kotlin.Pair;
import app.paylater3.UiHelpers;
import booking.multicity.BookingPanelListener;
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity;
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment;
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInFragment;
import com.weldaro.copaAirlines.presentationLayer.checkIn.RestrictedMaterials.RestrictedMaterialsFragment;
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword.ForgotPasswordActivity;
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity;
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.singUp.SingUpActivity;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The object that onClick acts on; its class has to match what the case for type expects.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; 0 to 14 have their own cases and every other value
     * takes the default branch.
     */
    public final int type;

    public DialogClickListener(int i, Object obj) {
            this.type = i;
            this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0: {
                FlightDetailsActivity activity = (FlightDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The seat map session is cleared before the seats are asked for again, so the
                // new request does not reuse it.
                UiHelpers.clearSeatMapSession(activity);
                // The seat request takes the view model's own flightKey, so this case needs no
                // data from the dialog.
                FlightDetailsViewModel viewModel = activity.getViewModel();
                // With no trip loaded yet there is no flight to pick seats on, and nothing is asked.
                if (viewModel.tripData.getValue() != null) {
                    viewModel.selectSeats(viewModel.flightKey);
                }
                return;
            }
            case 1: {
                TripDetailsActivity activity = (TripDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UiHelpers.clearSeatMapSession(activity);
                TripDetailsViewModel tripDetailsViewModel = activity.viewModel;
                // The view model is set up later than construction, so a click that arrives before
                // it exists throws UninitializedPropertyAccessException, and the throw null after
                // that call is never reached.
                if (tripDetailsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                tripDetailsViewModel.onSeatSelectionClicked(null);
                return;
            }
            case 2: {
                AccountFragment fragment = (AccountFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (i == -1) {
                    AccountPresenter accountPresenter = (AccountPresenter) fragment.getViewModel();
                    // subscribeSession runs inside a launched coroutine, so onClick returns at
                    // once without waiting for the session subscription to finish.
                    CoroutineLauncher.launch(accountPresenter, null, 0, (scope, continuation) -> SessionSubscribeCoroutineKt.subscribeSession(accountPresenter, continuation), 3);
                }
                return;
            }
            case 3: {
                StopoverViewHolder holder = (StopoverViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (i == -1) {
                    // promotion is a static field that all booking screens share, so clearing it
                    // here removes the promotion everywhere, and it has to be cleared before the
                    // refresh so the panel redraws without it.
                    BookingDefaults.promotion = null;
                    holder.getPanelAdapter().refresh();
                }
                return;
            }
            case 4: {
                app.booking2.StopoverViewHolder holder = (app.booking2.StopoverViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (i == -1) {
                    // Same clearing as above, then this holder redraws only its promo code section
                    // rather than the whole panel.
                    BookingDefaults.promotion = null;
                    holder.updatePromoCodeSection();
                }
                return;
            }
            case 5: {
                BookingPanelListener listener = (BookingPanelListener) this.target;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                if (i == -1) {
                    BookingDefaults.promotion = null;
                    listener.bookingPanelAdapter.refresh();
                }
                return;
            }
            case 6: {
                Activity activity = (BookingWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (i == -1) {
                    activity.finish();
                }
                return;
            }
            case 7: {
                CheckInFragment fragment = (CheckInFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (i == -1) {
                    // The flag is set before onBackPressed so that it already reads true while the
                    // back press is being handled; a fragment with no activity skips the back
                    // press but keeps the flag.
                    fragment.finishing = true;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return;
            }
            case 8: {
                RestrictedMaterialsFragment fragment = (RestrictedMaterialsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (i == -1) {
                    // Passes false as the result, so the screen closes without the materials being
                    // confirmed.
                    fragment.finishWithResult(false);
                }
                return;
            }
            case 9: {
                ExchangesWebViewActivity activity = (ExchangesWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (i == -1) {
                    // The controller is cast twice before activityHolder is read; when the holder
                    // is null the click does nothing and the screen stays open.
                    ActivityHolder activityHolder = ((ExchangesViewModel) (ExchangesResponder) activity.getController()).activityHolder;
                    if (activityHolder != null) {
                        activityHolder.activity.finishAfterTransition();
                    }
                }
                return;
            }
            case 10: {
                Activity activity = (ForgotPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (i == -1) {
                    activity.finish();
                }
                return;
            }
            case 11: {
                PayLaterWebViewActivity activity = (PayLaterWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Close event is tracked before finish, on every button, while the activity is
                // still usable.
                AppUtils.trackActivityEvent(activity, "Paylater_WebView", MapUtils.mapOf(new Pair("Option", "Close")));
                activity.finish();
                return;
            }
            case 12: {
                Activity activity = (PaymentsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 13: {
                SeatMapWebViewActivity activity = (SeatMapWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The empty selection is recorded first, then the activity is closed, and this
                // happens on any button.
                activity.trackEmptySelection();
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (SingUpActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (i == -1) {
                    activity.finish();
                }
                return;
            }
            // Every type not listed above, including values above 14 and negative values, is
            // treated as TeltaVikFragment.
            default: {
                TeltaVikFragment fragment = (TeltaVikFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (i == -1) {
                    // exitScreen runs only on the positive button; any other button just closes
                    // the dialog.
                    fragment.exitScreen();
                }
                return;
            }
        }
    }
}

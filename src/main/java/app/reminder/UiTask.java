/*
 * Action whose taskId picks one of six view model types to update: ids 0 to 4 each map to a fixed
 * type, and any other id falls to the upgrade-eligibility branch. The owner is cast to that type,
 * so a mismatched pair throws ClassCastException when run() executes. Every branch calls
 * LiveData.setValue, so run() has to be invoked on the main thread.
 */
package app.reminder;

import androidx.lifecycle.MutableLiveData;

import app.booking.compose.UpgradeEligibilityViewModel;

import app.home.HomeViewModel;

import app.notification.NotificationBannerState;

import app.notification.NotificationBannerType;

import app.notification.NotificationBannerViewModel;

import app.travel.TalviRexViewModel;

import app.tripdetails.TripDetailsViewModel;

import analytics.AppUtils;

import kotlin.Pair;



import ui.viewmodel.DisposingViewModel;

import io.reactivex.functions.Action;

// The task id selects which view model state gets reset.
public final class UiTask implements Action {
    public final int taskId;
    public final DisposingViewModel owner;

    public UiTask(DisposingViewModel disposingViewModel, int i) {
        this.taskId = i;
        this.owner = disposingViewModel;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                TripReminderViewModel tripReminderViewModel = (TripReminderViewModel) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripReminderViewModel, "this$0");
                // Ends the saving state first, then empties the details field.
                tripReminderViewModel.isSaving.setValue(Boolean.FALSE);
                tripReminderViewModel.details.setValue(TextFieldValues.emptyTextFieldValue());
                return;
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                // Both the error flag and the online flag get the same FALSE value.
                MutableLiveData l0Var = homeViewModel.error;
                Boolean bool = Boolean.FALSE;
                l0Var.setValue(bool);
                homeViewModel.isOnline.setValue(bool);
                return;
            case 2:
                TalviRexViewModel talviRexViewModel = (TalviRexViewModel) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talviRexViewModel, "this$0");
                talviRexViewModel.subtitleLive.setValue("");
                return;
            case 3:
                NotificationBannerViewModel notificationBannerViewModel = (NotificationBannerViewModel) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationBannerViewModel, "this$0");
                // Logs the Trip_Details_Reservation_Cost event with Option=OK before touching any
                // state. It then posts a SUCCESS banner state built with true, empties the result
                // text and clears the failure flag.
                AppUtils.trackEvent(notificationBannerViewModel.context, "Trip_Details_Reservation_Cost", kotlin.collections.MapsKt.mapOf(new Pair("Option", "OK")));
                notificationBannerViewModel.state.setValue(new NotificationBannerState(true, NotificationBannerType.SUCCESS));
                notificationBannerViewModel.result.setValue(TextFieldValues.emptyTextFieldValue());
                notificationBannerViewModel.isFailure.setValue(Boolean.FALSE);
                return;
            case 4:
                TripDetailsViewModel tripDetailsViewModel = (TripDetailsViewModel) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripDetailsViewModel, "this$0");
                Boolean bool2 = Boolean.FALSE;
                // Turns off both the refreshing state and the last-updated flag.
                tripDetailsViewModel.getRefreshingState().setValue(bool2);
                tripDetailsViewModel.getLastUpdatedFlag().setValue(bool2);
                return;
            // Reached for 5 and for any other unlisted id, such as -1 or 99. Unlike the other
            // branches, it sets a flag to true rather than clearing one.
            default:
                UpgradeEligibilityViewModel upgradeEligibilityViewModel = (UpgradeEligibilityViewModel) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upgradeEligibilityViewModel, "this$0");
                upgradeEligibilityViewModel.upgradeResult.setValue(Boolean.TRUE);
                return;
        }
    }
}

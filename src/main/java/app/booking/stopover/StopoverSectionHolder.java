/*
 * Binds the multi-city stopover row: a stopover switch, a direction toggle, a trip-type text and
 * an info view. Each toggle writes its state into the activity intent and clears the stored
 * multi-city start dates. It then has MultiCityIntentHelper rebuild the airport extras and
 * refreshes the multi-city list and the booking panel so they re-read the intent. Clicks either
 * launch the trip-type selector contract or open the stopover explanation screen with a scene
 * transition.
 */
package app.booking.stopover;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation.StopoverExplanationActivity;
import com.mttnow.android.copa.production.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import analytics.AppUtils;

import app.accessibility.ToggleListener;
import androidx.activity.result.ActivityResultLauncher;
import bookingPanel.BookingPanelAdapter;
import bindings.ItemMultiCityStopoverBinding;
import app.multicity.MultiCityAdapter;
import app.obrino.RemoteConfig;

public final class StopoverSectionHolder extends RecyclerView.ViewHolder implements StopoverSectionView, CompoundButton.OnCheckedChangeListener, View.OnClickListener, ToggleListener {
    public final Activity activity;
    public final ItemMultiCityStopoverBinding binding;
    public final BookingPanelAdapter bookingPanelAdapter;
    public final MultiCityAdapter multiCityAdapter;
    public final ActivityResultLauncher selectTypeTripContract;

    public StopoverSectionHolder(ItemMultiCityStopoverBinding itemMultiCityStopoverBinding, RemoteConfig remoteConfig, Activity activity, MultiCityAdapter multiCityAdapter, BookingPanelAdapter bookingPanelAdapter, ActivityResultLauncher selectTypeTripContract) {
        super((LinearLayout) itemMultiCityStopoverBinding.root);
        this.binding = itemMultiCityStopoverBinding;
        this.activity = activity;
        this.multiCityAdapter = multiCityAdapter;
        this.bookingPanelAdapter = bookingPanelAdapter;
        this.selectTypeTripContract = selectTypeTripContract;
        // The helper receives this holder as its owner and reads and writes the same activity
        // intent this class uses.
        this.intentHelper = new MultiCityIntentHelper(this, activity, remoteConfig);
    }

    public final MultiCityIntentHelper intentHelper;

    @Override // app.accessibility.ToggleListener
    public void onStateChanged(boolean isOn) {
        // Toggle on means the return layout; for example isOn true stores isGoing false, and
        // applyBookingExtras then builds the three-leg arrays.
        boolean isGoing = !isOn;
        Intent intent = this.intentHelper.activity.getIntent();
        if (intent != null) {
            // Written before applyBookingExtras, because that method reads this extra back from
            // the same intent.
            intent.putExtra("STOP_MULTI_CITY_IS_GOING", isGoing);
        }
        Intent currentIntent = this.intentHelper.activity.getIntent();
        if (currentIntent != null) {
            // Start dates are dropped so that no dates from the previous leg layout remain once
            // the leg count changes.
            currentIntent.removeExtra("startDates_multiCity");
        }
        this.intentHelper.applyBookingExtras();
        // Rebinds the multi-city rows from position 1 onward, leaving position 0 untouched.
        this.multiCityAdapter.notifyItemRangeChanged(1, this.multiCityAdapter.getItemCount(), null);
        // Only the first two booking panel items are refreshed to pick up the new airport extras.
        this.bookingPanelAdapter.notifyItemRangeChanged(0, 2, null);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent = this.intentHelper.activity.getIntent();
        if (intent != null) {
            // Must precede applyBookingExtras, which decides between empty and stopover arrays
            // from this flag.
            intent.putExtra("STOP_OVER_MULTI_CITY", isChecked);
        }
        ((Switch) this.binding.stopoverSwitch).setContentDescription(this.activity.getString(isChecked ? R.string.cd_booking_stopover_active : R.string.cd_booking_stopover_inactive));
        // The direction label and switch show only while
        // the stopover is on.
        int i = isChecked ? View.VISIBLE : View.GONE;
        ((TextView) this.binding.stopoverDirectionText).setVisibility(i);
        ((com.weldaro.copaAirlines.util.customViews.Switch) this.binding.stopoverDirectionSwitch).setVisibility(i);
        Intent currentIntent = this.intentHelper.activity.getIntent();
        if (currentIntent != null) {
            currentIntent.removeExtra("startDates_multiCity");
        }
        // Switching on writes the stopover legs into the airport extras; switching off clears them.
        this.intentHelper.applyBookingExtras();
        this.multiCityAdapter.notifyItemRangeChanged(1, this.multiCityAdapter.getItemCount(), null);
        this.bookingPanelAdapter.notifyItemRangeChanged(0, 2, null);
        // Analytics event carrying the new switch state as a Boolean.
        AppUtils.trackEvent(this.activity, "Stopover_Switch_Interaction", MapsKt.mapOf(new Pair("Stopover_Switch_State", Boolean.valueOf(isChecked))));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null id, so neither branch below matches and the click is ignored.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        if (clickedId != null && clickedId.intValue() == ((TextView) this.binding.tripTypeText).getId()) {
            // Starts the trip-type selection contract with Unit as input and no launch options.
            this.selectTypeTripContract.launch(Unit.INSTANCE, null);
            return;
        }
        if (clickedId != null && clickedId.intValue() == ((View) this.binding.stopoverInfo).getId()) {
            Activity activity = this.activity;
            // The explanation screen opens with a scene transition built from this activity.
            activity.startActivity(new Intent(activity, (Class<?>) StopoverExplanationActivity.class), ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}

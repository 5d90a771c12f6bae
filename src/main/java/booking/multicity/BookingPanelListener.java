/*
 * Row holder for the booking panel in the multi-city list that turns clicks on its bound views
 * into actions. Adding or removing a flight rewrites the count_multi_city_items extra on the
 * activity's intent. On removal, it also trims the JSON-encoded dates, origins and destinations
 * extras to the new count before rebinding the adapter. Other views open promo code entry,
 * passenger selection or a promo removal dialog. The leftIcon view routes to an error banner, the
 * stopover screen or the booking web view, and the passenger, stopover and web view screens
 * receive a copy of the current extras.
 */
package booking.multicity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.app.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.ToggleListener;
import app.booking3.BookingDefaults;
import bookingPanel.BookingPanelAdapter;
import collections.CollectionUtils;
import collections.EmptyList;
import app.dispatch.DialogClickListener;
import app.activity.AppHelper;
import app.util4.JsonHelper;
import app.multicity.MultiCityAdapter;
import app.booking.rules.BookingCountryChecker;
import app.booking.rules.BusinessLogic;
import app.ui7.SwipeRevealBinding;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection.PassengerSelectionActivity;
import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity;
import com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity;
import com.mttnow.android.copa.production.R;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public final class BookingPanelListener extends RecyclerView.ViewHolder implements CabinClassListener, View.OnClickListener, ToggleListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Its extraLayout is the item view, and the ids of its child views select the branch taken in
     * onClick.
     */
    public final SwipeRevealBinding binding;

    public final Activity activity;

    public final MultiCityAdapter multiCityAdapter;

    public final BookingPanelAdapter bookingPanelAdapter;

    /**
     * Built with this holder as host and sharing the same activity.
     */
    public final BookingNavigator navigator;


    public BookingPanelListener(SwipeRevealBinding binding, Activity activity, MultiCityAdapter multiCityAdapter, BookingPanelAdapter bookingPanelAdapter, BusinessLogic businessLogic) {
        super(binding.extraLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiCityAdapter, "multiCityAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingPanelAdapter, "bookingPanelAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessLogic, "businessLogic");
        this.binding = binding;
        this.activity = activity;
        this.multiCityAdapter = multiCityAdapter;
        this.bookingPanelAdapter = bookingPanelAdapter;
        this.navigator = new BookingNavigator(this, activity, businessLogic);
    }

    /**
     * Writes a static field, so the latest toggle from any holder overrides earlier ones: checked
     * gives C and unchecked gives Y.
     */
    @Override
    public final void onStateChanged(boolean checked) {
        // Stores the selected cabin code
        BookingDefaults.cabinClass = checked ? "C" : "Y";
    }

    @Override
    public final void onClick(View view) {
        // A holder that is no longer bound to an adapter position, for example during removal,
        // ignores clicks.
        if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // A null view yields a null id, and the click is ignored.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        if (clickedId == null) {
            return;
        }
        int id = clickedId;

        // Adds a flight: with 2 flights the extra becomes 3, and notifyDataSetChanged then rebinds
        // every row.
        if (id == binding.titleText.getId()) {
            int count = multiCityAdapter.getFlightCount() + 1;
            multiCityAdapter.activity.getIntent().putExtra("count_multi_city_items", count);
            multiCityAdapter.notifyDataSetChanged();
        } else if (id == binding.labelOne.getId()) {
            int count = multiCityAdapter.getFlightCount() - 1;
            multiCityAdapter.activity.getIntent().putExtra("count_multi_city_items", count);
            int flightCount = multiCityAdapter.getFlightCount();
            Activity navigatorActivity = navigator.activity;

            // Trim the stored dates, origins and destinations to the new flight count
            Intent datesIntent = navigatorActivity.getIntent();
            BaseBundle datesExtras;
            String datesJson;
            if (datesIntent != null && (datesExtras = datesIntent.getExtras()) != null) {
                datesJson = datesExtras.getString("startDates_multiCity");
            } else {
                datesJson = null;
            }
            LocalDate[] dates = JsonHelper.fromJson(LocalDate[].class, datesJson);
            LocalDate[] trimmedDates = dates != null ? Arrays.copyOf(dates, flightCount) : null;
            Intent datesTarget = navigatorActivity.getIntent();
            if (datesTarget != null) {
                datesTarget.putExtra("startDates_multiCity", JsonHelper.toJsonString(trimmedDates));
            }

            // Origins and destinations are cut to the same flightCount, which keeps the three
            // arrays aligned by flight index.
            Intent originsIntent = navigatorActivity.getIntent();
            BaseBundle originsExtras;
            String originsJson;
            if (originsIntent != null && (originsExtras = originsIntent.getExtras()) != null) {
                originsJson = originsExtras.getString("ORIGINS");
            } else {
                originsJson = null;
            }
            AirportBooking[] origins = JsonHelper.fromJson(AirportBooking[].class, originsJson);
            AirportBooking[] trimmedOrigins = origins != null ? Arrays.copyOf(origins, flightCount) : null;
            Intent originsTarget = navigatorActivity.getIntent();
            if (originsTarget != null) {
                originsTarget.putExtra("ORIGINS", JsonHelper.toJsonString(trimmedOrigins));
            }

            Intent destinationsIntent = navigatorActivity.getIntent();
            BaseBundle destinationsExtras;
            String destinationsJson;
            if (destinationsIntent != null && (destinationsExtras = destinationsIntent.getExtras()) != null) {
                destinationsJson = destinationsExtras.getString("DESTINATIONS");
            } else {
                destinationsJson = null;
            }
            AirportBooking[] destinations = JsonHelper.fromJson(AirportBooking[].class, destinationsJson);
            AirportBooking[] trimmedDestinations = destinations != null ? Arrays.copyOf(destinations, flightCount) : null;
            Intent destinationsTarget = navigatorActivity.getIntent();
            if (destinationsTarget != null) {
                destinationsTarget.putExtra("DESTINATIONS", JsonHelper.toJsonString(trimmedDestinations));
            }

            // Rebinds only after all three trims, so rows bind against the shortened arrays.
            multiCityAdapter.notifyDataSetChanged();
        } else if (id == binding.subtitle.getId()) {
            // Request code 1009 is what the activity's result handler receives back for the promo
            // code screen.
            activity.startActivityForResult(new Intent(activity, PromoCodeActivity.class), 1009,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        } else if (id == ((AutoCompleteTextView) binding.spacer).getId() || id == binding.actionView.getId()) {
            Intent intent = new Intent(activity, PassengerSelectionActivity.class);
            Intent currentIntent = activity.getIntent();
            if (currentIntent != null) {
                Bundle extras = currentIntent.getExtras();
                if (extras != null) {
                    // Copies every current extra, so passenger selection sees the same booking
                    // state; nothing is added.
                    intent.putExtras(extras);
                }
            }
            activity.startActivityForResult(intent, 1010);
        } else if (id == binding.labelTwo.getId()) {
            // One listener instance serves both buttons of the promo code removal dialog.
            DialogClickListener listener = new DialogClickListener(5, this);
            j_2 builder = new j_2(activity, R.style.AlertDialogCustom)
                    .setTitle(activity.getString(R.string.booking_remove_promo_code_alert_title));
            builder.b(activity.getString(R.string.booking_remove_promo_code_alert_positive), listener);
            builder.a(activity.getString(R.string.booking_remove_promo_code_alert_negative), listener);
            builder.c();
        } else if (id == ((Button) binding.leftIcon).getId()) {
            Activity navigatorActivity = navigator.activity;

            Intent originsIntent = navigatorActivity.getIntent();
            BaseBundle originsExtras;
            String originsJson;
            if (originsIntent != null && (originsExtras = originsIntent.getExtras()) != null) {
                originsJson = originsExtras.getString("ORIGINS");
            } else {
                originsJson = null;
            }
            AirportBooking[] originBookings = JsonHelper.fromJson(AirportBooking[].class, originsJson);
            List origins = originBookings != null ? CollectionUtils.asList(originBookings) : null;
            List emptyList = EmptyList.INSTANCE;
            // A null parse result becomes an empty list for both origins and destinations, so the
            // route check always receives two lists.
            if (origins == null) {
                origins = emptyList;
            }

            Intent destinationsIntent = navigatorActivity.getIntent();
            BaseBundle destinationsExtras;
            String destinationsJson;
            if (destinationsIntent != null && (destinationsExtras = destinationsIntent.getExtras()) != null) {
                destinationsJson = destinationsExtras.getString("DESTINATIONS");
            } else {
                destinationsJson = null;
            }
            AirportBooking[] destinationBookings = JsonHelper.fromJson(AirportBooking[].class, destinationsJson);
            List destinations = destinationBookings != null ? CollectionUtils.asList(destinationBookings) : emptyList;

            // businessLogic must be a BookingCountryChecker, or this cast throws.
            if (((BookingCountryChecker) navigator.businessLogic).isVenezuelaRoute(origins, destinations)) {
                AppHelper.showIbeVeErrorBanner(activity);
            } else if (navigator.isStopOverMultiCity()) {
                AppHelper.dismissBanner(activity);
                Intent intent = new Intent(activity, BrideRenActivity.class);
                Intent currentIntent = activity.getIntent();
                if (currentIntent != null) {
                    Bundle extras = currentIntent.getExtras();
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                }
                // Added after putExtras, so it overrides any copied isFromTab value.
                intent.putExtra("isFromTab", 2);
                activity.startActivityForResult(intent, 1014,
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else {
                AppHelper.dismissBanner(activity);
                Intent intent = new Intent(activity, BookingWebViewActivity.class);
                Intent currentIntent = activity.getIntent();
                if (currentIntent != null) {
                    Bundle extras = currentIntent.getExtras();
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                }
                intent.putExtra("isFromTab", 2);
                // This path launches without the transition animation that the stopover path uses.
                activity.startActivityForResult(intent, 1013);
            }
        }
    }
}

/*
 * Presenter behind the ancillary screen that reacts to service callbacks. A web OFFER_UPGRADE
 * success clears the fragment's live-data flag and opens the returned offer URL. A local GET_TRIP
 * success opens the trip's insurance offer URL. A web OFFER_UPGRADE error shows an error banner
 * and clears the same flag. Other tags are reported to ErrorLogger. The view is held as a nullable
 * field and cast to AncillaryFragment wherever it is used, so any view given to it must be that
 * fragment.
 */
package ancillary;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.activity.AppHelper;
import app.data.ResourceHandler;
import app.data.ServiceHub;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.session.ProfileProvider;
import app.ui.theme.AppColors;
import app.ui5.SnackBarData;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.InsuranceInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveRequestUpgrade;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment;
import com.mttnow.android.copa.production.R;

import logging.ErrorLogger;

import browser.UrlLauncher;

public final class AncillaryPresenter implements AncillaryServiceListener {
	public final ObriNoDatabase obriNoDatabase;
	/**
	 * Not final and null-checked at each use; every callback does nothing view-related while it is
	 * null.
	 */
	public AncillaryView view;
	public final boolean hasUpgrade;
	public final boolean hasInsurance;

	public AncillaryPresenter(AncillaryFragment ancillaryFragment, boolean hasUpgrade, boolean hasInsurance, String aircraftType, String bookingRef, String lastName, String origin, String destination, String details, boolean isRoundTrip, String tripId, ProfileProvider profileProvider) {
		this.view = ancillaryFragment;
		this.hasUpgrade = hasUpgrade;
		this.hasInsurance = hasInsurance;
		this.aircraftType = aircraftType;
		this.bookingRef = bookingRef;
		this.lastName = lastName;
		this.origin = origin;
		this.destination = destination;
		this.isRoundTrip = isRoundTrip;
		this.tripId = tripId;
		this.tripRepository = profileProvider;
		Application application = MyApplication.instance;
		// The database handle is resolved once at construction from the application instance.
		obriNoDatabase = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance());
		helper = new SubscriptionHolder();
	}

	public final String aircraftType;
	public final String bookingRef;
	public final String lastName;
	public final String origin;
	public final String destination;
	public final SubscriptionHolder helper;
	public final boolean isRoundTrip;
	public final String tripId;
	public final ProfileProvider tripRepository;

	@Override
	public final void onSuccess(Object response, TripOperation serviceTag, boolean fromWeb) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
		String offerUrl = null;
		if (fromWeb) {
			if (serviceTag == TripOperation.OFFER_UPGRADE) {
				AncillaryView ancillaryView = this.view;
				if (ancillaryView != null) {
					((AncillaryFragment) ancillaryView).getLiveData().setValue(Boolean.FALSE);
				}
				if (!(response instanceof ReceiveRequestUpgrade)) {
					// A response of the wrong type becomes null, leaving offerUrl null;
					// UrlLauncher.open is still called, with a null URL.
					response = null;
				}
				ReceiveRequestUpgrade receiveRequestUpgrade = (ReceiveRequestUpgrade) response;
				if (receiveRequestUpgrade != null) {
					offerUrl = receiveRequestUpgrade.getOfferUrl();
				}
				// The presenter itself is passed to the launcher, not an activity or context.
				UrlLauncher.open(this, offerUrl);
				return;
			}
			// Web successes with any tag other than OFFER_UPGRADE are logged, with Boolean.TRUE in
			// the report, where onError passes FALSE.
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
			return;
		}
		if (serviceTag == TripOperation.GET_TRIP) {
			InsuranceInfo insurance;
			if (!(response instanceof Trip)) {
				response = null;
			}
			Trip trip = (Trip) response;
			// The URL is opened only when the trip, its insurance and the offer URL are all
			// non-null; any missing link returns silently without logging.
			if (trip != null && (insurance = trip.getInsurance()) != null) {
				String insuranceURL = insurance.getOfferURL();
				if (insuranceURL != null) {
					UrlLauncher.open(this, insuranceURL);
					return;
				} else {
					return;
				}
			} else {
				return;
			}
		}
		// Local successes for tags other than GET_TRIP are reported.
		ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
	}

	/**
	 * Returns the fragment's activity, or null when no view is attached.
	 */
	public final Activity getActivity2() {
		AncillaryView ancillaryView = this.view;
		if (ancillaryView != null) {
			return ((AncillaryFragment) ancillaryView).getActivity();
		}
		return null;
	}

	@Override
	public final void onError(Throwable throwable, TripOperation serviceTag, boolean fromWeb) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
		if (fromWeb) {
			if (serviceTag == TripOperation.OFFER_UPGRADE) {
				AncillaryView ancillaryView = this.view;
				if (ancillaryView != null) {
					// The banner needs both a view and an attached activity; the flag reset below
					// runs whenever a view exists, even with no activity.
					FragmentActivity activity = ((AncillaryFragment) ancillaryView).getActivity();
					if (activity != null) {
						String string = activity.getString(R.string.flight_details_request_upgrade_error_message);
						long colorL = AppColors.paletteColorL;
						long colorWhite = AppColors.paletteColorWhite;
						// Fails fast if getString returned null, before the banner data is built.
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fligh…st_upgrade_error_message)");
						SnackBarData snackBarModel = new SnackBarData(R.drawable.ic_error_filled_snackbar, string, colorWhite, colorL);
						AppHelper.showBanner(activity, snackBarModel);
					}
				}
				AncillaryView ancillaryView2 = this.view;
				if (ancillaryView2 != null) {
					((AncillaryFragment) ancillaryView2).getLiveData().setValue(Boolean.FALSE);
					return;
				}
				return;
			}
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.FALSE, 244));
			return;
		}
		// Local GET_TRIP errors are ignored without a report.
		if (serviceTag == TripOperation.GET_TRIP) {
			return;
		}
		ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.FALSE, 244));
	}
}

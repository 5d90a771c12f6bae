/*
 * View contract for the ancillary presenter; its static helper casts to AncillaryFragment and
 * forwards the message to AppUtils.trackEvent.
 */
package ancillary;

import android.content.Context;

import analytics.AppUtils;

import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment;

public interface AncillaryView {
	static void showToast(AncillaryView ancillaryView, String message) {
		Context context = ((AncillaryFragment) ancillaryView).getContext();
		// Nothing is sent while the fragment has no context.
		if (context != null) {
			AppUtils.trackEvent(context, message, null);
		}
	}
}

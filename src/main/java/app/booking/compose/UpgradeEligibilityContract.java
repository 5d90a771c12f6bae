/*
 * Bridges an activity result launcher to the upgrade-eligibility modal. createIntent unpacks an
 * UpgradeEligibilityInput into the modal's own intent factory, and parseResult turns the result
 * code into a Boolean without reading the returned intent.
 */
package app.booking.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result contract for the upgrade-eligibility modal.
 * Returns {@code true} only when the modal finishes with RESULT_OK.
 */
public final class UpgradeEligibilityContract extends ActivityResultContract<Object, Object> {

	@Override
	public final Intent createIntent(Context context, Object input) {
		// The input is typed as Object, so anything other than an UpgradeEligibilityInput fails
		// here with a ClassCastException; a null passes the cast and is rejected by the check two
		// lines below.
		UpgradeEligibilityInput eligibilityInput = (UpgradeEligibilityInput) input;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(eligibilityInput, "input");
		return UpgradeEligibilityModalActivity.Companion.createIntent(
			context,
			eligibilityInput.pnr,
			eligibilityInput.flightNumber
		);
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		// Autoboxed to Boolean. RESULT_CANCELED or any custom result code gives false.
		return resultCode == Activity.RESULT_OK;
	}
}

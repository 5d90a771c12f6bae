/*
 * Launches ManagementActivity with the profile's loyalty balance, surname and given name as
 * extras, and turns its result into a Pair of booleans, refresh first and goToLogin second.
 * createIntent records the launch time that parseResult compares against, so the time check
 * applies only when createIntent ran first on the same instance.
 */
package account.miles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity;

import kotlin.Pair;

public final class ManagementContract extends ActivityResultContract<Object, Object> {

    /**
     * Launch time in milliseconds since the epoch; null until createIntent runs.
     */
    public Long startTime;

    @Override
    public Intent createIntent(Context context, Object input) {
        ProfileExtended profile = (ProfileExtended) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "input");
        this.startTime = System.currentTimeMillis();
        Intent intent = new Intent(context, ManagementActivity.class).putExtra("balance", profile.getLoyalty().getBalance()).putExtra("surname", profile.getName().getSurname()).putExtra("givenName", profile.getName().getGivenName());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Manageme\u2026.name.givenName\n        )");
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        boolean shouldRefresh;
        boolean refreshRequested;
        if (intent == null) {
            refreshRequested = false;
        } else {
            BaseBundle extras = intent.getExtras();
            // A missing intent or missing extras count as no refresh request.
            refreshRequested = extras == null ? false : extras.getBoolean("refresh", false);
        }
        long now = System.currentTimeMillis();
        // With no recorded start, 0 is used, so the elapsed time is huge and the refresh extra
        // passes through. Example: launched at 1,000 and returned at 12,000 gives 11,000, above
        // 10,000, so shouldRefresh copies the extra; returned at 5,000 gives 4,000 and false.
        Long start = this.startTime;
        // A refresh is only reported when more than ten seconds passed since the screen was opened.
        if (now - (start == null ? 0L : start.longValue()) > 10000) {
            shouldRefresh = refreshRequested;
        } else {
            shouldRefresh = false;
        }
        Pair pair2;
        // Any other code, such as a cancel, yields false for both flags.
        if (resultCode == Activity.RESULT_OK) {
            // goToLogin is read only under RESULT_OK; BuyMilesPresenter sets it with that code
            // when a renewal fails.
            boolean goToLogin = false;
            if (intent != null) {
                BaseBundle resultExtras = intent.getExtras();
                if (resultExtras != null) {
                    goToLogin = resultExtras.getBoolean("goToLogin", false);
                }
            }
            pair2 = new Pair(Boolean.valueOf(shouldRefresh), Boolean.valueOf(goToLogin));
        } else {
            pair2 = new Pair(Boolean.FALSE, Boolean.FALSE);
        }
        return pair2;
    }
}

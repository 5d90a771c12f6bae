/*
 * Connects the buy-miles screen to the activity result API. createIntent packs a profile's loyalty
 * balance, surname and given name into extras for BuyMilesActivity. parseResult turns the screen's
 * reply into a Pair of two booleans, refresh first and goToLogin second, and the launching caller
 * unpacks them in that order.
 */
package account.buymiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class BuyMilesContract extends ActivityResultContract<Object, Object> {
    @Override // ActivityResultContract
    public Intent createIntent(Context context, Object obj) {
        // The input is untyped, so anything other than a ProfileExtended fails this cast. A null
        // input passes the cast and is then rejected by the check below.
        ProfileExtended extended = (ProfileExtended) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extended, "input");
        Intent putExtra = new Intent(context, BuyMilesActivity.class).putExtra("balance", extended.getLoyalty().getBalance()).putExtra("surname", extended.getName().getSurname()).putExtra("givenName", extended.getName().getGivenName());
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, BuyMiles\u2026.name.givenName\n        )");
        return putExtra;
    }

    @Override // ActivityResultContract
    public Object parseResult(int i, Intent intent) {
        // Only RESULT_OK are "refresh" and "goToLogin" read. Each defaults to
        // false when the intent or its extras are missing.
        if (i == Activity.RESULT_OK) {
            BaseBundle extras = intent != null ? intent.getExtras() : null;
            Boolean refresh = extras != null ? extras.getBoolean("refresh", false) : false;
            Boolean goToLogin = false;
            if (intent != null) {
                BaseBundle loginExtras = intent.getExtras();
                if (loginExtras != null) {
                    goToLogin = loginExtras.getBoolean("goToLogin", false);
                }
            }
            // The order matters: the presenter's renewal error sends goToLogin true, and that
            // value lands in the second slot here.
            return new Pair(refresh, goToLogin);
        }
        // Any other result code, such as a cancelled screen, gives false for both.
        Boolean none = Boolean.FALSE;
        return new Pair(none, none);
    }
}

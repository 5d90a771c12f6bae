/*
 * Launches the shopping cart summary screen for a ShoppingCartBanner, passing its label as the
 * triggerAction extra, and turns the screen's result code into a Boolean.
 */
package app.raltemex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

public final class ShoppingCartSummaryContract extends ActivityResultContract<Object, Object> {
    @Override // ActivityResultContract
    public final Intent createIntent(Context context, Object input) {
        // The input must be a ShoppingCartBanner; any other type makes this cast throw
        // ClassCastException before the null checks run.
        ShoppingCartBanner banner = (ShoppingCartBanner) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "input");
        Intent intent = new Intent(context, (Class<?>) ShoppingCartSummaryActivity.class);
        intent.putExtra("triggerAction", banner.value);
        return intent;
    }

    @Override // ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled result or any other code gives false.
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

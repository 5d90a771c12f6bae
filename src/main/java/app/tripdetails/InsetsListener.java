package app.tripdetails;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;
import compat.ContextColors;
import systembars.NavigationBarStyle;

/**
 * Implementación de {@link View.OnApplyWindowInsetsListener} que configura el navigation bar
 * según la versión del SDK.
 *
 * <p>Comportamiento:
 * <ul>
 *   <li>API 30+: aplica {@link NavigationBarStyle} al {@link WindowInsetsController}, si existe.</li>
 *   <li>Anterior a API 30: pone el color de navigation bar a negro.</li>
 * </ul>
 *
 * <p>Devuelve los insets sin modificar.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final TripDetailsActivity activity;

    public InsetsListener(TripDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // The inset-controller path runs from API 30 up. Older versions only get a black
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            // A null controller skips styling, and the insets are still returned.
            if (insetsController != null) {
                NavigationBarStyle.apply(insetsController);
            }
        } else {
            activity.getWindow().setNavigationBarColor(ContextColors.getColor(activity, R.color.black));
        }
        // The insets are returned as received; none are consumed here.
        return insets;
    }
}

/*
 * Gives one of two tab behaviors, chosen by kind. With kind 0 the target is the flight-status
 * search activity, and selecting a tab hides the soft keyboard from its input view. Any other kind
 * treats the target as a ViewPager and moves it to the selected tab's position. Reselecting a tab
 * only null-checks it under kind 0, and unselecting does nothing.
 */
package flightstatus.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so it can hold either
     * target. Its real type must match kind, or the cast fails.
     */
    public final KeyEvent.Callback target;

    public final int kind;

    public TabSelectionListener(KeyEvent.Callback callback, int kind) {
        super();
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            default: break;
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                break;
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
                FlightStatusSearchActivity activity = (FlightStatusSearchActivity) this.target;
                Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager imm = (InputMethodManager) systemService;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activity.getBinding().inputView.getWindowToken(), 0);
                }
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}

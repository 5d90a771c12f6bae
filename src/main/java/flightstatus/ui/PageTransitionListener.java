/*
 * Collapses the search activity's collapsible view whenever a page is selected, whatever its
 * index; the scroll callbacks do nothing.
 */
package flightstatus.ui;

import android.animation.LayoutTransition;
import android.view.View;

import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity;

import pager.PageChangeListener;

public final class PageTransitionListener implements PageChangeListener {
    public final FlightStatusSearchActivity activity;

    public PageTransitionListener(FlightStatusSearchActivity flightStatusSearchActivity) {
        super();
        this.activity = flightStatusSearchActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
    }

    @Override
    public final void onPageScrolled(int n, float f) {
    }

    @Override
    public final void onPageSelected(int n) {
        // Hide the view without animation, then restore the transitions.
        LayoutTransition layoutTransition = new LayoutTransition();
        // The four types must be off before the container takes this transition, because the
        // disappear animation would start at the moment the visibility changes below.
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        this.activity.getBinding().container.setLayoutTransition(layoutTransition);
        this.activity.getBinding().collapsibleView.setVisibility(View.GONE);
        // The container keeps this new LayoutTransition afterwards, in place of whatever it had
        // before, with all four types animating again.
        layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        this.activity.getBinding().container.setLayoutTransition(layoutTransition);
    }
}

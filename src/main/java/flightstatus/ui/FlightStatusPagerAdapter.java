package flightstatus.ui;

import android.view.ViewGroup;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.c0_2;

import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity;

import pager.BasePagerAdapter;

public final class FlightStatusPagerAdapter extends BasePagerAdapter {
    public final b1_2 fragmentManager;
    public androidx.fragment.app.a_2 curTransaction = null;
    public c0_2 currentFragment = null;
    public final int pageCount = 1;
    public boolean pending;
    public final FlightStatusSearchActivity activity;

    public FlightStatusPagerAdapter(FlightStatusSearchActivity activity, b1_2 fm) {
        super();
        this.activity = activity;
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(c0_2 fragment) {
        // The transaction is created lazily and then reused, so removals from successive
        // destroyItem calls pile up on one transaction.
        if (curTransaction == null) {
            curTransaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        curTransaction.i(fragment);
        // Drop the current-page reference once that fragment is removed, so a destroyed fragment
        // is never kept as current.
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. Without an id on the container, the call fails at once.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

}

/*
 * Gives the flight-status search activity's two pages to a ViewPager as fragments. Every add,
 * attach and detach in one pager update is batched into a single FragmentTransaction.
 * instantiateItem and destroyItem open that transaction on first need, and finishUpdate commits it
 * and clears it. setPrimaryItem keeps track of currentFragment so that only the page on screen has
 * its menu visible.
 */
package flightstatus.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity;

import pager.BasePagerAdapter;

public final class FlightStatusPagerAdapter extends BasePagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Null whenever no update is in progress; otherwise every call shares it until finishUpdate.
     */
    public FragmentTransaction curTransaction = null;
    public Fragment currentFragment = null;
    public final int pageCount = 1;
    public boolean pending;
    public final FlightStatusSearchActivity activity;

    public FlightStatusPagerAdapter(FlightStatusSearchActivity activity, FragmentManager fm) {
        super();
        this.activity = activity;
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.detach(fragment);
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. The id goes into each fragment tag, so without it the pages could not
        // be found again.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * The two search tabs: 0 by route, 1 by flight number (the order of the activity's tabs).
     */
    public final Fragment getItem(int position) {
        return position == 0 ? activity.getAirportPickerModel().getValue() : activity.getCityPickerModel().getValue();
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // For container id 7 and position 1 the tag is android:switcher:7:1. A fragment already
        // under that tag is reattached; otherwise getItem supplies a new one.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, tag);
        }
        // A page that is not primary starts with its menu hidden until setPrimaryItem makes it
        // current.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            currentFragment = fragment;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Commits at once, even after state is saved, so the fragments are in place when this
            // call returns. Clearing the field lets the next update start a fresh transaction.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

}

// Binding of fragment_past_trip_detail (the past trip detail screen); PastTripDetailFragment binds it through
// PastTripDetailBindingFactory and PastTripDetailPresenter fills it. The presenter sets the texts and the passengers
// itself; the trip it hands over (setPastTrip) binds its booking code, its flight rows (PastFlightAdapter) and its bag
// tag rows (BagTagPastTripAdapter).
package app.ui7;

import android.view.View;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;

import java.util.ArrayList;

import app.ixnolor.BagTagPastTripAdapter;
import app.pelnotro.PastFlightAdapter;

/**
 * Extends PastTripDetailBase rather than implementing ViewBinding, and defers work with a dirty
 * flag. setPastTrip stores the trip and marks the binding dirty, and executeBindings later pushes
 * it into the two lists and the title.
 */
public final class FragmentPastTripDetailBinding extends PastTripDetailBase {
    /**
     * True from invalidateAll until executeBindings starts. It is guarded by this object's lock,
     * which hasPendingBindings also takes.
     */
    private boolean dirty;

    /**
     * Private, so bind is the only way in. Each id is looked up once, here, with findViewById, and
     * the results go to the base constructor in this fixed order.
     */
    private FragmentPastTripDetailBinding(View root) {
        super(root,
                root.findViewById(R.id.appBar),
                root.findViewById(R.id.heroImage),
                root.findViewById(R.id.infoContainer),
                root.findViewById(R.id.collapsingToolbar),
                root.findViewById(R.id.tripList),
                root.findViewById(R.id.extrasList),
                root.findViewById(R.id.seatsList),
                root.findViewById(R.id.footerContainer),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.priceText),
                root.findViewById(R.id.statusText));
    }

    public static FragmentPastTripDetailBinding bind(View view) {
        return new FragmentPastTripDetailBinding(view);
    }

    @Override
    public void setPastTrip(PastTrip pastTrip) {
        // Nothing on screen changes in this call; the views pick up the new trip only when
        // executeBindings runs after the rebind request.
        this.pastTrip = pastTrip;
        invalidateAll();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called after the lock is released,
        // so that call never runs while holding this object's monitor.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is handled, so every call returns false; the trip reaches this binding
        // only through setPastTrip.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before any view is touched, so an invalidateAll arriving during this pass sets
        // it again and requests another pass.
        synchronized (this) {
            dirty = false;
        }
        // Adapters are created on the first pass only and reused afterwards, with item animations
        // turned off. The cast below needs any adapter already set on tripList to be a
        // PastFlightAdapter, or it throws ClassCastException.
        if (tripList.getAdapter() == null) {
            tripList.setItemAnimator(null);
            tripList.setAdapter(new PastFlightAdapter());
        }
        // No trip, or one without flights, clears the rows of an earlier one.
        ((PastFlightAdapter) tripList.getAdapter()).submitList(pastTrip == null || pastTrip.getFlights() == null
                ? new ArrayList<>() : new ArrayList<>(pastTrip.getFlights()));
        // Same lazy setup for the bag tag rows. A null trip submits an empty list, and each pass
        // hands submitList a new ArrayList, never the trip's own list.
        if (extrasList.getAdapter() == null) {
            extrasList.setItemAnimator(null);
            extrasList.setAdapter(new BagTagPastTripAdapter());
        }
        ((BagTagPastTripAdapter) extrasList.getAdapter()).submitList(pastTrip == null
                ? new ArrayList<>() : new ArrayList<>(pastTrip.bagTagDetailsToItemBagTagPastTripModel()));
        titleText.setText(pastTrip == null ? null : pastTrip.getPnr());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers a rebind from here.
        return false;
    }
}

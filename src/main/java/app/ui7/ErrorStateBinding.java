/*
 * Shows or hides a spacer from an ErrorModel's isClosable flag and turns a click on the message
 * view into a trip reload. setVariable with id 1 stores the model and sets bit 1 of dirtyFlags,
 * and invalidateAll sets bit 2. executeBindings applies the spacer visibility when either bit is
 * set, but attaches the click listener only on a full pass. A click reaches onPositionSelected,
 * which takes the model's listener as a BaggageRequest, shows loading on its fragment and starts
 * fetchTrip with a database helper from the request's context, its disposeBag and its pnr.
 */
package app.ui7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Space;

import app.baggage2.BaggageNavigator;
import app.baggage2.BaggageRequest;
import app.cyvetia.ErrorAction;
import app.cyvetia.ErrorModel;
import app.data.ServiceHub;
import app.ui.listeners.PositionCallback;
import app.ui.listeners.PositionClickListener;
import app.util.AppHelpers;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceFragment;
import com.mttnow.android.copa.production.R;

public final class ErrorStateBinding extends BaseRefreshBinding implements PositionCallback {
    /**
     * Slots 3, 4 and 5 take the icon, refreshError and error_link views; slot 5 is also passed up
     * as linkView.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final Space spacer;
    public final PositionClickListener clickListener;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.refreshErrorIcon, 3);
        VIEW_ID_MAP.put(R.id.refreshError, 4);
        VIEW_ID_MAP.put(R.id.error_link, 5);
    }

    public long dirtyFlags;

    public ErrorStateBinding(View view) {
        this(view, h4.BaseViewHolder.mapBindings(view, 6, VIEW_ID_MAP));
    }

    private ErrorStateBinding(View view, Object[] bindings) {
        // Slot 5 becomes linkView, slot 0 containerLayout and slot 2 messageView; slot 1 is the
        // spacer.
        super(view, (TextView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.spacer = (Space) bindings[1];
        this.spacer.setTag(null);
        this.containerLayout.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener instance with id 1. It is created once and attached to messageView
        // during the full pass in executeBindings().
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1 != variableId) {
            handled = false;
        } else {
            this.item = (ErrorModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        return handled;
    }

    @Override
    public final void onPositionSelected(int viewId) {
        // With no model, or a model without a listener, the click does nothing.
        ErrorModel errorModel = this.item;
        ErrorAction errorAction =
                errorModel != null ? errorModel.listener : null;

        if (errorAction != null) {
            // The listener must be a BaggageRequest and its view a BaggageAllowanceFragment; any
            // other type throws ClassCastException here or at the cast below.
            BaggageRequest action = (BaggageRequest) errorAction;
            BaggageNavigator navigator =

            action.view;
            if (navigator != null) {
                ((BaggageAllowanceFragment) navigator).showLoading();
            }
            ObriNoDatabase databaseHelper =
                    ServiceHub.getObriNoDatabase(action.context);
            new AppHelpers().fetchTrip(action, databaseHelper, action.disposeBag, action.pnr);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorModel errorModel = this.item;
        long itemChanged = 3 & flags;
        if (itemChanged != 0) {
            boolean isClosable = errorModel != null ? errorModel.isClosable : false;
            if (itemChanged != 0) {
                if (isClosable) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // Closable shows the spacer (View.VISIBLE, 0) and otherwise hides it (View.GONE, 8); a
            // null model counts as not closable.
            if (isClosable) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        if ((3 & flags) != 0) {
            this.spacer.setVisibility(visibility);
        }
        // Only the full pass attaches the listener; a later item change needs no new one, because
        // the click reads this.item at the moment it fires.
        if ((2 & flags) != 0) {
            this.messageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

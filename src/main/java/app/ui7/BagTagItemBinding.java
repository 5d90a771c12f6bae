/*
 * Binds a past-trip bag tag model to three text views and to the content description of the row
 * container. setVariable with id 2 sets bit 1 of dirtyFlags, and invalidateAll, called at the end
 * of the constructor, sets bit 2. executeBindings takes and clears the flags under the object's
 * lock and, when either bit is set, builds every text from the model and writes it to the views.
 */
package app.ui7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mttnow.android.copa.production.R;

import trip.pages.ItemBagTagPastTripModel;

public final class BagTagItemBinding extends BaseTextBinding {
    /**
     * Pairs the image and bottom_view ids with slots 4 and 5 of the six-slot array given to
     * mapBindings; the constructor reads only slots 0 to 3.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final ConstraintLayout container;
    /**
     * Bit 1 means a new item and bit 2 a full pass; zero means nothing is pending, which is what
     * hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image, 4);
        VIEW_ID_MAP.put(com.mttnow.android.copa.production.R.id.bottom_view, 5);
    }

    public BagTagItemBinding(View view) {
        this(view, h4.BaseViewHolder.mapBindings(view, 6, VIEW_ID_MAP));
    }

    private BagTagItemBinding(View view, Object[] bindings) {
        // Slot 2 becomes subtitleView, slot 3 detailView and slot 1 titleView, following the order
        // of the base constructor's parameters.
        super(view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(com.mttnow.android.copa.production.R.id.dataBinding, this);
        // Runs last so the first binding pass finds every view field already assigned.
        invalidateAll();
    }

    /**
     * Only variable id 2 is accepted. It stores item and sets bit 1 of dirtyFlags so the next executeBindings()
     * rebuilds the text; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (2 != variableId) {
            handled = false;
        } else {
            this.item = (ItemBagTagPastTripModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Stays null unless the item bit is set and an item is present; a null tag is then passed
        // to both string resources.
        String tag = null;
        String contentDescription = null;
        String passengerName;
        String originsDestinations;
        String titleText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single model even if setVariable replaces
        // item meanwhile.
        ItemBagTagPastTripModel itemBagTagPastTripModel = this.item;
        // Bit 1 marks a new item and bit 2 the full pass requested by invalidateAll(). Either one rebuilds all
        // the text; for example, flags 2 gives 2 & 3 = 2, which is non-zero.
        long itemChanged = flags & 3;
        if (itemChanged != 0) {
            String firstStop;
            String lastStop;
            if (itemBagTagPastTripModel != null) {
                tag = itemBagTagPastTripModel.tag;
                passengerName = itemBagTagPastTripModel.passengerName;
                // Splits the comma separated stops and keeps the first piece; for example
                // "PTY,MIA,JFK" gives "PTY" here and "JFK" below, and a string without commas is
                // both the first and the last stop.
                firstStop = (String) kotlin.collections.CollectionsKt.firstOrNull(
                        kotlin.text.StringsKt.split(itemBagTagPastTripModel.originsDestinations, new String[]{","}, false, 0));
                if (firstStop == null) {
                    firstStop = "";
                }
                originsDestinations = itemBagTagPastTripModel.originsDestinations;
                lastStop = (String) kotlin.collections.CollectionsKt.lastOrNull(kotlin.text.StringsKt.split(originsDestinations, new String[]{","}, false, 0));
                if (lastStop == null) {
                    lastStop = "";
                }
            } else {
                passengerName = null;
                firstStop = null;
                originsDestinations = null;
                lastStop = null;
            }
            titleText = this.titleView.getResources().getString(com.mttnow.android.copa.production.R.string.bag_tag_item, tag);
            contentDescription = String.format(this.container.getResources().getString(com.mttnow.android.copa.production.R.string.cd_bag_tag_item), tag, passengerName, firstStop, lastStop);
        } else {
            // These nulls are never shown, because the same flag test below skips every view
            // write.
            passengerName = null;
            originsDestinations = null;
            titleText = null;
        }
        if (itemChanged != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.container.setContentDescription(contentDescription);
            }
            // The subtitle gets the passenger name and the detail gets the full unsplit
            // originsDestinations string.
            sd.d_2.A(this.subtitleView, passengerName);
            sd.d_2.A(this.detailView, originsDestinations);
            sd.d_2.A(this.titleView, titleText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright rather than OR-ing it in, so any pending item bit is dropped;
            // executeBindings() treats both bits the same.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}

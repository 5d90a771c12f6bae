/*
 * Data binding for one bag tag row, filling the title, the passenger name and the row's content
 * description from a TagModel. setVariable stores the item and marks it dirty. executeBindings
 * later snapshots and resets the dirty flags under the lock, then rewrites the views only when the
 * item bit or the initial-bind bit is set. The image and bottom views are mapped but receive no
 * data.
 */
package app.ui7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mttnow.android.copa.production.R;

import app.cyvetia.TagModel;
import h4.BaseViewHolder;

public final class BagTagBinding extends BagTagBaseBinding {
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Positions in the mapped view array of views that carry no bindings.
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(com.mttnow.android.copa.production.R.id.bottom_view, 4);
    }

    public BagTagBinding(View view) {
        // Maps five view slots from the layout; sViewsWithIds places the image and the bottom view
        // at 3 and 4.
        this(view, BaseViewHolder.mapBindings(view, 5, sViewsWithIds));
    }

    private BagTagBinding(View view, Object[] mapBindings) {
        // Slot 2 is the content text and slot 1 the title, in the order the base constructor takes
        // them.
        super(view, (TextView) mapBindings[2], (TextView) mapBindings[1]);
        this.mDirtyFlags = -1;
        View bottomView = (View) mapBindings[4];
        ImageView imageView = (ImageView) mapBindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Tagging the root view with this binding lets the binding be looked up again from that
        // view.
        view.setTag(com.mttnow.android.copa.production.R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 2, so the first executeBindings binds the
        // views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagModel tagModel = this.item;
        // Bit 1 is a changed item and bit 2 the initial bind; either one rebinds. After
        // invalidateAll the flags are 2, so 2 & 3 = 2 and the views are set even with a null item,
        // in which case tag and name are null.
        long itemFlags = dirtyFlags & 3;
        String tag = null;
        String contentDescription = null;
        String passengerName;
        String tagTitle;
        if (itemFlags != 0) {
            if (tagModel != null) {
                tag = tagModel.tag;
                passengerName = tagModel.passengerName;
            } else {
                passengerName = null;
            }
            tagTitle = this.titleText.getResources().getString(com.mttnow.android.copa.production.R.string.bag_tag_item, tag);
            contentDescription = this.mboundView0.getResources().getString(com.mttnow.android.copa.production.R.string.cd_bag_tag_one_bag_content, tag, passengerName);
        } else {
            passengerName = null;
            tagTitle = null;
        }
        if (itemFlags != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
            this.contentText.setText(passengerName);
            this.titleText.setText(tagTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (2 == variableId) {
            this.item = (TagModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

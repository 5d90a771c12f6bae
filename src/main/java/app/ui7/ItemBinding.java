/*
 * Binding for a layout holding a single LinearLayout and no variables: setVariable stores nothing,
 * and executeBindings only clears dirtyFlags.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;

import com.mttnow.android.copa.production.R;

public final class ItemBinding extends BaseItemBinding {

    public long dirtyFlags;


    public ItemBinding(View view) {
        // One slot and no id map; slot 0 is the LinearLayout.
        this(view, h4.BaseViewHolder.mapBindings(view, 1, null));
    }

    private ItemBinding(View view, Object[] bindings) {
        super(view);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id, so callers see each variable as handled even though the value
        // is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pending pass, and hasPendingBindings stays true until
            // executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

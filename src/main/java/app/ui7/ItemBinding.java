package app.ui7;

import android.view.View;
import android.widget.LinearLayout;

import com.mttnow.android.copa.production.R;

/**
 * Binding with no variables. It has a single bound view and no id map, so only bindings[0] exists.
 */
public final class ItemBinding extends BaseItemBinding {

    public long dirtyFlags;


    public ItemBinding(View view) {
        this(view, h4.BaseViewHolder.mapBindings(view, 1, null));
    }

    private ItemBinding(View view, Object[] bindings) {
        super(view);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }


    /**
     * Reports every variable id as accepted, although nothing is stored.
     */
    @Override
    public final boolean u(int variableId, Object value) {
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        r();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

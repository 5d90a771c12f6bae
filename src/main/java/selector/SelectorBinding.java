package selector;

import android.view.View;

import h4.BaseViewHolder;

/**
 * Binding of the selector layout that the booking form includes twice; the form only holds it.
 */
public abstract class SelectorBinding extends BaseViewHolder {
    public SelectorBinding(View view) {
        super(0, view, null);
    }
}

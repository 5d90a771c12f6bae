/*
 * Abstract holder that passes its root view to BaseViewHolder along with 0 and a null object.
 */
package app.ui7;

import android.view.View;

import h4.BaseViewHolder;

public abstract class BaseItemBinding extends BaseViewHolder {
    public static final int DEFAULT_FLAGS = 0;

    public BaseItemBinding(View view) {
        super(0, view, (Object) null);
    }
}

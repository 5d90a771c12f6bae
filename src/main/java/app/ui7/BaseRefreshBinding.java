/*
 * Abstract base for error-state bindings: it keeps the ErrorModel item plus the link, container
 * and message views that a subclass picks from its bindings array, and gives the holder DEFAULT_ID
 * 0.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cyvetia.ErrorModel;

public abstract class BaseRefreshBinding extends h4.BaseViewHolder {
    public static final int DEFAULT_ID = 0;
    public ErrorModel item;
    public final TextView linkView;
    public final LinearLayout containerLayout;
    public final TextView messageView;

    public BaseRefreshBinding(View view, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(DEFAULT_ID, view, null);
        this.linkView = textView;
        this.containerLayout = linearLayout;
        this.messageView = textView2;
    }
}

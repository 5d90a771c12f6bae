/*
 * Abstract base for a bag tag row binding: it keeps the content and title TextViews and the
 * TagModel item that a subclass binds into them.
 */
package app.ui7;

import android.view.View;
import android.widget.TextView;

import app.cyvetia.TagModel;
import h4.BaseViewHolder;

public abstract class BagTagBaseBinding extends BaseViewHolder {
    public static final int DEFAULT_FLAG;
    public final TextView contentText;
    public TagModel item;
    public final TextView titleText;

    static {
        DEFAULT_FLAG = 0;
    }

    public BagTagBaseBinding(View view, TextView contentText, TextView titleText) {
        super(0, view, null);
        this.contentText = contentText;
        this.titleText = titleText;
    }
}

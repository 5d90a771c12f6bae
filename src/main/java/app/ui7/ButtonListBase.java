/*
 * Abstract view holder base that keeps a list screen's outside view, close text, action button and
 * RecyclerView as final fields. It also has two mutable slots, listener and presenter, which
 * callers fill after construction.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBase extends h4.BaseViewHolder {

    public static final int defaultKind;

    public final View outsideView;

    public final TextView closeText;

    public final Button actionButton;

    public final RecyclerView itemList;

    public ButtonListBase(
        View rootView,
        View outsideView,
        TextView closeText,
        Button actionButton,
        RecyclerView itemList
    ) {
        // Passes 0, the root view and null to the superclass. The other views are kept only in
        // this class's own fields.
        super(0, rootView, null);

        this.outsideView = outsideView;

        this.closeText = closeText;

        this.actionButton = actionButton;

        this.itemList = itemList;
    }

    /**
     * Neither listener nor presenter is final or set by the constructor, so both stay null until
     * something assigns them.
     */
    public lorvebex.LorveBexView listener;

    public trip.pages.LorveBexModel presenter;
    static {
        // Runs once when the class loads, fixing defaultKind at 0.
        defaultKind = 0;
    }
}

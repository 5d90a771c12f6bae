/*
 * Holds the views of a summary item layout: title, subtitle and value texts, a content area and a
 * footer, under a LinearLayout root.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSummaryBinding implements ViewBinding {
    public final int type;
    public final LinearLayout root;
    public final TextView subtitle;
    public final ConstraintLayout content;
    public final LinearLayout footer;
    public final TextView title;
    public final TextView value;

    public ItemSummaryBinding(LinearLayout root, TextView title, TextView subtitle, TextView value, ConstraintLayout content, LinearLayout footer, int type) {
        this.type = type;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        LinearLayout root = this.root;
        // The switch has only a default branch, so every type value returns the same root.
        switch (type) {
            default:
                return root;
        }
    }
}

/*
 * Holds the header TextView, which is also the holder's root item view, so it can be bound later.
 */
package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public HeaderViewHolder(TextView txtView) {
        super(txtView);
        this.textView = txtView;
    }
}

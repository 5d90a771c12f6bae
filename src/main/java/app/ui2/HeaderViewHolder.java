package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.w1_2;

/**
 * The item view is the TextView itself, kept in a field for binding.
 */
public final class HeaderViewHolder extends w1_2 {
    public final TextView textView;

    public HeaderViewHolder(TextView txtView) {
        super(txtView);
        this.textView = txtView;
    }
}

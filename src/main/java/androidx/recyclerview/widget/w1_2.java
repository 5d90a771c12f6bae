// RecyclerView.ViewHolder under its short name: e() is the holder's adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class w1_2 extends RecyclerView.ViewHolder {
    public w1_2(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition(): -1 (NO_POSITION) while the holder is not bound. */
    public final int e() {
        return getBindingAdapterPosition();
    }

    /** getAbsoluteAdapterPosition(): the holder's position in the RecyclerView's adapter. */
    public final int g() {
        return getAbsoluteAdapterPosition();
    }
}

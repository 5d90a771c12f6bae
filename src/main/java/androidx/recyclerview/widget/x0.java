// RecyclerView.Adapter under its short name: c() is getItemCount, l binds a holder, n creates one.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class x0 extends RecyclerView.Adapter<w1_2> {
    public abstract int c();

    public abstract void l(w1_2 holder, int position);

    public abstract w1_2 n(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n((RecyclerView) parent, viewType);
    }

    /** notifyItemRangeInserted(positionStart, itemCount). */
    public final void i(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /** getItemViewType: 0 for every position unless the adapter has several row types. */
    public int e(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    /** onAttachedToRecyclerView: nothing unless the adapter needs the list. */
    public void k(RecyclerView recyclerView) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        k(recyclerView);
    }
}

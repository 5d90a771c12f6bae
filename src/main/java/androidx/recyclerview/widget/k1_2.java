// RecyclerView.OnScrollListener under its short name: b is onScrolled.
package androidx.recyclerview.widget;

public abstract class k1_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}

// AsyncListDiffer under the short name the compiled list adapters read: f is the list the adapter currently shows.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class g_2 {
    public List f = Collections.emptyList();
    private final AsyncListDiffer<Object> differ;

    public g_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback diffCallback) {
        differ = new AsyncListDiffer<Object>(adapter, diffCallback);
        differ.addListListener((previous, current) -> f = current);
    }

    /** Diffs the new list against f off the main thread, then dispatches the changes and sets f. */
    public void submitList(List list) {
        differ.submitList(list);
    }
}

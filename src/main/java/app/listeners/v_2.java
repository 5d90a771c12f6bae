// ListAdapter under the short name the compiled list adapters extend: e holds the shown list, l binds a holder, n creates one.
package app.listeners;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.x0;

import java.util.List;

public abstract class v_2 extends x0 {
    public final g_2 e;

    public v_2(DiffUtil.ItemCallback diffCallback) {
        e = new g_2(this, diffCallback);
    }

    @Override
    public int c() {
        return e.f.size();
    }

    public void submitList(List list) {
        e.submitList(list);
    }
}

/*
 * A RecyclerView adapter that shows a list of EntertainmentCell items, one item_entertainment row
 * each. onCreateViewHolder checks that the row has content, image and title views before wrapping
 * them in an AirFareItemBinding. onBindViewHolder fills those views and tags the row root with the
 * cell's entertainment type. It also sets the EntertainmentViewHolder as the root's click
 * listener, and that listener reads the tag to choose what to open, so the tag and the listener
 * are set together.
 */
package app.entertainment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AirFareItemBinding;

import collections.CollectionUtils2;

import com.weldaro.copaAirlines.domainLayer.models.EntertainmentCell;
import com.mttnow.android.copa.production.R;

import java.util.List;

import screen.ScreenHost;

import androidx.viewbinding.ViewBindings;

public final class EntertainmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List cells;
    public final ScreenHost listener;

    /**
     * Only listener is null-checked. cells is stored as the caller's own reference, so later
     * changes to that list appear only after the adapter is notified.
     */
    public EntertainmentAdapter(List cells, ScreenHost listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.cells = cells;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return cells.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EntertainmentViewHolder entertainmentViewHolder = (EntertainmentViewHolder) viewHolder;
        // A null cell skips all binding, so a recycled holder keeps the text, image, tag and
        // listener from its previous row.
        EntertainmentCell cell = (EntertainmentCell) CollectionUtils2.getOrNull(position, cells);
        if (cell != null) {
            AirFareItemBinding binding = entertainmentViewHolder.binding;
            ((TextView) binding.thirdChild).setText(cell.getTitle());
            ((TextView) binding.firstChild).setText(cell.getContent());
            ((ImageView) binding.secondChild).setImageResource(cell.getImageResource());
            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES. The root is therefore announced with the
            // cell's content description rather than its child texts.
            binding.getRoot().setImportantForAccessibility(1);
            binding.getRoot().setContentDescription(cell.getContentDescription());
            binding.getRoot().setTag(cell.getEntertainmentType());
            binding.getRoot().setOnClickListener(entertainmentViewHolder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entertainment, parent, false);
        // i always holds the id being looked up, so the exception names the first missing view.
        // For example, if image is absent, i is R.id.image when the throw is reached.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    // The views are passed as content, image, title, which become firstChild,
                    // secondChild and thirdChild as used in onBindViewHolder.
                    return new EntertainmentViewHolder(new AirFareItemBinding((ConstraintLayout) inflate, textView, imageView, textView2, 13), listener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

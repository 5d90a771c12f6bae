/*
 * Shows a single header row in a RecyclerView. onCreateViewHolder builds a centered, all-caps
 * TextView sized from itemHeight and using the configured typeface, and onBindViewHolder writes
 * headerText into it. itemHeight must be set before the view is created, since it fixes both text
 * size and row height at that point.
 */
package app.ui2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.peltedor.config.PeltedorConfig;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PeltedorConfig config;
    public String headerText = "";
    /**
     * Starts at 0, which gives a zero-height row with 0px text if it is never set.
     */
    public int itemHeight;

    public HeaderAdapter(PeltedorConfig peltedorConfig) {
        super();
        Intrinsics.checkNotNullParameter(peltedorConfig, "config");
        this.config = peltedorConfig;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes HeaderViewHolder instances.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        String text = this.headerText;
        Intrinsics.checkNotNullParameter(text, "headerText");
        TextView textView = headerViewHolder.textView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        try {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            TextView textView = new TextView(recyclerView.getContext());
            // Text size is 35% of the row height in pixels; for example, itemHeight 100 gives 35px
            // text.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (this.itemHeight * 0.35));
            textView.setGravity(Gravity.CENTER);
            textView.setAllCaps(true);
            textView.setTypeface(this.config.getStory$peltedor_release().getInteractiveTypeface$peltedor_release());
            // The layout params are created through the (width, height) constructor looked up by reflection.
            Constructor<ViewGroup.LayoutParams> constructor = ViewGroup.LayoutParams.class.getConstructor(int.class, int.class);
            // -2 is WRAP_CONTENT for the width; the height is exactly itemHeight.
            ViewGroup.LayoutParams layoutParams = constructor.newInstance(-2, this.itemHeight);
            Intrinsics.checkNotNullExpressionValue(layoutParams, "layoutParams");
            textView.setLayoutParams(layoutParams);
            return new HeaderViewHolder(textView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates
        // unchanged; the method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Binds one baggage-allowance row of a trip-summary layout. bindAllowanceInfo decides whether an
 * explanatory text and its divider appear: interline text first, infant text for the "INF" code,
 * otherwise neither. The icon setters each switch one image view between an enabled and a disabled
 * drawable. The adapter reference is kept so the infant text's links can call back into it.
 */
package app.baggage.adapters;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;

import app.activity.TextNormalizer;
import app.ui7.TripSummaryBinding;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

public final class BaggageAllowanceViewHolder extends RecyclerView.ViewHolder {
    public final BaggageAllowanceAdapter adapter;
    public final TripSummaryBinding binding;

    public BaggageAllowanceViewHolder(BaggageAllowanceAdapter adapter, TripSummaryBinding binding) {
        super(binding.detailsLayout);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Bits in mask null out arguments before use: bit 1 drops str and bit 2 drops bool, so mask 3
     * ends in the hidden branch whatever values were passed.
     */
    public static void bindAllowanceInfo(BaggageAllowanceViewHolder holder, String str, Boolean bool, int mask) {
        if ((mask & 1) != 0) {
            str = null;
        }
        if ((mask & 2) != 0) {
            bool = null;
        }
        // areEqual against TRUE makes a null bool count as not interline.
        boolean isInterline = Intrinsics.areEqual(bool, Boolean.TRUE);
        TripSummaryBinding binding = holder.binding;
        // The interline check runs first, so an interline infant still gets the interline text.
        // That text uses LinkMovementMethod so its links are tappable, while the infant text has
        // its URL spans wrapped with a BaggageLinkAction instead.
        if (isInterline) {
            binding.divider3.setVisibility(View.VISIBLE);
            TextView textView = binding.durationText;
            textView.setVisibility(View.VISIBLE);
            String string = textView.getContext().getString(R.string.baggage_allowance_interline_information);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ce_interline_information)");
            textView.setText(TextNormalizer.toSpanned(string));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        if (Intrinsics.areEqual(str, "INF")) {
            binding.divider3.setVisibility(View.VISIBLE);
            TextView textView2 = binding.durationText;
            textView2.setVisibility(View.VISIBLE);
            String string2 = textView2.getContext().getString(R.string.baggage_allowance_infant_Information);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026wance_infant_Information)");
            textView2.setText(TextNormalizer.toSpanned(string2));
            AppUtils.wrapUrlSpans(textView2, new BaggageLinkAction(holder.adapter, textView2, 2));
            return;
        }
        // Both views are hidden explicitly because a recycled holder may still show text and a
        // divider from an earlier row.
        binding.durationText.setVisibility(View.GONE);
        binding.divider3.setVisibility(View.GONE);
    }

    public final void setBaggageCheckedIcon(boolean enabled) {
        this.binding.arrowIcon.setImageResource(enabled ? R.drawable.ic_baggage_checked : R.drawable.ic_baggage_checked_disable);
    }

    /**
     * setAddIcon and setSeatAddIcon use the same plus and faded drawables, but on different image
     * views.
     */
    public final void setAddIcon(boolean enabled) {
        this.binding.airlineLogo.setImageResource(enabled ? R.drawable.ic_plus_blue : R.drawable.ic_add_faded);
    }

    public final void setCarryOnIcon(boolean enabled) {
        this.binding.seatIcon.setImageResource(enabled ? R.drawable.ic_carryon : R.drawable.ic_carryon_disable);
    }

    public final void setPersonalItemIcon(boolean enabled) {
        this.binding.mealIcon.setImageResource(enabled ? R.drawable.ic_personal_baggage : R.drawable.ic_personal_baggage_disable);
    }

    public final void setSeatAddIcon(boolean enabled) {
        this.binding.closeIcon.setImageResource(enabled ? R.drawable.ic_plus_blue : R.drawable.ic_add_faded);
    }
}

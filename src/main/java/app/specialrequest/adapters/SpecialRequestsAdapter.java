/*
 * Shows a passenger's special requests as rows, one per list element. onCreateViewHolder inflates
 * item_special_request_data, makes sure its icon, info and request children exist, and wraps them
 * in a SpecialRequestViewHolder. onBindViewHolder reads the request at the position and, from its
 * code, sets a category string, a detail string and an icon. Because getItemViewType returns the
 * position, every position has its own view type, so a holder is only reused for the same type. A
 * code not listed leaves the row as it was.
 */
package app.specialrequest.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerSpecialRequest;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.work.WorkUtils;

import collections.CollectionUtils;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class SpecialRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the activity passed to the constructor; bind uses it for every getString lookup.
     */
    public final Context context;
    /**
     * May be null, which is treated as an empty list; elements are cast to PassengerSpecialRequest
     * on bind.
     */
    public final List requests;

    /**
     * The activity is null-checked at construction, but the list is not.
     */
    public SpecialRequestsAdapter(Activity activity, List list) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.requests = list;
    }

    @Override
    public final int getItemCount() {
        List list = this.requests;
        // A null list yields zero rows instead of throwing.
        return list == null ? Integer.valueOf(0).intValue() : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes each row its own type. Holders are therefore pooled per
        // position, and onCreateViewHolder ignores viewType because every row uses the same
        // layout.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecialRequestViewHolder specialHolder = (SpecialRequestViewHolder) holder;
        String code = null;
        List requests = this.requests;
        Object requestObj;

        if (requests != null) {
            // When the lookup gives null, or when the request's code is null, the method returns
            // without touching the views.
            requestObj = (PassengerSpecialRequest) CollectionUtils.getOrNull(position, requests);
        } else {
            requestObj = null;
        }

        if (requestObj != null) {
            code = ((PassengerSpecialRequest) requestObj).getCode();
        }

        if (code != null) {
            // The switch matches on hashCode, then equals confirms the exact code, so another
            // string with the same hash returns without changes. For example, "BLND" hashes to
            // 66·29791 + 76·961 + 78·31 + 68 = 2041728, which selects the first case.
            int hashCode = code.hashCode();

            f_2 binding = specialHolder.binding;
            SpecialRequestsAdapter adapter = specialHolder.adapter;

            switch (hashCode) {
                // Visual impairment is shown under the special-assistance category with the
                // hidden-visibility icon.
                case 2041728:
                    if (!code.equals("BLND")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_asistance));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_visually_impared));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_hidden_visibility);
                    return;
                // Every meal code shares the special-meal category and ic_meals icon and differs
                // only in its detail string. SPML uses the generic special-meal string for both
                // texts.
                case 2067652:
                    if (!code.equals("CHML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_child_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                case 2094182:
                    // Hearing impairment is shown under special assistance with the hearing icon.
                    if (!code.equals("DEAF")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_asistance));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_sound_impared));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_hearing);
                    return;
                case 2164713:
                    if (!code.equals("FPML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_fruit_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                case 2184894:
                    if (!code.equals("GFML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_gluten_free_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                case 2316551:
                    if (!code.equals("KSML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_kosher_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                case 2551996:
                    if (!code.equals("SPML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                case 2632720:
                    if (!code.equals("VGML")) return;
                    ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_meal));
                    ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_vegetarian_meal));
                    ((ImageView) binding.c).setImageResource(R.drawable.ic_meals);
                    return;
                // Wheelchair codes break out of the switch rather than return, so all five reach
                // the shared wheelchair text and icon below. Their hashes differ only by the last
                // letter: WCBW minus WCBD is 2658337 − 2658318 = 19, which is 'W' − 'D'.
                case 2658318:
                    if (!code.equals("WCBD")) return;
                    break;
                case 2658337:
                    if (!code.equals("WCBW")) return;
                    break;
                case 2658503:
                    if (!code.equals("WCHC")) return;
                    break;
                case 2658518:
                    if (!code.equals("WCHR")) return;
                    break;
                case 2658671:
                    if (!code.equals("WCMP")) return;
                    break;
                // Any other code returns, leaving the inflated or previously bound content in
                // place.
                default:
                    return;
            }
            // All wheelchair codes share the same presentation
            ((TextView) binding.e).setText(adapter.context.getString(R.string.special_request_details_special_asistance));
            ((TextView) binding.d).setText(adapter.context.getString(R.string.special_request_details_wheelchair));
            ((ImageView) binding.c).setImageResource(R.drawable.ic_wheelchair);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching to the parent, since RecyclerView adds the item view itself.
        View inflate = WorkUtils.inflateLayout(recyclerView, R.layout.item_special_request_data, recyclerView, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that is absent, checked in the order icon, info, request.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            missingId = R.id.info;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.info);
            if (textView != null) {
                missingId = R.id.request;
                TextView requestView = (TextView) ViewBindings.findChildViewById(inflate, R.id.request);
                if (requestView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // The inflated ConstraintLayout is passed twice, along with the three found
                    // children.
                    f_2 itemBinding = new f_2(constraintLayout, imageView, textView, requestView, constraintLayout, 10);
                    return new SpecialRequestViewHolder(this, itemBinding);
                }
            }
        }
        // A layout lacking any required child fails here with its resource name, instead of
        // failing later on a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

/*
 * Renders pay-later confirmation items of three kinds, single, double and alert, in a
 * RecyclerView. getItemViewType turns each item's type into its enum ordinal, and
 * onCreateViewHolder turns that ordinal back into a type to choose a layout and holder.
 * onBindViewHolder then branches on the item's runtime class and casts the holder to match, so an
 * item's type and class must agree. Every description follows one rule: an explicit description
 * wins, then a description resource, then "-". Titles come from resource ids, resolved through the
 * context given to the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui7.PseItemBinding;

import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.IPayLaterItemPSE;
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterAlertItemPSE;
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterDoubleItemPSE;
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterItemTypePSE;
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterSingleItemPSE;
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterConfirmationPage.PayLaterConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import collections.CollectionUtils;
import collections.CollectionUtils;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class PayLaterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the confirmation activity; each bind branch reaches it through its holder's adapter
     * reference for every string lookup.
     */
    public final Context context;
    /**
     * Display order follows list order; position indexes straight into this list.
     */
    public final List<IPayLaterItemPSE> items;

    public PayLaterAdapter(PayLaterConfirmationActivity payLaterConfirmationActivity, List<IPayLaterItemPSE> items) {
        this.items = items;
        this.context = payLaterConfirmationActivity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PayLaterItemTypePSE type;
        IPayLaterItemPSE informationType = CollectionUtils.getOrNull(position, items);
        // Example: an item whose type has ordinal 2 gives view type 2, and a null item or null
        // type gives null here.
        Integer result = informationType != null ? (type = informationType.getType()) != null ? Integer.valueOf(type.ordinal()) : null : null;
        // A null result becomes 0, so such rows share the view type of the first
        // PayLaterItemTypePSE constant.
        return result != null
                ? result.intValue()
                : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int id23;
        String str2;
        int id22;
        String str3;
        String str4;
        String str5;
        // An item that is null or matches none of the three classes binds nothing, so a recycled
        // holder keeps whatever text it showed before.
        IPayLaterItemPSE informationType = CollectionUtils.getOrNull(position, items);
        if (informationType instanceof PayLaterSingleItemPSE) {
            String desc;
            // This cast assumes the holder was created for this item's type; a single-class item
            // carrying another type would reach here with a different holder class.
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
            PayLaterSingleItemPSE informationItem = (PayLaterSingleItemPSE) informationType;
            Intrinsics.checkNotNullParameter(informationItem, "informationItem");
            // The title resource is required; only the description has optional sources.
            String string = singleViewHolder.adapter.context.getResources().getString(informationItem.getTitleResourceID());
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026eResourceID\n            )");
            // A null description resource id means no resource text, so str4 stays null.
            Number statement = informationItem.getDescriptionResourceID();
            if (statement != null) {
                str4 = singleViewHolder.adapter.context.getResources().getString(statement.intValue());
            }
            else {
                str4 = null;
            }
            // Example: with description null and a resource id present, the resource string is
            // shown; with both null, "-" is shown; a non-null description is shown even when a
            // resource id exists.
            String description = informationItem.getDescription();
            if (description == null) {
                desc = str4 != null
                        ? str4
                        : "-";
            }
            else {
                desc = description;
            }
            singleViewHolder.binding.titleText.setText(string);
            singleViewHolder.binding.descriptionText.setText(desc);
            return;
        }
        else if (informationType instanceof PayLaterDoubleItemPSE) {
            DoubleViewHolder doubleViewHolder = (DoubleViewHolder) holder;
            PayLaterDoubleItemPSE informationItem2 = (PayLaterDoubleItemPSE) informationType;
            Intrinsics.checkNotNullParameter(informationItem2, "informationItem");
            String str6 = doubleViewHolder.adapter.context.getResources().getString(informationItem2.getTitleResourceID());
            Intrinsics.checkNotNullExpressionValue(str6, "context.resources.getStr\u2026eResourceID\n            )");
            Number descriptionResourceID = informationItem2.getDescriptionResourceID();
            if (descriptionResourceID != null) {
                id22 = descriptionResourceID.intValue();
                str3 = doubleViewHolder.adapter.context.getResources().getString(id22);
            }
            else {
                str3 = null;
            }
            String description = informationItem2.getDescription();
            String str7;
            if (description != null) {
                str7 = description;
            }
            else {
                str7 = str3 != null
                        ? str3
                        : "-";
            }
            // The second title, like the first, must come from a resource id.
            str5 = doubleViewHolder.adapter.context.getResources().getString(informationItem2.getTitle2ResourceID());
            Intrinsics.checkNotNullExpressionValue(str5, "context.resources.getStr\u20262ResourceID\n            )");
            // The second description resolves on its own, so one pair can show "-" while the other
            // shows text.
            Number description2ResourceID = informationItem2.getDescription2ResourceID();
            if (description2ResourceID != null) {
                id23 = description2ResourceID.intValue();
                str4 = doubleViewHolder.adapter.context.getResources().getString(id23);
            }
            else {
                str4 = null;
            }
            String description2 = informationItem2.getDescription2();
            if (description2 != null) {
                str2 = description2;
            }
            else {
                str2 = str4 != null
                        ? str4
                        : "-";
            }
            ((TextView) doubleViewHolder.binding.e).setText(str6);
            ((TextView) doubleViewHolder.binding.c).setText(str7);
            ((TextView) doubleViewHolder.binding.f).setText(str5);
            ((TextView) doubleViewHolder.binding.d).setText(str2);
            return;
        }
        else if (informationType instanceof PayLaterAlertItemPSE) {
            String desc2;
            AlertViewHolder alertViewHolder = (AlertViewHolder) holder;
            PayLaterAlertItemPSE informationItem3 = (PayLaterAlertItemPSE) informationType;
            Intrinsics.checkNotNullParameter(informationItem3, "informationItem");
            String string2 = alertViewHolder.adapter.context.getResources().getString(informationItem3.getTitleResourceID());
            Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getStr\u2026eResourceID\n            )");
            Number statement2 = informationItem3.getDescriptionResourceID();
            if (statement2 != null) {
                str5 = alertViewHolder.adapter.context.getResources().getString(statement2.intValue());
            }
            else {
                str5 = null;
            }
            String description3 = informationItem3.getDescription();
            if (description3 == null) {
                desc2 = str5 != null
                        ? str5
                        : "-";
            }
            else {
                desc2 = description3;
            }
            alertViewHolder.binding.titleText.setText(string2);
            alertViewHolder.binding.descriptionText.setText(desc2);
            return;
        }
        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, so the inflated rows use that context's
        // theme and resources.
        LayoutInflater context = LayoutInflater.from(parent.getContext());
        // Out-of-range view types fall back to the single item layout
        PayLaterItemTypePSE informationType = (PayLaterItemTypePSE) CollectionUtils.getOrNull(viewType, PayLaterItemTypePSE.values());

        // DOUBLE rows need four text views, and each is looked up before the binding is built.
        if (informationType == PayLaterItemTypePSE.DOUBLE) {
            View view = context.inflate(R.layout.item_pse_double, parent, false);
            // id tracks the lookup in progress, so the exception names the first missing view, for
            // example title2 when only that one is absent.
            int id = R.id.description1;
            TextView description1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (description1 != null) {
                id = R.id.description2;
                TextView description2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (description2 != null) {
                    id = R.id.title1;
                    TextView title1 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title1 != null) {
                        id = R.id.title2;
                        TextView title2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title2 != null) {
                            // The double layout's root must be a LinearLayout, or this cast
                            // throws.
                            LinearLayout layout = (LinearLayout) view;
                            f_2 binding = new f_2(layout, description1, description2, title1, title2, 9);
                            return new DoubleViewHolder(this, binding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        else if (informationType == PayLaterItemTypePSE.ALERT) {
            // ALERT rows inflate their own layout but reuse PseItemBinding, the same binding type
            // that single rows use.
            View view2 = context.inflate(R.layout.item_pse_alert, parent, false);
            int id2 = R.id.descriptionAlert;
            TextView descriptionAlert = (TextView) ViewBindings.findChildViewById(view2, id2);
            if (descriptionAlert != null) {
                // Found only after descriptionAlert, so a missing titleAlert leaves id2 naming
                // titleAlert in the message.
                id2 = R.id.titleAlert;
                TextView titleAlert = (TextView) ViewBindings.findChildViewById(view2, id2);
                if (titleAlert != null) {
                    LinearLayout layout2 = (LinearLayout) view2;
                    PseItemBinding binding2 = new PseItemBinding(layout2, descriptionAlert, titleAlert, 0);
                    return new AlertViewHolder(this, binding2);
                }
            }
            // Reached only when a required alert view is missing.
            String message2 = "Missing required view with ID: ".concat(view2.getResources().getResourceName(id2));
            throw new NullPointerException(message2);
        }
        else {
            // Single rows, and any view type that does not map to DOUBLE or ALERT, use
            // PseItemBinding's own inflate.
            PseItemBinding binding3 = PseItemBinding.inflate(context, parent);
            return new SingleViewHolder(this, binding3);
        }
    }
}

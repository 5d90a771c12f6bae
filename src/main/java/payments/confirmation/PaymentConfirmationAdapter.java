/*
 * A RecyclerView adapter that shows a payment confirmation as a list of typed cells.
 * getItemViewType reports the ordinal of each cell's PaymentConfirmationItemType.
 * onCreateViewHolder maps that ordinal back to the enum and builds the matching holder, and
 * onBindViewHolder casts the holder according to the cell's runtime class. Each cell class must
 * therefore report the type whose holder it expects, or the cast in onBindViewHolder fails. The
 * list is stored as passed, so its contents and the item count follow the caller's list.
 */
package payments.confirmation;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.LoadingIndicatorBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.binding.CardItemView;
import collections.CollectionUtils;
import o3.ColorResources;
import compat.ContextColors;
import app.ui7.ExtraHeaderBinding;
import app.views.ViewLookup;

import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.IPaymentConfirmationCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationCodeCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationHeader;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemType;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationSuccessCell;
import com.mttnow.android.copa.production.R;

import java.util.List;

public final class PaymentConfirmationAdapter extends RecyclerView.Adapter {
    /**
     * Elements are read as IPaymentConfirmationCell, so every entry must implement it.
     */
    public final List items;
    public final Context context;

    @Override
    public int getItemViewType(int position) {
        IPaymentConfirmationCell item = (IPaymentConfirmationCell) CollectionUtils.getOrNull(position, items);
        if (item != null) {
            PaymentConfirmationItemType type = item.getType();
            if (type != null) {
                return type.ordinal();
            }
        }
        // A missing cell or a null type maps to view type 0, which onCreateViewHolder resolves to
        // the first enum constant.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder tifBinding;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        PaymentConfirmationItemType type = (PaymentConfirmationItemType) CollectionUtils.getOrNull(viewType, PaymentConfirmationItemType.values());
        // Unknown view types fall back to the header layout
        switch (type == null ? PaymentConfirmationItemType.HEADER : type) {
            case SUCCESS:
                View inflate = from.inflate(R.layout.item_payment_confirmation_success, parent, false);
                // The success layout is bound through ExtraHeaderBinding, the same binding class
                // the header uses, so both holders expose successText.
                ExtraHeaderBinding binding = ExtraHeaderBinding.bind(inflate);
                tifBinding = new PaymentSuccessViewHolder(binding);
                break;
            case HEADER:
                ExtraHeaderBinding binding2 = ExtraHeaderBinding.inflate(from, (RecyclerView) parent);
                tifBinding = new PaymentHeaderViewHolder(binding2);
                break;
            case ITEM:
                View inflate2 = from.inflate(R.layout.item_payment_confirmation, parent, false);
                // missingId follows each lookup in turn, so the exception names the first absent
                // view. For example, if the guideline exists but itemIcon does not, the message
                // names itemIcon.
                int missingId = R.id.guideline;
                Guideline guideline = (Guideline) ViewLookup.findChildViewById(inflate2, R.id.guideline);
                if (guideline != null) {
                    missingId = R.id.itemIcon;
                    ImageView icon = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.itemIcon);
                    if (icon != null) {
                        missingId = R.id.itemKey;
                        TextView key = (TextView) ViewLookup.findChildViewById(inflate2, R.id.itemKey);
                        if (key != null) {
                            ConstraintLayout layout = (ConstraintLayout) inflate2;
                            missingId = R.id.itemValue;
                            TextView value = (TextView) ViewLookup.findChildViewById(inflate2, R.id.itemValue);
                            if (value != null) {
                                CardItemView binding3 = new CardItemView(layout, guideline, icon, key, layout, value, 6);
                                tifBinding = new PaymentItemViewHolder(this, binding3);
                                break;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null, because a complete
                // layout breaks out of the switch first.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            case CODE:
                View inflate3 = from.inflate(R.layout.item_payment_confirmation_code, parent, false);
                LoadingIndicatorBinding binding4 = LoadingIndicatorBinding.bind(inflate3);
                tifBinding = new PaymentCodeViewHolder(this, binding4);
                break;
            default:
                ExtraHeaderBinding binding5 = ExtraHeaderBinding.inflate(from, (RecyclerView) parent);
                tifBinding = new PaymentHeaderViewHolder(binding5);
                break;
        }
        viewHolder = tifBinding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position with no cell binds nothing and leaves the holder's previous content in place.
        IPaymentConfirmationCell item = (IPaymentConfirmationCell) CollectionUtils.getOrNull(position, items);
        if (item instanceof PaymentConfirmationHeader) {
            PaymentHeaderViewHolder paymentHeaderViewHolder = (PaymentHeaderViewHolder) holder;
            PaymentConfirmationHeader paymentConfirmationItem = (PaymentConfirmationHeader) item;
            ExtraHeaderBinding binding = paymentHeaderViewHolder.binding;
            binding.successText.setText(paymentConfirmationItem.getItemTitle());
            binding.successText.setContentDescription(paymentConfirmationItem.getItemWCAG());
        } else if (item instanceof PaymentConfirmationSuccessCell) {
            PaymentSuccessViewHolder paymentSuccessViewHolder = (PaymentSuccessViewHolder) holder;
            PaymentConfirmationSuccessCell paymentConfirmationItem2 = (PaymentConfirmationSuccessCell) item;
            paymentSuccessViewHolder.binding.successText.setText(paymentConfirmationItem2.getItemTitle());
        } else if (item instanceof PaymentConfirmationCodeCell) {
            PaymentCodeViewHolder paymentCodeViewHolder = (PaymentCodeViewHolder) holder;
            PaymentConfirmationCodeCell paymentConfirmationItem3 = (PaymentConfirmationCodeCell) item;

            LoadingIndicatorBinding binding2 = paymentCodeViewHolder.binding;
            ((TextView) binding2.value).setText(paymentConfirmationItem3.getItemValue());
            // The whole row reads the authorization string with the code value, and not the bare
            // text.
            binding2.getRoot().setContentDescription(paymentCodeViewHolder.adapter.context.getResources().getString(R.string.cd_payments_confirmation_authorization, paymentConfirmationItem3.getItemValue()));
        } else if (item instanceof PaymentConfirmationItemCell) {
            PaymentItemViewHolder paymentItemViewHolder = (PaymentItemViewHolder) holder;
            PaymentConfirmationItemCell paymentConfirmationItem4 = (PaymentConfirmationItemCell) item;
            PaymentConfirmationAdapter paymentConfirmationAdapter = paymentItemViewHolder.adapter;
            // getItemType and getItem return string resource ids that are resolved here. item, a
            // space and the type make the key text.
            String itemType = paymentConfirmationAdapter.context.getResources().getString(paymentConfirmationItem4.getItemType());
            String item2 = paymentConfirmationAdapter.context.getResources().getString(paymentConfirmationItem4.getItem());
            String concat = item2.concat(" ");
            String amount = concat.concat(itemType);
            // With an item "Seat", a type "Extra" and an amount 2, the key reads "Seat Extra"
            // followed by " (2)" in gray_800.
            String str = " (" + paymentConfirmationItem4.getItemAmount() + ")";
            SpannableString spannableString = new SpannableString(str);
            Object obj = ColorResources.lock;
            // The span covers the whole suffix, and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text appended later does not take the colour.
            spannableString.setSpan(new ForegroundColorSpan(ContextColors.getColor(paymentConfirmationAdapter.context, R.color.gray_800)), 0, spannableString.length(), 33);
            CardItemView binding3 = paymentItemViewHolder.binding;
            ((TextView) binding3.key).setText(amount);
            ((TextView) binding3.key).append(spannableString);
            ((TextView) binding3.value).setText(paymentConfirmationItem4.getItemValue());
            ((ImageView) binding3.icon).setImageResource(paymentConfirmationItem4.getImageResource());
            ((ConstraintLayout) binding3.root).setContentDescription(paymentConfirmationAdapter.context.getResources().getString(R.string.cd_payments_confirmation_item_content, paymentConfirmationItem4.getItemAmount(), itemType, paymentConfirmationItem4.getItemValue()));
        }
    }

    public PaymentConfirmationAdapter(BaseActivity context, List items) {
        this.items = items;
        this.context = context;
    }
}

/*
 * Builds one card per passenger in a RecyclerView, showing the passenger's capitalized name, a
 * nested list of that passenger's special requests and an add-service button. onCreateViewHolder
 * inflates the card layout and gathers its child views into a CardItemView, which a
 * SpecialRequestViewHolder carries. onBindViewHolder then fills that binding from the passenger at
 * the given position. Binding turns each request code into a localized phrase, and it uses those
 * phrases and the request count to choose the info text, the button's enabled state and the spoken
 * descriptions. The activity passed in supplies every string and resource, both here and in the
 * nested SpecialRequestsAdapter.
 */
package specialrequests;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.specialrequest.adapters.SpecialRequestsAdapter;
import app.ui5.DispatchAction;
import app.work.WorkUtils;
import app.activity.TextNormalizer;
import app.binding.CardItemView;
import com.weldaro.copaAirlines.composable.shared.BorderedButton;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerSpecialRequest;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

public final class PassengerSpecialRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Activity used for every string and plurals lookup during binding, and handed to each nested
     * SpecialRequestsAdapter.
     */
    public final Activity context;
    public final String subtitle;
    public final int id;
    public final String title;
    /**
     * When false, binding hides the add-service button, but only after the button has been fully
     * configured.
     */
    public final boolean showAddButton;
    /**
     * Passengers shown, one card each. The list may be null, and the adapter then treats it as
     * empty.
     */
    public final List passengers;

    public PassengerSpecialRequestAdapter(FragmentActivity activity, ArrayList passengers, int id, String subtitle, String title, boolean showAddButton) {
        this.context = activity;
        this.passengers = passengers;
        this.id = id;
        this.subtitle = subtitle;
        this.title = title;
        this.showAddButton = showAddButton;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so no card is ever bound.
        List list = this.passengers;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position. onCreateViewHolder ignores the type and inflates the same
        // layout each time.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecialRequestViewHolder specialRequestViewHolder = (SpecialRequestViewHolder) holder;
        List list = this.passengers;
        Passenger passenger = null;
        if (list != null) {
            // getOrNull leaves passenger null when the position is outside the list. The lines
            // below then fall back to null values instead of throwing.
            passenger = (Passenger) CollectionUtils2.getOrNull(position, list);
        }
        // The click handler is rebuilt on every bind from the holder and its owning adapter.
        CardItemView cardItemView = specialRequestViewHolder.binding;
        ((BorderedButton) cardItemView.addServiceButton).setOnClick((kotlin.jvm.functions.Function0) new DispatchAction(specialRequestViewHolder, 19, specialRequestViewHolder.adapter));
        TextView textView = (TextView) cardItemView.name;
        Object givenName = passenger != null ? passenger.getGivenName() : null;
        Object lastName = passenger != null ? passenger.getLastName() : null;
        // The name parts are joined with a space and lowercased with Locale.ROOT, so the result
        // does not depend on the device locale. They are then capitalized word by word. A missing
        // passenger or name part is concatenated as the text null.
        String lowerCase = (givenName + " " + lastName).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        textView.setText(TextNormalizer.INSTANCE.capitalizeWords(lowerCase));
        ((RecyclerView) cardItemView.list).setLayoutManager(new GridLayoutManager(((RecyclerView) cardItemView.list).getContext(), 1));
        ((RecyclerView) cardItemView.list).getLayoutManager();
        ((RecyclerView) cardItemView.list).setHasFixedSize(true);
        // Each bind gives the inner list a single-column grid and a new SpecialRequestsAdapter
        // over this passenger's requests.
        RecyclerView recyclerView = (RecyclerView) cardItemView.list;
        PassengerSpecialRequestAdapter ownerAdapter = specialRequestViewHolder.adapter;
        Activity activity = ownerAdapter.context;
        List specialRequests = passenger != null ? passenger.getSpecialRequests() : null;
        Activity requestsContext = ownerAdapter.context;
        SpecialRequestsAdapter specialRequestsAdapter = new SpecialRequestsAdapter(requestsContext, specialRequests);
        recyclerView.setAdapter(specialRequestsAdapter);
        // The phrases are built from the nested adapter's request list, and later they fill the
        // plurals string used for accessibility.
        List<PassengerSpecialRequest> requests = specialRequestsAdapter.requests;
        ArrayList descriptions;
        if (requests != null) {
            Iterable iterable = requests;
            // Pre-sizes the result to the request count. collectionSizeOrDefault falls back to 10
            // only for an Iterable that is not a Collection.
            descriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object next : iterable) {
                int nextIndex = index + 1;
                // A negative index means the int counter overflowed, and throwIndexOverflow
                // reports that.
                if (index >= 0) {
                    PassengerSpecialRequest passengerSpecialRequest = (PassengerSpecialRequest) next;
                    StringBuilder builder = new StringBuilder();
                    String code = passengerSpecialRequest.getCode();
                    String description;
                    // The case is picked by the code's hash and then confirmed with equals, so a
                    // colliding code still gets an empty phrase. Any unmatched code also yields an
                    // empty string. Each match joins a category prefix (special assistance or
                    // special meal) and a specific label with a space.
                    switch (code.hashCode()) {
                        case 2041728:
                            if (code.equals("BLND")) {
                                String prefix = specialRequestsAdapter.context.getString(R.string.special_request_details_special_asistance);
                                String string = specialRequestsAdapter.context.getString(R.string.special_request_details_visually_impared);
                                Intrinsics.checkNotNullExpressionValue(string, "{\n\n                    c…pared)\n\n                }");
                                description = prefix + " " + string;
                                break;
                            }
                            description = "";
                            break;
                        case 2067652:
                            if (code.equals("CHML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_child_meal);
                                break;
                            }
                            description = "";
                            break;
                        case 2094182:
                            if (code.equals("DEAF")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_asistance) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_sound_impared);
                                break;
                            }
                            description = "";
                            break;
                        case 2164713:
                            if (code.equals("FPML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_fruit_meal);
                                break;
                            }
                            description = "";
                            break;
                        case 2184894:
                            if (code.equals("GFML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_gluten_free_meal);
                                break;
                            }
                            description = "";
                            break;
                        case 2316551:
                            if (code.equals("KSML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_kosher_meal);
                                break;
                            }
                            description = "";
                            break;
                        case 2551996:
                            if (code.equals("SPML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal);
                                break;
                            }
                            description = "";
                            break;
                        case 2632720:
                            if (code.equals("VGML")) {
                                description = specialRequestsAdapter.context.getString(R.string.special_request_details_special_meal) + " " + specialRequestsAdapter.context.getString(R.string.special_request_details_vegetarian_meal);
                                break;
                            }
                            description = "";
                            break;
                        default:
                            description = "";
                            break;
                    }
                    builder.append(description);
                    // The and string is appended only to the first phrase, and only when there are
                    // two or more requests. For requests A and B, the list becomes [A followed by
                    // and, B].
                    descriptions.add(builder.append(index == 0 && requests.size() > 1 ? specialRequestsAdapter.context.getString(R.string.and) : "").toString());
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        } else {
            // With no request list, the later String.valueOf produces the text null.
            descriptions = null;
        }
        // ArrayList.toString gives bracketed, comma-separated text, for example [X, Y] for two
        // phrases.
        String valueOf = String.valueOf(descriptions);
        List passengerRequests = passenger != null ? passenger.getSpecialRequests() : null;
        // The count comes from the passenger's own request list, and is zero for a missing
        // passenger or list. It selects one of the three layouts below.
        int size = passengerRequests != null ? passengerRequests.size() : 0;
        // The card root starts out not important for accessibility (2 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO), so the button carries the spoken description. Only the
        // four-or-more branch changes this.
        Activity activity2 = ownerAdapter.context;
        ((LinearLayout) cardItemView.root).setImportantForAccessibility(2);
        BorderedButton borderedButton = (BorderedButton) cardItemView.addServiceButton;
        String buttonText = activity2.getString(R.string.special_request_details_add_service_button);
        Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(R.stri…tails_add_service_button)");
        borderedButton.setText(buttonText);
        // Zero requests: show the no-services text, and give the button a description made of the
        // name followed by the add prompt. One to three requests: the button stays enabled, and
        // its description is the has-added plural (name and phrase list) plus the add prompt. Four
        // or more: the button is disabled, and the card root takes the plural text and becomes
        // important for accessibility (value 1).
        if ((Integer.valueOf(size) instanceof Integer) && size == 0) {
            ((TextView) cardItemView.info).setText(activity2.getString(R.string.special_request_details_no_special_services));
            ((BorderedButton) cardItemView.addServiceButton).setButtonEnabled(true);
            ((BorderedButton) cardItemView.addServiceButton).setButtonContentDescription(((Object) ((TextView) cardItemView.name).getText()) + activity2.getString(R.string.cd_special_request_details_special_add));
        } else if (size < 4) {
            ((TextView) cardItemView.info).setText(activity2.getString(R.string.special_request_details_with_special_services));
            ((BorderedButton) cardItemView.addServiceButton).setButtonEnabled(true);
            BorderedButton borderedButton2 = (BorderedButton) cardItemView.addServiceButton;
            StringBuilder contentDescription = new StringBuilder();
            Resources resources = activity2.getResources();
            // getQuantityString picks the plural form from size and fills in the displayed name
            // and the bracketed phrase list.
            contentDescription.append(resources != null ? resources.getQuantityString(R.plurals.cd_special_request_details_special_has_added, size, ((TextView) cardItemView.name).getText().toString(), valueOf) : null);
            contentDescription.append(activity2.getString(R.string.cd_special_request_details_special_add));
            borderedButton2.setButtonContentDescription(contentDescription.toString());
        } else {
            ((TextView) cardItemView.info).setText(activity2.getString(R.string.special_request_details_with_special_services));
            ((BorderedButton) cardItemView.addServiceButton).setButtonEnabled(false);
            LinearLayout linearLayout = (LinearLayout) cardItemView.root;
            Resources resources2 = activity2.getResources();
            linearLayout.setContentDescription(resources2 != null ? resources2.getQuantityString(R.plurals.cd_special_request_details_special_has_added, size, ((TextView) cardItemView.name).getText().toString(), valueOf) : null);
            ((LinearLayout) cardItemView.root).setImportantForAccessibility(1);
        }
        // Runs after the branches above, so the button's text, enabled state and description are
        // set even when it ends up hidden.
        if (!ownerAdapter.showAddButton) {
            ((BorderedButton) cardItemView.addServiceButton).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = WorkUtils.inflateLayout(recyclerView, R.layout.item_special_request_passenger, recyclerView, false);
        // viewId always holds the ID currently being looked up, so the exception below names the
        // first child that is missing.
        int viewId = R.id.addServiceButton;
        BorderedButton borderedButton = (BorderedButton) ViewBindings.findChildViewById(inflate, viewId);
        if (borderedButton != null) {
            viewId = R.id.info;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R.id.list;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                if (recyclerView2 != null) {
                    viewId = R.id.name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView2 != null) {
                        // The inflated root is cast to LinearLayout and passed as both the first
                        // and the sixth constructor argument.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new SpecialRequestViewHolder(this, new CardItemView(linearLayout, borderedButton, textView, recyclerView2, textView2, linearLayout, 8));
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. getResourceName turns viewId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}

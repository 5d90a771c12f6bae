/*
 * Pager adapter for the four onboarding screens, each an image, a title and a description. The
 * constructor reads the texts from string resources, pairs each with a drawable in fixed display
 * order and stores them in pages. onBindViewHolder fills one page, hides skip on the last one and
 * sets an accessibility label such as page 2 of 4. onCreateViewHolder inflates item_onboarding,
 * checks that every required child exists and wraps them in a w3_2 binding.
 */
package app.onboarding2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.w3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.logging.ErrorLogger;
import app.service.ErrorReport;
import collections.CollectionUtils;
import app.work.WorkUtils;

import com.mttnow.android.copa.production.R;

import java.util.ArrayList;

public final class OnBoardingAdapter extends RecyclerView.Adapter {
    /**
     * Pages in display order, filled once by the constructor; its size sets the page count.
     */
    public final ArrayList pages;
    public final Activity activity;

    public OnBoardingAdapter(Activity context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        // The array index sets the display order, not the number in the drawable name, so
        // onboarding_4 is shown first.
        OnBoardingPage[] items = new OnBoardingPage[4];
        String notificationTitle = context.getString(R.string.on_boarding_notification_title);
        // Each getString result is checked, and a null result throws at once.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationTitle, "context.getString(R.stri…rding_notification_title)");
        String notificationDescription = context.getString(R.string.on_boarding_notification_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationDescription, "context.getString(R.stri…notification_description)");
        items[0] = new OnBoardingPage(R.drawable.onboarding_4, notificationTitle, notificationDescription);
        String flightTitle = context.getString(R.string.on_boarding_flight_information_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flightTitle, "context.getString(R.stri…flight_information_title)");
        String flightDescription = context.getString(R.string.on_boarding_flight_information_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flightDescription, "context.getString(R.stri…_information_description)");
        items[1] = new OnBoardingPage(R.drawable.onboarding_1, flightTitle, flightDescription);
        String boardingPassTitle = context.getString(R.string.on_boarding_bording_pass_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boardingPassTitle, "context.getString(R.stri…rding_bording_pass_title)");
        String boardingPassDescription = context.getString(R.string.on_boarding_bording_pass_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boardingPassDescription, "context.getString(R.stri…bording_pass_description)");
        items[2] = new OnBoardingPage(R.drawable.onboarding_2, boardingPassTitle, boardingPassDescription);
        String milesTitle = context.getString(R.string.on_boarding_connect_miles_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(milesTitle, "context.getString(R.stri…ding_connect_miles_title)");
        String milesDescription = context.getString(R.string.on_boarding_connect_miles_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(milesDescription, "context.getString(R.stri…onnect_miles_description)");
        items[3] = new OnBoardingPage(R.drawable.onboarding_3, milesTitle, milesDescription);
        // pages holds the four pages in array order.
        this.pages = CollectionUtils.arrayListOf(items);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OnBoardingNextViewHolder holder = (OnBoardingNextViewHolder)viewHolder;
        Object item = this.pages.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        OnBoardingPage page = (OnBoardingPage)item;
        w3_2 binding = holder.binding;
        // Points at the skip TextView; the two lines below give it a listener and a visibility
        // based on whether this is the last page.
        View skip = (TextView) binding.f;
        OnBoardingAdapter adapter = holder.adapter;
        // The last page has no skip action.
        skip.setOnClickListener(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? null : holder);
        ((TextView) binding.f).setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
        View dotArea = (View) binding.c;
        // The position is shifted to start at one, so position 0 of 4 fills R.string.page with 1
        // and 4.
        Object[] args = new Object[]{holder.getBindingAdapterPosition() + 1, adapter.getItemCount()};
        dotArea.setContentDescription(adapter.activity.getString(R.string.page, args));
        ((TextView) binding.h).setText(page.title);
        ((TextView) binding.d).setText(page.description);

        // If setting the image throws, the exception is logged through ErrorLogger and bind
        // carries on; title and description are already set.
        try {
            ((ImageView) binding.e).setImageResource(page.imageResId);
        } catch (Exception exception) {
            // The report wraps the caught exception and leaves the other slots null.
            ErrorReport errorReport = new ErrorReport(16, exception, null, null, null, null, null, null, null, 1020);
            ErrorLogger.instance.log(errorReport);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = WorkUtils.inflateLayout(parent, R.layout.item_onboarding, parent, false);
        // missingId is always moved to the next id before that lookup, so if the chain stops, the
        // exception names the first child that was missing, for example R.id.image when the image
        // view is absent.
        int missingId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            missingId = R.id.dotArea;
            View dotArea = ViewBindings.findChildViewById(view, R.id.dotArea);
            if (dotArea != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.sk;
                    TextView skip = (TextView) ViewBindings.findChildViewById(view, R.id.sk);
                    if (skip != null) {
                        missingId = R.id.statusBarSpace;
                        Space statusBarSpace = (Space) ViewBindings.findChildViewById(view, R.id.statusBarSpace);
                        if (statusBarSpace != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // Reached only when all six children were found; the root is cast
                                // to ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                w3_2 binding = new w3_2(layout, description, dotArea, image, skip, statusBarSpace, title);
                                return new OnBoardingNextViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * A row holder that also handles row clicks. onClick reads the EntertainmentType tag that the
 * adapter set on the row root. It logs an analytics event when the host fragment has an activity,
 * then either navigates inside the fragment's navigation graph or starts an ACTION_VIEW intent.
 * listener is cast to EntertainmentFragment on each click, so the ScreenHost given to the
 * constructor must be that fragment.
 */
package app.entertainment2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;

import bindings.AirFareItemBinding;

import com.weldaro.copaAirlines.presentationLayer.entertainment.EntertainmentFragment;
import com.mttnow.android.copa.production.R;

import screen.ScreenHost;

public final class EntertainmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AirFareItemBinding binding;
    public final ScreenHost listener;

    public EntertainmentViewHolder(AirFareItemBinding binding, ScreenHost listener) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // A null view or a tag of any other type falls through, and the click does nothing.
        Object tag = view != null ? view.getTag() : null;
        EntertainmentType entertainmentType = tag instanceof EntertainmentType ? (EntertainmentType) tag : null;
        if (entertainmentType != null) {
            int ordinal = entertainmentType.ordinal();
            // Ordinal 0 is SHOW_PASS and 1 is MAGAZINE.
            if (ordinal == 0) {
                FragmentActivity activity = ((EntertainmentFragment) listener).getActivity();
                // getActivity is null while the fragment is detached. Only the analytics event is
                // skipped then; navigation is still attempted.
                if (activity != null) {
                    AppUtils.trackEvent(activity, "Home_Entertainment_Showpass", null);
                }
                AppUtils.navigateIfCurrentWithDefaults(((EntertainmentFragment) listener).getView(), R.id.entertainmentFragment,
                        R.id.action_entertainmentFragment_to_showPassFragment, null, 24);
            } else if (ordinal == 1) {
                // Same guard as the show-pass branch: the event is logged only when an activity is
                // present, and the intent is started regardless.
                FragmentActivity activity2 = ((EntertainmentFragment) listener).getActivity();
                if (activity2 != null) {
                    AppUtils.trackEvent(activity2, "Home_Entertainment_Panorama", null);
                }
                ((EntertainmentFragment) listener).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.magazine.example/digital")));
            }
        }
    }
}

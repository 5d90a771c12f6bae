/*
 * Holder for one onboarding page that also handles the skip click. It keeps the page binding and
 * the adapter, which gives it the host activity. A click on the view with id sk is passed on as a
 * click on the activity's own skipButton, so the skip logic stays in OnBoardingActivity. Clicks on
 * other views, or hosts that are not OnBoardingActivity, do nothing.
 */
package app.onboarding2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.w3_2;
import androidx.recyclerview.widget.RecyclerView;

import flightstatus.OnBoardingBinding;

import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity;
import com.mttnow.android.copa.production.R;

public final class OnBoardingNextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final w3_2 binding;
    public final OnBoardingAdapter adapter;

    public OnBoardingNextViewHolder(OnBoardingAdapter adapter, w3_2 binding) {
        super(binding.p());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A null view leaves viewId null, so the click is ignored.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }

        if (viewId != null && viewId.intValue() == R.id.sk) {
            Activity context = adapter.activity;
            // Any host other than OnBoardingActivity makes activity null, and the click is
            // dropped.
            OnBoardingActivity activity = context instanceof OnBoardingActivity ? (OnBoardingActivity)context : null;
            if (activity != null) {
                OnBoardingBinding onBoardingBinding = activity.getBinding();
                // If the activity's binding or its skipButton is null, nothing is clicked.
                View skipButton = onBoardingBinding != null ? onBoardingBinding.skipButton : null;
                if (skipButton != null) {
                    // callOnClick runs the button's own listener, so skipping here acts the same
                    // as tapping the activity's skip button.
                    skipButton.callOnClick();
                }
            }
        }
    }
}

// The view binding of layout activity_on_boarding, with the views OnBoardingActivity and its adapters use.
package flightstatus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * Views of the onboarding screen, looked up once when the layout is inflated and kept in public
 * final fields.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * statusBarHolder, actionView, lastPageHiddenView and slideUpView are typed as plain View, so
     * any widget under those ids binds without a cast.
     */
    public final View statusBarHolder;
    public final View actionView;
    public final Button skipButton;
    public final Button nextButton;
    public final ImageView onboardingTopImage;
    public final RecyclerView list;
    public final View lastPageHiddenView;
    public final View slideUpView;

    private OnBoardingBinding(ConstraintLayout rootView, View statusBarHolder, View actionView, Button skipButton,
                              Button nextButton, ImageView onboardingTopImage, RecyclerView list,
                              View lastPageHiddenView, View slideUpView) {
        this.rootView = rootView;
        this.statusBarHolder = statusBarHolder;
        this.actionView = actionView;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.onboardingTopImage = onboardingTopImage;
        this.list = list;
        this.lastPageHiddenView = lastPageHiddenView;
        this.slideUpView = slideUpView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; whoever adds the root
        // supplies its params.
        View root = inflater.inflate(R.layout.activity_on_boarding, null, false);
        // Index order here is the contract with the constructor call below: views[2] and views[3]
        // are cast to Button, views[4] to ImageView and views[5] to RecyclerView.
        int[] ids = {R.id.statusBarHolder, R.id.actionView, R.id.skipButton, R.id.nextButton, R.id.onboardingTopImage,
                R.id.list, R.id.lastPageHiddenView, R.id.slideUpView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing id with a NullPointerException naming it, so a
            // layout lacking any of the eight views fails at inflation.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong type under one of these ids throws a ClassCastException here.
        return new OnBoardingBinding((ConstraintLayout) root, views[0], views[1], (Button) views[2], (Button) views[3],
                (ImageView) views[4], (RecyclerView) views[5], views[6], views[7]);
    }
}

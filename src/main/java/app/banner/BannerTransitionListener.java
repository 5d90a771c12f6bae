package app.banner;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import com.mttnow.android.copa.production.R;

/**
 * Raises the banner animation flag when the banner's own transition starts and clears it when the
 * container's transition ends; other views and null views leave the flag unchanged.
 */
public final class BannerTransitionListener implements LayoutTransition.TransitionListener {

    /** Clears the animation flag once the container's transition has ended. */
    @Override
    public final void endTransition(LayoutTransition transition, ViewGroup containerView, View view, int viewTransitionType) {
        if ((view != null && view.getId() == R.id.container) != false) {
            BannerManager.setAnimationBannerStart(false);
        }
    }

    /** Sets the animation flag when the banner's transition starts. */
    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
        if ((view != null && view.getId() == R.id.banner) != false) {
            BannerManager.setAnimationBannerStart(true);
        }
    }
}

/*
 * Reacts to each global layout pass by deciding whether the soft keyboard is open and then
 * adjusting screen-specific views. One listener class serves several screens. The variant picks
 * which branch runs and fixes the concrete type that target is cast to, so a mismatched pair
 * throws ClassCastException on the first layout. Variant 0 forwards to the compose view. Each of
 * the other variants compares the root view height with the bottom of the window's visible display
 * frame, then hides or shows a bottom navigation bar or a side panel, or swaps two footers, and in
 * two screens also settles a progress overlay.
 */
package app.rendering;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldaro.copaAirlines.presentationLayer.account.editProfile.EditProfileFragment;
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity;
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment;

import app.ui7.BottomNavBinding;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 to 6 each map to one screen type, and any other
     * value falls to the PostCheckInTifFragment branch.
     */
    public final int variant;
    /**
     * The screen or view that the chosen branch acts on; it is held strongly for as long as this
     * listener stays registered.
     */
    public final Object target;

    public KeyboardVisibilityListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int variant = this.variant;
        // Shared by the fragment branches; it stays null when the bottom navigation cannot be
        // reached, so the visibility change is then skipped.
        View view = null;
        Object target = this.target;
        // The keyboard counts as shown once it covers more than 15% of the root view
        switch(variant) {
            case 0: {
                ((androidx.compose.ui.platform.AndroidComposeView)target).onGlobalLayout();
                return;
            }
            case 1: {
                Fragment fragment = (EditProfileFragment)target;
                int stable = EditProfileFragment.$stable;
                // Rejects a null target before any view is read, since the cast on its own lets
                // null through.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Filled from the footer's visible display frame. If the fragment is not in a
                // MainActivity or the footer is missing, it stays empty with bottom 0.
                Rect rect = new Rect();
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? ((MainActivity)activity) : null;
                if(mainActivity != null) {
                    BottomNavBinding binding = mainActivity.getBinding();
                    if(binding != null) {
                        View footer = binding.footer;
                        if(footer != null) {
                            footer.getWindowVisibleDisplayFrame(rect);
                        }
                    }
                }
                // The root height comes from the footer's root view, looked up afresh; any missing
                // link in that chain yields 0.
                FragmentActivity rootActivity = fragment.getActivity();
                MainActivity rootMainActivity = rootActivity instanceof MainActivity ? ((MainActivity)rootActivity) : null;
                BottomNavBinding rootBinding;
                View rootFooter;
                View rootView;
                int height;
                if(rootMainActivity != null && (rootBinding = rootMainActivity.getBinding()) != null && (rootFooter = rootBinding.footer) != null
                        && (rootView = rootFooter.getRootView()) != null) {
                    height = rootView.getHeight();
                }
                else {
                    height = 0;
                }
                // Example: root height 2000 and visible bottom 1200 give 800 > 300, so the
                // navigation bar is hidden; bottom 1900 gives 100, not above 300, so it is shown.
                // With height 0 and an empty rect, 0 > 0 fails and the show branch runs.
                if(height - rect.bottom > height * 0.15) {
                    // The activity is fetched again here, so a fragment that lost its MainActivity
                    // since the measurement leaves view null and nothing changes.
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                else {
                    // Covers both a closed keyboard and an unknown height, and restores the bottom
                    // navigation bar.
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 2: {
                DrataDorActivity activity = (DrataDorActivity)target;
                int stable = DrataDorActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect rect = new Rect();
                // Both the frame and the root height are taken from the binding's root view.
                activity.getBinding().root.getWindowVisibleDisplayFrame(rect);
                View rootView = activity.getBinding().root.getRootView();
                // A missing root view gives height 0, which selects the visible branch for any
                // frame bottom that is not negative.
                int height = rootView == null ? 0 : rootView.getHeight();
                if(height - rect.bottom > height * 0.15) {
                    // The right panel is hidden while the keyboard covers more than the threshold,
                    // and shown again otherwise.
                    activity.getBinding().rightPanel.setVisibility(View.GONE);
                    return;
                }
                activity.getBinding().rightPanel.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                SearchReservationActivity activity = (SearchReservationActivity)target;
                int stable = SearchReservationActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect rect = new Rect();
                activity.getBinding().root.getWindowVisibleDisplayFrame(rect);
                View rootView = activity.getBinding().root.getRootView();
                int height = rootView == null ? 0 : rootView.getHeight();
                // Over the threshold, defaultFooter is shown and keyboardFooter hidden, and a
                // visible progress overlay is dismissed through hideProgress; with no overlay
                // showing, nothing more happens.
                if(height - rect.bottom > height * 0.15) {
                    activity.getBinding().defaultFooter.setVisibility(View.VISIBLE);
                    activity.getBinding().keyboardFooter.setVisibility(View.GONE);
                    if(activity.getBinding().progressOverlay.getVisibility() == View.VISIBLE) {
                        activity.hideProgress();
                        return;
                    }
                }
                else {
                    // Under the threshold, the footers swap the other way round.
                    activity.getBinding().defaultFooter.setVisibility(View.GONE);
                    activity.getBinding().keyboardFooter.setVisibility(View.VISIBLE);
                    // A visible overlay is kept but made fully transparent with its indicator
                    // shown, and hideProgress is skipped; otherwise hideProgress runs even if no
                    // progress is showing.
                    if(activity.getBinding().progressOverlay.getVisibility() == View.VISIBLE) {
                        activity.getBinding().progressIndicator.setVisibility(View.VISIBLE);
                        activity.getBinding().progressOverlay.setAlpha(0.0f);
                        return;
                    }
                    activity.hideProgress();
                }
                return;
            }
            case 4: {
                AddTripActivity activity = (AddTripActivity)target;
                int stable = AddTripActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect rect = new Rect();
                activity.getBinding().root.getWindowVisibleDisplayFrame(rect);
                View rootView = activity.getBinding().root.getRootView();
                int height = rootView == null ? 0 : rootView.getHeight();
                // Same footer and overlay handling as the SearchReservationActivity branch, with
                // resetErrorState in place of hideProgress in both directions.
                if(height - rect.bottom > height * 0.15) {
                    activity.getBinding().defaultFooter.setVisibility(View.VISIBLE);
                    activity.getBinding().keyboardFooter.setVisibility(View.GONE);
                    if(activity.getBinding().progressOverlay.getVisibility() == View.VISIBLE) {
                        activity.resetErrorState();
                        return;
                    }
                }
                else {
                    activity.getBinding().defaultFooter.setVisibility(View.GONE);
                    activity.getBinding().keyboardFooter.setVisibility(View.VISIBLE);
                    if(activity.getBinding().progressOverlay.getVisibility() == View.VISIBLE) {
                        activity.getBinding().progressIndicator.setVisibility(View.VISIBLE);
                        activity.getBinding().progressOverlay.setAlpha(0.0f);
                        return;
                    }
                    activity.resetErrorState();
                }
                return;
            }
            case 5: {
                SollaVanActivity activity = (SollaVanActivity)target;
                int stable = SollaVanActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect rect = new Rect();
                activity.getBinding().root.getWindowVisibleDisplayFrame(rect);
                View rootView = activity.getBinding().root.getRootView();
                int height = rootView == null ? 0 : rootView.getHeight();
                // Only the two footers change here; this screen has no overlay to settle.
                if(height - rect.bottom > height * 0.15) {
                    activity.getBinding().defaultFooter.setVisibility(View.VISIBLE);
                    activity.getBinding().keyboardFooter.setVisibility(View.GONE);
                    return;
                }
                activity.getBinding().defaultFooter.setVisibility(View.GONE);
                activity.getBinding().keyboardFooter.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                // Same logic as variant 1, for TeltaVikFragment.
                Fragment fragment = (TeltaVikFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Rect rect = new Rect();
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? ((MainActivity)activity) : null;
                if(mainActivity != null) {
                    BottomNavBinding binding = mainActivity.getBinding();
                    if(binding != null) {
                        View footer = binding.footer;
                        if(footer != null) {
                            footer.getWindowVisibleDisplayFrame(rect);
                        }
                    }
                }
                FragmentActivity rootActivity = fragment.getActivity();
                MainActivity rootMainActivity = rootActivity instanceof MainActivity ? ((MainActivity)rootActivity) : null;
                BottomNavBinding rootBinding;
                View rootFooter;
                View rootView;
                int height;
                // As in the EditProfileFragment branch, any missing link in the activity, binding,
                // footer and root chain leaves height 0, which keeps the bottom navigation
                // visible.
                if(rootMainActivity != null && (rootBinding = rootMainActivity.getBinding()) != null && (rootFooter = rootBinding.footer) != null
                        && (rootView = rootFooter.getRootView()) != null) {
                    height = rootView.getHeight();
                }
                else {
                    height = 0;
                }
                if(height - rect.bottom > height * 0.15) {
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                else {
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // Reached for variant 7 and for every other unlisted value, negatives included; the
            // target must then be a PostCheckInTifFragment.
            default: {
                Fragment fragment = (PostCheckInTifFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Rect rect = new Rect();
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? ((MainActivity)activity) : null;
                if(mainActivity != null) {
                    BottomNavBinding binding = mainActivity.getBinding();
                    if(binding != null) {
                        View footer = binding.footer;
                        if(footer != null) {
                            footer.getWindowVisibleDisplayFrame(rect);
                        }
                    }
                }
                FragmentActivity rootActivity = fragment.getActivity();
                MainActivity rootMainActivity = rootActivity instanceof MainActivity ? ((MainActivity)rootActivity) : null;
                BottomNavBinding rootBinding;
                View rootFooter;
                View rootView;
                int height;
                if(rootMainActivity != null && (rootBinding = rootMainActivity.getBinding()) != null && (rootFooter = rootBinding.footer) != null
                        && (rootView = rootFooter.getRootView()) != null) {
                    height = rootView.getHeight();
                }
                else {
                    height = 0;
                }
                // Hides the main bottom navigation while the keyboard is over the threshold and
                // shows it otherwise, exactly as the EditProfileFragment branch does.
                if(height - rect.bottom > height * 0.15) {
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                else {
                    FragmentActivity navActivity = fragment.getActivity();
                    MainActivity navMainActivity = navActivity instanceof MainActivity ? ((MainActivity)navActivity) : null;
                    if(navMainActivity != null) {
                        BottomNavBinding navBinding = navMainActivity.getBinding();
                        if(navBinding != null) {
                            view = navBinding.bottomNavigation;
                        }
                    }
                    if(view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }
}

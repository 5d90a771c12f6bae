/*
 * Runs one half of a group transition on a PeltedorHolder, chosen by an integer mode fixed at
 * construction. Mode 1 acts only when the animation ends: it resets each child view, clears
 * isAnimating, makes the pending group index the selected one and calls onGroupTransitionEnd.
 * Every other mode acts only at start, preparing the transition before announcing that it started.
 */
package app.peltedor.cart;

import android.animation.Animator;
import android.view.View;

import java.util.Iterator;

import app.paylater3.UiHelpers;
import app.reflect.MembershipFormatter;

public final class GroupAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final PeltedorHolder group;

    public GroupAnimatorListener(PeltedorHolder peltedorHolder, int i10) {
        this.mode = i10;
        this.group = peltedorHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.group.prepareGroupTransition();
                this.group.onGroupTransitionStart();
                break;
            case 1:
                break;
            // Any mode other than 0 and 1 behaves like mode 0.
            default:
                this.group.prepareGroupTransition();
                this.group.onGroupTransitionStart();
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                PeltedorHolder peltedorHolder = this.group;
                Iterator<View> it = UiHelpers.wrapViewGroup(peltedorHolder).iterator();
                while (it.hasNext()) {
                    MembershipFormatter.resetView(it.next());
                }
                // isAnimating is cleared before the index is committed, so code reached from
                // setSelectedPeltedorGroupIndex or onGroupTransitionEnd sees the holder as idle.
                peltedorHolder.isAnimating = false;
                peltedorHolder.setSelectedPeltedorGroupIndex(peltedorHolder.getPendingGroupIndex());
                peltedorHolder.onGroupTransitionEnd();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

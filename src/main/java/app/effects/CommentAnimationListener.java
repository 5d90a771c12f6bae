/*
 * Handles the comment input's animations, and kind chooses what each callback does. Kind 0 ends
 * the send animation: it detaches and drops sendAnimator, re-enables the send button, and reports
 * the cleaned comment as a CommentSent event through the owner's reaction callback, with the text
 * under "activity". Kind 1 starts the send animation by disabling the close and send buttons and
 * switching the send icon to the loading drawable. Kind 2 re-enables both buttons when its
 * animation ends. Any other kind shows the input when its animation starts, then focuses it on a
 * later message.
 */
package app.effects;

import account.miles.MathUtils;
import android.animation.Animator;
import android.view.View;
import app.peltedor.layer.PeltedorLayerItem;
import com.appsamurai.peltedor.StoryComponent;
import com.mttnow.android.copa.production.R;
import functions.ReactionCallback;
import jsonbuild.JsonBuilder;
import jsonutil.JsonHelpers;
import peltedor.analytics.TrackingEventType;
import text.regex.StringUtils;

public final class CommentAnimationListener implements Animator.AnimatorListener {

    /**
     * Values 0, 1 and 2 are separate cases; any other value takes the default branches, which act
     * only in onAnimationStart.
     */
    public final int kind;
    public final PassengerDao owner;

    public CommentAnimationListener(PassengerDao passengerDao, int i) {
        this.kind = i;
        this.owner = passengerDao;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        PassengerDao passengerDao = this.owner;
        switch (i) {
            case 0:
                Animator sendAnimator = passengerDao.sendAnimator;
                if (sendAnimator != null) {
                    // Removing every listener, this one included, before dropping the reference
                    // means a later run of that animator won't call back here.
                    sendAnimator.removeAllListeners();
                }
                passengerDao.sendAnimator = null;
                PassengerDao.getSendButton(passengerDao).setEnabled(true);
                // The flag is cleared before the comment is read, while the reaction call is still
                // to come.
                passengerDao.isAnimating = false;
                // The comment is sent as a single trimmed line.
                String comment = StringUtils.replace(StringUtils.trim(String.valueOf(PassengerDao.getCommentInput(passengerDao).getText())).toString(), "\n", " ");
                ReactionCallback onUserReaction = passengerDao.getOnUserReaction$peltedor_release();
                TrackingEventType analyticsActionType = TrackingEventType.CommentSent;
                PeltedorLayerItem peltedorLayerItem = passengerDao.getPeltedorLayerItem$peltedor_release();
                PeltedorLayerItem componentLayerItem = passengerDao.getPeltedorLayerItem$peltedor_release();
                // The layer item is fetched again here to build the story component that carries
                // the comment text.
                StoryComponent buttonStoryComponent = componentLayerItem.content.getButtonStoryComponent(componentLayerItem, comment);
                JsonBuilder jsonBuilder = new JsonBuilder();
                JsonHelpers.putString(jsonBuilder, "activity", comment);
                // The callback receives the event type, the layer item, the component built from
                // the comment, and the JSON payload holding the comment under "activity".
                onUserReaction.onReaction(analyticsActionType, peltedorLayerItem, buttonStoryComponent, jsonBuilder.build(), new androidx.compose.ui.layout.d0_2(28, passengerDao));
                return;
            // Kind 1 does its work at start, so its end falls through to the same no-op as unknown
            // kinds.
            case 1:
            default:
                return;
            case 2:
                passengerDao.isAnimating = false;
                PassengerDao.getSendButton(passengerDao).setEnabled(true);
                PassengerDao.getCloseButton(passengerDao).setEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        PassengerDao passengerDao = this.owner;
        switch (i) {
            case 0:
                return;
            case 1:
                PassengerDao.getCloseButton(passengerDao).setEnabled(false);
                PassengerDao.getSendButton(passengerDao).setEnabled(false);
                // The loading icon stands in for the send icon while the send animation runs.
                PassengerDao.getSendIcon(passengerDao).setImageDrawable(MathUtils.getDrawable(passengerDao.getContext(), R.drawable.st_comment_icon_load));
                return;
            case 2:
                return;
            default:
                // The owner is notified before the input container and send button become visible.
                PassengerDao.onInputShown(passengerDao);
                // The send button is shown but left disabled.
                PassengerDao.getInputContainer(passengerDao).setVisibility(View.VISIBLE);
                PassengerDao.getSendButton(passengerDao).setVisibility(View.VISIBLE);
                PassengerDao.getSendButton(passengerDao).setEnabled(false);
                // Posting defers requestFocus (FocusTask kind 2) until after this callback returns
                // and the container is visible.
                PassengerDao.getContainerLayout(passengerDao).post(new FocusTask(passengerDao, 2));
                return;
        }
    }
}

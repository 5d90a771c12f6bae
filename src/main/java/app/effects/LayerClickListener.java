/*
 * Handles clicks on a comment view in one of two ways chosen by kind. Kind 0 delegates to
 * PeltedorCommentView.handleClick, and any other value clears the comment input focus and reports
 * that to the view's user-reaction callback.
 */
package app.effects;

import android.view.View;

public final class LayerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PeltedorCommentView target = this.target;
        switch (kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target,
                     "this$0");
                // Focus is dropped before the CommentInputFocusClear reaction is sent, so the view
                // is already unfocused when the reaction handler runs; the three trailing
                // arguments are always null here.
                target.setInputFocused(false);
                target.getOnUserReaction$peltedor_release().q(ha.a_2.CommentInputFocusClear,
                                                                                      target.getPeltedorLayerItem$peltedor_release(),
                                                                                      null,
                                                                                      null,
                                                                                      null);
                break;
            }
            case 0: {
                PeltedorCommentView.handleClick(target);
            }
        }
    }

    public final int kind;
    public final PeltedorCommentView target;

    public LayerClickListener(PeltedorCommentView layer, int kind) {
        this.kind = kind;
        this.target = layer;
    }
}

/*
 * A click listener that forwards a tap to one of the group view's callbacks, picked by an action
 * code. Code 1 invokes onClosed; code 0 and every other value invoke onShareRequest.
 */
package app.peltedor.ui;

import android.view.View;

import app.peltedor.cart.PlayerActionProvider;
import app.peltedor.cart.ShareRequestHandler;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class StoryClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ PeltedorGroupView peltedorGroupView;

    /**
     * The action code is stored unchecked; any value other than 0 or 1 falls into the default
     * branch.
     */
    public /* synthetic */ StoryClickListener(PeltedorGroupView peltedorGroupView, int i) {
        this.action = i;
        this.peltedorGroupView = peltedorGroupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PeltedorGroupView peltedorGroupView = this.peltedorGroupView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(peltedorGroupView, "this$0");
                ShareRequestHandler shareRequestHandler = peltedorGroupView.onShareRequest;
                if (shareRequestHandler != null) {
                    shareRequestHandler.invoke();
                    return;
                } else {
                    // A null callback is reported as an uninitialized late property. The runtime
                    // call throws, so the following throw null is never reached and only satisfies
                    // the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("onShareRequest");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(peltedorGroupView, "this$0");
                PlayerActionProvider playerActionProvider = peltedorGroupView.onClosed;
                if (playerActionProvider != null) {
                    playerActionProvider.invoke();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClosed");
                    throw null;
                }
            // Repeats case 0, so unknown action codes also trigger sharing.
            default:
                Intrinsics.checkNotNullParameter(peltedorGroupView, "this$0");
                ShareRequestHandler shareHandler = peltedorGroupView.onShareRequest;
                if (shareHandler != null) {
                    shareHandler.invoke();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onShareRequest");
                    throw null;
                }
        }
    }
}

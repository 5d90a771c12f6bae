/*
 * Hosts a composable content lambda kept in snapshot state. setContent stores the lambda and, if
 * the view is attached, builds the composition right away. Content invokes whatever lambda the
 * state holds at that moment, inside a restart group.
 */
package app.rendering;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import app.composer.Composer;
import app.composer.ComposerImpl;
import app.composer.ScopeUpdateScope;
import app.functions.SuspendAction;
import app.lambdas.ContentUpdate;
import app.util.ComposeUtils;

public final class ComposeContentView extends ActivityHost {
    @NotNull
    public final ParcelableSnapshotMutableState content;
    /**
     * Becomes true on the first setContent call; before that, attaching to a window does not
     * create a composition.
     */
    public boolean hasContent;

    public ComposeContentView(@NotNull Context context) {
        super(context, null, 0);
        this.content = ComposeUtils.mutableStateOf(null);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ((ComposerImpl)composer).startRestartGroup(420213850);
        SuspendAction contentLambda = (SuspendAction)this.content.getValue();
        // A null state, as right after construction, composes nothing but still closes the restart
        // group.
        if(contentLambda != null) {
            contentLambda.invoke(((ComposerImpl)composer), 0);
        }
        ScopeUpdateScope scopeUpdateScope = ((ComposerImpl)composer).endRestartGroup();
        if(scopeUpdateScope != null) {
            // Registers how this scope recomposes later, passing the same changed flags back in.
            scopeUpdateScope.block = new ContentUpdate(changed, this, 6);
        }
    }

    @Override
    @NotNull
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.hasContent;
    }

    public final void setContent(@NotNull SuspendAction contentLambda) {
        hasContent = true;
        content.setValue(contentLambda);
        // When detached, creation is left to attach time, which
        // getShouldCreateCompositionOnAttachedToWindow now allows because hasContent is true.
        if(isAttachedToWindow()) {
            this.createComposition();
        }
    }
}

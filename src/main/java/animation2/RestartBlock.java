package animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.RecomposeFlags;

/**
 * Reruns a hosted compose view's content with the captured flags (kind 11: the main screen's snackbar view, kind 12:
 * its shopping cart view), bit 0 set so the call recomposes instead of skipping.
 */
public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final AbstractComposeView view;
    public final int kind;

    public RestartBlock(int changed, AbstractComposeView view, int kind) {
        this.changed = changed;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        view.Content(composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

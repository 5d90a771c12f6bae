/*
 * Compose view that shows a snack bar for the given SnackBarData and close action, raising its
 * bottom padding while the flag in visible is true. Content reads that flag, so
 * setShoppingCartVisible triggers a recomposition with 156 instead of 70 of padding. The data and
 * close action are fixed at construction and exposed through getters.
 */
package app.ui5;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.measurement.g4_2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.Modifier;
import account.buymiles.AppUtils;
import hp.HostedContent;
import app.activity.HideSnackBarAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import animation2.RestartBlock;
import androidx.compose.ui.platform.AbstractComposeView;

public final class SnackBarComposeView extends AbstractComposeView implements HostedContent {
    public final SnackBarData data;
    public final Function0 close;
    public final MutableState visible;

    public SnackBarComposeView(Context context, SnackBarData data, HideSnackBarAction close) {
        super(context, null, 0);
        this.data = data;
        // The HideSnackBarAction is stored as a Function0 and handed to the snack bar content as
        // its close callback.
        this.close = close;
        this.visible = AppUtils.rememberMutableState(Boolean.FALSE);
    }

    @Override
    public final void onPositionChanged(int i2) {
    }

    @Override
    public final void onScrolled(int i2, int i3) {
    }

    @Override
    public final void Content(Composer composer, int i2) {
        int i3;
        int dirty = i2;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1351802314);
        // Records 4 or 2 in dirty, depending on whether this view changed, only when the caller
        // did not already supply those bits. Rendering is skipped only when the masked bits equal
        // 2 and the composer is skipping.
        if ((i2 & 14) == 0) {
            if (composer2.changed(this)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            dirty |= i3;
        }
        if ((dirty & 11) != 2 || !composer2.getSkipping()) {
            // The flag in visible sets the bottom value of the padding modifier: 156 when true,
            // otherwise 70.
            float bottomPadding = ((Boolean) this.visible.getValue()).booleanValue() ? 156 : 70;
            g4_2.d(this.data, this.close, androidx.compose.foundation.layout.a_2.v(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), composer2, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Re-runs Content with the same i2 when Compose invalidates this scope.
            scope.updateScope(new RestartBlock(i2, this, 11));
        }
    }

    @NotNull
    public final Function0 getClose() {
        return this.close;
    }

    @NotNull
    public final SnackBarData getData() {
        return this.data;
    }

    /**
     * Writes the flag that Content reads, so the snack bar's padding changes on the next
     * recomposition.
     */
    public final void setShoppingCartVisible(boolean z2) {
        this.visible.setValue(Boolean.valueOf(z2));
    }
}

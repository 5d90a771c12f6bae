/*
 * Compose view that renders DeadlineParser content with a bottom padding that depends on whether
 * the shopping cart is shown. The padding comes from a mutable state read inside Content, so
 * calling setShoppingCartVisible makes Compose recompose with the new value. Position and scroll
 * callbacks do nothing.
 */
package app.ui5;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import account.buymiles.AppUtils;
import hp.HostedContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.labels.DeadlineParser;
import animation2.RestartBlock;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ShoppingCartComposeView extends AbstractComposeView implements HostedContent {
    public final MutableState shoppingCartVisible;

    public ShoppingCartComposeView(Context context) {
        super(context, null, 0);
        this.shoppingCartVisible = AppUtils.rememberMutableState(Boolean.FALSE);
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
        composer2.startRestartGroup(-1626661978);
        // When the caller left those bits unset, this records 4 or 2 depending on whether this
        // view changed. Rendering is skipped only when the masked bits equal 2 and the composer is
        // skipping.
        if ((i2 & 14) == 0) {
            if (composer2.changed(this)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            dirty |= i3;
        }
        if ((dirty & 11) != 2 || !composer2.getSkipping()) {
            // A visible cart gives 156 of bottom padding and a hidden one gives 70. The value goes
            // in the fourth float slot of the padding modifier.
            float bottomPadding = ((Boolean) this.shoppingCartVisible.getValue()).booleanValue() ? 156 : 70;
            DeadlineParser.render(androidx.compose.foundation.layout.a_2.v(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), composer2, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Lets Compose call Content again with the same i2 when this scope is invalidated.
            scope.updateScope(new RestartBlock(i2, this, 12));
        }
    }

    public final void setShoppingCartVisible(boolean z2) {
        this.shoppingCartVisible.setValue(Boolean.valueOf(z2));
    }
}

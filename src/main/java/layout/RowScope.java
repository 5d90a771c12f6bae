// The Row scope under the short name the Row bodies use: its instance and weight().
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScope {
    private RowScope() {}

    public static final androidx.compose.foundation.layout.RowScope instance = RowScopeInstance.INSTANCE;

    public static Modifier weight(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}

// The Compose runtime's updateChangedFlags (internal to Kotlin callers, public to Java) under the name the
// composables call it by: the flags a restart lambda hands back to its composable.
package recompose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

// Box (and column) measure policies for the layout bodies, handed on to Compose's own (BoxKt, ColumnKt).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {}

    /**
     * Hands straight to Compose's rememberBoxMeasurePolicy; the trailing 0 fills the Compose
     * compiler's changed-flags argument.
     */
    public static MeasurePolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /**
     * Same result as rememberMeasurePolicy.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    /**
     * The argument types select this overload: a vertical arrangement with a horizontal alignment
     * gives a column policy, built through ColumnLayout rather than BoxKt.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer);
    }
}

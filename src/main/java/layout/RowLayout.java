// Row measure policies for the Row bodies, handed on to Compose's own (RowKt).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayout {
    private RowLayout() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Hands straight to Compose's rowMeasurePolicy; the trailing 0 fills the Compose
        // compiler's changed-flags argument.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Same result as rowMeasurePolicy, under the shared measurePolicy name the layout bodies
        // call.
        return rowMeasurePolicy(arrangement, alignment, composer);
    }
}

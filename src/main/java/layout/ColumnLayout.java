// Column measure policies for the Column bodies, handed on to Compose's own (ColumnKt).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Hands straight to Compose's columnMeasurePolicy; the trailing 0 fills the Compose
        // compiler's changed-flags argument.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Same result as columnMeasurePolicy, under the name BoxLayouts and the layout bodies
        // call.
        return columnMeasurePolicy(arrangement, alignment, composer);
    }
}

// PaddingValues from plain dp numbers (start, top, end, bottom).
package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun Paddings(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

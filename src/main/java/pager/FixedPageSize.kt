// A pager page of a fixed width given in dp.
package pager

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.dp

fun FixedPageSize(size: Float): PageSize = PageSize.Fixed(size.dp)

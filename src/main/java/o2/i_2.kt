// Short name for TextAlign(value) as the composables build it (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package o2

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }

/*
 * Composable that passes the list, its loading, empty and error flags, the selection, the select,
 * retry and back callbacks and the divider flag unchanged and in order to j_2.u.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable

@Composable
fun AirlineListContent(
    airlines: List<Any>,
    isLoading: Boolean,
    isEmpty: Boolean,
    hasError: Boolean,
    selectedAirlines: List<Any>,
    onSelect: (Any) -> Unit,
    onRetry: () -> Unit,
    showDivider: Boolean,
    onBack: () -> Unit,
) = kotlin.jvm.internal.j_2.u(
    airlines,
    isLoading,
    isEmpty,
    hasError,
    selectedAirlines,
    onSelect,
    onRetry,
    showDivider,
    onBack
)

package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards

/**
 * Passes every argument unchanged and in order to ClubPassengerCards.AirlineSelectionContent; reordering
 * either parameter list breaks the mapping.
 */
@Composable
fun AirlineSelectionContent(
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    expanded: Boolean,
    selected: Boolean,
    visible: Boolean,
    loading: Boolean,
    label: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
)= ClubPassengerCards.AirlineSelectionContent(
    modifier,
    enabled,
    readOnly,
    expanded,
    selected,
    visible,
    loading,
    label,
    onClick,
    onLongClick,
    onDismiss,
    onRetry
)

/*
 * Builds a bottom-sheet menu for one selected item of generic type T, with a header and rename,
 * delete and cancel options. The caller owns the sheet state, the selection and the rename-dialog
 * flag; this code only changes them. Each option hides the sheet in a coroutine launched on the
 * given scope, because hiding suspends while the sheet animates.
 */
package app.personallist.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mttnow.android.copa.production.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.ui.theme.AppColors

/**
 * ModalBottomSheetState belongs to the experimental Material API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun <T> ColumnScope.PersonalListSheetContent(
    scope: CoroutineScope,
    selectedList: MutableState<T?>,
    showRenameDialog: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    onDelete: (T) -> Unit,
) {
    // Children stack top to bottom: header, rename, delete, spacer, cancel.
    Column {
        // Header
        Row(
            modifier = Modifier.height(56.dp).padding(start = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.personal_list_modal_description),
                color = AppColors.modalHeadline
            )
        }

        // Options
        PersonalListModalOption(
            icon = Icons.Filled.Edit,
            label = stringResource(id = R.string.personal_list_modal_rename_cta),
            onClick = {
                scope.launch {
                    // hide() suspends until the sheet closes, so the flag below flips only
                    // afterwards.
                    sheetState.hide()
                    // selectedList is left set so the rename dialog still has its target.
                    showRenameDialog.value = true
                }
            }
        )

        // onDelete runs at once, before the sheet starts hiding. It is skipped when nothing is
        // selected, yet the sheet still hides. The selection is not cleared here.
        PersonalListModalOption(
            icon = Icons.Filled.Delete,
            label = stringResource(id = R.string.personal_list_modal_delete_cta),
            color = AppColors.destructive,
            onClick = {
                selectedList.value?.let(onDelete)
                scope.launch {
                    // The sheet hides even when the selection was null.
                    sheetState.hide()
                }
            }
        )

        // Cancel
        Spacer(modifier = Modifier.height(24.dp))
        // No icon or color is passed, so this option uses PersonalListModalOption's defaults.
        PersonalListModalOption(
            label = stringResource(id = R.string.personal_list_modal_cancel),
            onClick = {
                scope.launch {
                    sheetState.hide()
                    // The selection is cleared only after the sheet has finished hiding.
                    selectedList.value = null
                }
            }
        )
    }
}

/*
 * Renders a scrollable personal reminders screen with a top bar, a list title, the open items, an
 * input for new items, and a collapsible section of completed items. Every user action leaves
 * through the constructor callbacks. Three shared states hold the UI state: the selected row id,
 * whether completed items are expanded, and the item chosen for the bottom sheet. A row's more
 * button stores its item in the editing state before the sheet is shown.
 */
package app.travel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prinevex.ui.SectionDivider
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.presentation.airline.HeaderBlock
import app.presentation.airline.InputField
import app.presentation.airline.ItemRow
import app.presentation.airline.TopBarTitle
import app.presentation.airline.parseIntOrNull

@OptIn(ExperimentalMaterialApi::class)
internal class PersonalRemindersScreen(
    private val selectedIdState: MutableState<Int?>,
    private val onBackClick: () -> Unit,
    private val modifierFlags: Int,
    private val useDefaultTitle: Boolean,
    private val customTitle: String?,
    private val items: List<PersonalListItem>,
    private val inputValue: String,
    private val onInputChanged: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val layoutFlags: Int,
    private val completedItems: List<PersonalListItem>,
    private val completedExpandedState: MutableState<Boolean>,
    private val onItemToggle: (Int, Boolean) -> Unit,
    private val onItemRename: (Int, String) -> Unit,
    private val focusManager: FocusManager,
    private val actionHandler: CoroutineScope,
    private val editingState: MutableState<PersonalListItem?>,
    private val eventSink: ModalBottomSheetState
)
{
    /**
     * Reading selectedIdState and completedExpandedState inside this composable makes it recompose
     * when either changes.
     */
    @Composable
    operator fun invoke() {
        // The padding sits inside the scroll, so the 50 dp bottom gap scrolls with the content.
        // Because clickable comes after padding, the gap itself does not clear the selection. Taps
        // that no child consumes set the selection to null.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(app.ui.theme.AppColors.backgroundColor)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 50.dp)
                .clickable { selectedIdState.value = null }
        ) {
                // The title and its description use the same string, and the back action simply
                // forwards to onBackClick.
                TopBarTitle(
                    title = stringResource(R.string.trip_details_personal_reminders),
                    titleDescription = stringResource(R.string.trip_details_personal_reminders),
                    backDescription = stringResource(R.string.cd_travel_reminders_back_button),
                    onBack = { onBackClick() }
                )
                // With the default flag set, the custom title is inserted into a formatted
                // resource string. Otherwise it is shown as is. A null custom title becomes an
                // empty string in both branches.
                val headerTitle = if (useDefaultTitle) {
                    stringResource(R.string.travel_reminders_default_list_title, customTitle.orEmpty())
                } else {
                    customTitle.orEmpty()
                }
                HeaderBlock(text = headerTitle)
                Text(
                    text = stringResource(R.string.personal_list_subtitle),
                    modifier = Modifier.padding(start = 24.dp, bottom = 8.dp),
                    style = app.typography.TypographyStyle.CAPTION_NORMAL.style.copy(fontSize = 14.sp, fontWeight = i2.d0_2.p),
                    color = app.ui.theme.AppColors.paletteColorS
                )
                SectionDivider()
                // Each open item becomes one row followed by a divider, in list order.
                items.forEach { item ->
                    // Default items show the string resource their text refers to
                    val mappedLabel = if (item.isDefault) {
                        // When parseIntOrNull returns null, the item's raw text is used as the
                        // label instead of a resource.
                        parseIntOrNull(item.text)?.let { stringResource(id = it) } ?: item.text
                    } else {
                        item.text
                    }
                    // Items without an id use -1, so their toggle and rename callbacks also
                    // receive -1.
                    val itemId = item.id ?: -1
                    // A null selection is passed to the row as 0.
                    val currentSelectedId = selectedIdState.value ?: 0
                    // Clicking stores the item's raw id, which may be null, as the selection. The
                    // more button clears focus and the selection, stores the item for editing,
                    // then launches a coroutine because the sheet's show function suspends.
                    ItemRow(
                        text = mappedLabel,
                        id = itemId,
                        selectedId = currentSelectedId,
                        completed = item.completed,
                        onToggle = { checked -> onItemToggle(itemId, checked) },
                        onRename = { newText -> onItemRename(itemId, newText) },
                        onClick = { selectedIdState.value = item.id },
                        onMoreClick = {
                            focusManager.clearFocus()
                            selectedIdState.value = null
                            editingState.value = item
                            actionHandler.launch { eventSink.show() }
                        }
                    )
                    SectionDivider()
                }
                // The displayed value comes from inputValue, so the field shows whatever the
                // caller passes back after onInputChanged. The helper text changes when there are
                // no open items. Done forwards the text to onSubmit. Focusing the field clears any
                // row selection.
                InputField(
                    value = inputValue,
                    onValueChange = onInputChanged,
                    label = null,
                    readOnly = false,
                    singleLine = true,
                    helperText = if (items.isEmpty()) {
                        stringResource(R.string.personal_list_helper_text_empty)
                    } else {
                        stringResource(R.string.personal_list_helper_text_new_item)
                    },
                    onDone = { text -> onSubmit(text) },
                    onFocused = { selectedIdState.value = null }
                )
                SectionDivider()
                // The whole completed section, header included, is left out when there are no
                // completed items.
                if (completedItems.isNotEmpty()) {
                        // Tapping anywhere on the header row flips the expanded flag, which
                        // recomposes this section.
                        Row(
                            modifier = Modifier
                                .padding(top = 58.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .clickable {
                                    completedExpandedState.value = !completedExpandedState.value
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The chevron points down while the section is expanded and up while
                            // it is collapsed.
                            Icon(
                                painter = painterResource(
                                    id = if (completedExpandedState.value) {
                                        R.drawable.ic_chevron_down
                                    } else {
                                        R.drawable.ic_chevron_up
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 24.dp),
                                tint = app.ui.theme.AppColors.paletteColorU
                            )
                            Text(text = stringResource(R.string.personal_list_completed_subtitle),
                            modifier = Modifier.padding(start = 4.dp),
                            style = app.typography.TypographyStyle.CAPTION_NORMAL.style.copy(fontSize = 14.sp, fontWeight = i2.d0_2.p),
                                color = app.ui.theme.AppColors.paletteColorU
                            )
                        }
                        SectionDivider()
                        // Completed rows are composed only while the section is expanded, so
                        // collapsing it removes them from the layout.
                        if (completedExpandedState.value) {
                            completedItems.forEach { item ->
                                val showLabel = if (item.isDefault) {
                                    parseIntOrNull(item.text)?.let { stringResource(id = it) } ?: item.text
                                } else {
                                    item.text
                                }
                                val itemId = item.id ?: -1
                                val currentSelectedId = selectedIdState.value ?: 0
                                // Unlike open rows, these rows get no onClick. Their more button
                                // also leaves focus and selection untouched before storing the
                                // item and showing the sheet.
                                ItemRow(
                                    text = showLabel,
                                    id = itemId,
                                    selectedId = currentSelectedId,
                                    completed = item.completed,
                                    onToggle = { checked -> onItemToggle(itemId, checked) },
                                    onRename = { newText -> onItemRename(itemId, newText) },
                                    onMoreClick = {
                                        editingState.value = item
                                        actionHandler.launch { eventSink.show() }
                                    }
                                )
                                SectionDivider()
                            }
                        }
                }
            }
    }
}

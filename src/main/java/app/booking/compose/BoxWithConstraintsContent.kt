/*
 * Picks and draws one upgrade-eligibility card inside a BoxWithConstraints, then draws one action
 * control over it. The constructor captures all data and callbacks. The invoke operator is an
 * extension on BoxWithConstraintsScope, so it must be called from inside that scope: it reads
 * maxWidth and uses BoxScope alignment. The card is chosen by the ordinal of layoutType, while the
 * action is chosen by comparing layoutType to one constant, so the two choices are made
 * independently.
 */
package app.booking.compose

import account.buymiles.CloseButton
import account.buymiles.EligibleForUpgradeCard
import account.buymiles.EligibleUpgradeCard
import account.buymiles.LowPriorityCard
import account.buymiles.NotEligibleUpgradeCard
import account.buymiles.SaveCloseModal
import account.buymiles.StaffUpgradeCard
import account.buymiles.UpgradeEligibilityContent
import account.buymiles.UpgradeStatusCard
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.UpgradeEligibility
import layout.Alignments

internal class BoxWithConstraintsContent(
    private val layoutType: UpgradeEligibility,
    private val items: List<UiUpgradeEligibilityItem>,
    private val label: String?,
    private val description: String,
    private val onSelect: (String) -> Unit,
    private val checked: Boolean?,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val expanded: Boolean,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Every card and the action start from the bare Modifier, so nothing beyond each branch's
        // padding or alignment is applied.
        val fillMod = Modifier
        // Branches are keyed by the declaration order of UpgradeEligibility
        when (layoutType.ordinal) {
            // Ordinals 1 and 5 share one card. Reordering or inserting UpgradeEligibility
            // constants silently changes which card each value gets.
            1, 5 -> {
                LowPriorityCard(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            2 -> {
                StaffUpgradeCard(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            3 -> {
                EligibleForUpgradeCard(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            4 -> {
                EligibleUpgradeCard(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            // Like the else branch, this passes no status, so the card shows its own default
            // status.
            6 -> {
                UpgradeStatusCard(
                    items = items,
                    label = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            7 -> {
                UpgradeStatusCard(
                    items = items,
                    status = UpgradeEligibilityStatus.NO_CONNECT_MILES,
                    label = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            8 -> {
                UpgradeStatusCard(
                    items = items,
                    status = UpgradeEligibilityStatus.NR,
                    label = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            9 -> {
                UpgradeStatusCard(
                    items = items,
                    status = UpgradeEligibilityStatus.CABIN_COMPANION,
                    label = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            10 -> {
                NotEligibleUpgradeCard(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
            // This is the only interactive branch. It receives the box's maxWidth, the
            // description, the selection state and the callbacks, and reserves 220 dp at the
            // bottom instead of 158 dp.
            11 -> {
                UpgradeEligibilityContent(
                    items = items,
                    title = label,
                    modifier = fillMod.padding(bottom = 220.dp),
                    maxWidth = maxWidth,
                    description = description,
                    onItemClick = onSelect,
                    selected = checked,
                    enabled = enabled,
                    onClose = onDismiss
                )
            }
            else -> {
                // Reached for ordinal 0 and for any ordinal above 11.
                UpgradeStatusCard(
                    items = items,
                    label = label,
                    modifier = fillMod.padding(bottom = 158.dp)
                )
            }
        }
        // A local function, so it runs in the receiver scope where align is available; both action
        // variants get the same alignment.
        fun withCapture(): Modifier =
            fillMod.align(Alignments.actionAlignment)
        // Only this value shows the save-and-close modal; every other value, including ordinal 11,
        // gets a plain close button.
        if (layoutType == UpgradeEligibility.POSSIBLE_ONE_PASSENGER_FFP_NULL) {
            SaveCloseModal(
                modifier = withCapture(),
                isSaving = expanded,
                isClosable = checked == false || description.isBlank(),
                onSave = onRetry,
                onClose = remember(onDismiss) { { onDismiss() } }
            )
        } else {
            CloseButton(
                modifier = withCapture(),
                onClose = remember(onDismiss) { { onDismiss() } }
            )
        }
    }
}

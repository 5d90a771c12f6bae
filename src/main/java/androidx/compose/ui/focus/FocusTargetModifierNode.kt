package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl.Active
import androidx.compose.ui.focus.FocusStateImpl.ActiveParent
import androidx.compose.ui.focus.FocusStateImpl.Captured
import androidx.compose.ui.focus.FocusStateImpl.Inactive
import androidx.compose.ui.modifier.ModifierLocalNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverNode
import androidx.compose.ui.node.isKind
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.or
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitAncestors

internal class FocusTargetModifierNode : Modifier.Node(), ObserverNode, ModifierLocalNode {
    internal var focusState = Inactive

    internal var focusUpdatePending = false

    internal var focusRequestPending = false

    override fun onObservedReadsChanged() {
        val previousFocusState = focusState
        updateFocusProperties()
        // updateFocusProperties may clear focus, so the focus event nodes are refreshed only when
        // that changed the state.
        if (previousFocusState != focusState) refreshFocusEventNodes()
    }

    override fun onDetach() {
        // A focused node clears focus from the owner; an active parent notifies the focus event
        // nodes and goes back to Inactive.
        when (focusState) {
            Active, Captured -> requireOwner().focusOwner.clearFocus(true)
            ActiveParent -> {
                dispatchFocusRemoval()
                focusState = Inactive
            }
            Inactive -> dispatchFocusRemoval()
        }
    }

    /**
     * Schedules an invalidation for every ancestor focus event node that is not itself a focus
     * target.
     */
    private fun dispatchFocusRemoval() {
        // Returning from the lambda skips only that focus target, so focus event nodes above
        // enclosing focus targets are still scheduled.
        visitAncestors(Nodes.FocusEvent or Nodes.FocusTarget) {
            if (it.isKind(Nodes.FocusTarget)) {
                return@visitAncestors
            }
            check(it is FocusEventModifierNode)
            requireOwner().focusOwner.scheduleInvalidation(it)
        }
    }

    /**
     * Collects the focus properties of the ancestor property nodes up to the nearest enclosing
     * focus target.
     */
    fun collectFocusProperties(): FocusPropertiesImpl {
        val properties = FocusPropertiesImpl()

        visitAncestors(Nodes.FocusProperties or Nodes.FocusTarget) {
            // This returns from collectFocusProperties itself, so property nodes above the nearest
            // enclosing focus target are never applied.
            if (it.isKind(Nodes.FocusTarget)) return properties
            check(it is FocusPropertiesModifierNode)
            it.modifyFocusProperties(properties)
        }

        return properties
    }

    /**
     * Clears focus when this node is focused but its focus properties no longer allow focus.
     */
    fun updateFocusProperties() {
        if (focusState == Active || focusState == Captured) {
            lateinit var focusProperties: FocusProperties
            // The reads are observed so that a later change triggers onObservedReadsChanged.
            observeReads { focusProperties = collectFocusProperties() }
            if (!focusProperties.canFocus) {
                requireOwner().focusOwner.clearFocus(true)
            }
        }
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {

        override fun create(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        override fun update(node: FocusTargetModifierNode) = node

        /**
         * The element has no state, so a constant hash and identity equality make every use
         * compare equal, and update keeps the node as is.
         */
        override fun hashCode(): Int = 1739042953

        override fun equals(other: Any?) = other === this
    }
}

/*
 * Lays out a text field's text through a custom measure policy and overlays selection and cursor
 * handles, whose visibility comes from the shared TextFieldState.
 */
package app.ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.ui.compose.CursorHandle
import app.ui.compose.SelectionHandles
import app.ui.selection.TextFieldSelectionManager

/**
 * Lambda for rendering content in text field.
 */
internal class SelectionContentLambda(
    private val contentModifier: TextFieldSelectionManager,
    private val config: TextFieldState,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onChange: (Any) -> Unit,
    private val dragState: TextFieldValue,
    private val indicatorState: OffsetMapping,
    private val brush: Density,
    private val sectionIndex: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The layout has no children; TextFieldMeasurePolicy does all the measuring from the field
        // state, value, offset mapping and density.
        Layout(
            content = {},
            measurePolicy = TextFieldMeasurePolicy(config, onChange, dragState, indicatorState, brush, sectionIndex)
        )
        // Handles are shown only while a handle state is active and the layout is attached.
        val showHandles = config.handleState != HandleState.None &&
            config.layoutCoordinates != null &&
            config.layoutCoordinates!!.isAttached &&
            enabled
        // Besides the conditions noted above, the handles also need the field to be enabled.
        SelectionHandles(contentModifier, showHandles)
        // The cursor handle appears only in the Cursor handle state, on an enabled field that is
        // not read-only.
        if (config.handleState == HandleState.Cursor && !readOnly && enabled) {
            CursorHandle(contentModifier)
        }
    }
}

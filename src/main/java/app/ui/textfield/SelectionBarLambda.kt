/*
 * Composes a text field's scrolling core by building a clipped, minimum-height modifier chain with
 * a scroll layout modifier for the field's orientation. It hands that chain to SimpleLayout, whose
 * content is a SelectionContentLambda that measures the text and shows selection handles. Between
 * compositions the scroll position keeps the last selection, so the next pass can tell which edge
 * moved. That offset feeds the scroll modifier.
 */
package app.ui.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import app.text.applyVisualTransformation
import app.ui.layout.SimpleLayout
import app.ui.selection.TextFieldSelectionManager
import app.ui.state.StateLambda
import app.ui.style.StyleModifierFactory

class SelectionBarLambda(
    private val viewState: TextFieldState,
    private val textStyle: TextStyle,
    private val itemIndex: Int,
    private val itemCount: Int,
    private val scrollState: ScrollerPosition,
    private val selection: TextFieldValue,
    private val textLayout: VisualTransformation,
    private val leftModifier: Modifier,
    private val rightModifier: Modifier,
    private val topModifier: Modifier,
    private val bottomModifier: Modifier,
    private val container: BringIntoViewRequester,
    private val surface: TextFieldSelectionManager,
    private val isInteractive: Boolean,
    private val isSelected: Boolean,
    private val onValueChange: (Any) -> Unit,
    private val offsetMapping: OffsetMapping,
    private val density: Density
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val heightModifier = Modifier
            .heightIn(min = viewState.minHeight)
            .composed(factory = HeightInLinesFactory(textStyle, itemIndex, itemCount, 0))
        val layoutResultLambda = StateLambda(8, viewState)
        val orientation = scrollState.orientation
        val currentSelection = selection.selection
        // Picks the selection edge that changed since the last pass, else the selection's minimum.
        var cursorOffset = currentSelection.start
        // Example with a previous selection of 2..5: a new 4..5 yields 4 from the start, 2..8
        // yields 8, and an unchanged 2..5 yields the minimum, 2.
        if (cursorOffset == scrollState.previousSelection.start) {
            cursorOffset = if (currentSelection.end != scrollState.previousSelection.end) {
                currentSelection.end
            } else {
                currentSelection.min
            }
        }
        // This is stored only after the comparison above. Writing it earlier would make both edges
        // always look unchanged, so the offset would always fall back to the minimum.
        scrollState.previousSelection = selection.selection
        // The scroll modifier works on the transformed text, so the visual transformation is
        // applied to the raw annotated string here.
        val transformedText = applyVisualTransformation(textLayout, selection.annotatedString)
        val scrollModifier: Modifier = when (orientation) {
            Orientation.Vertical ->
                VerticalScrollLayoutModifier(scrollState, cursorOffset, transformedText, layoutResultLambda)
            Orientation.Horizontal ->
                HorizontalScrollLayoutModifier(scrollState, cursorOffset, transformedText, layoutResultLambda)
        }
        // Modifier order matters here. Clipping comes before the scroll modifier, so content that
        // the scroll modifier shifts is cut at the field's bounds, and the bring-into-view
        // requester is attached last.
        SimpleLayout(
            heightModifier
                .clipToBounds()
                .then(scrollModifier)
                .then(leftModifier)
                .then(rightModifier)
                .composed(factory = StyleModifierFactory(5, textStyle))
                .then(topModifier)
                .then(bottomModifier)
                .bringIntoViewRequester(container),
            SelectionContentLambda(
                surface,
                viewState,
                isInteractive,
                isSelected,
                onValueChange,
                selection,
                offsetMapping,
                density,
                itemCount
            )
        )
    }
}

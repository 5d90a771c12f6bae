/*
 * Applies one of 21 constraint presets to a ConstraintLayout child, chosen by caseId, with ref as
 * the neighbouring element. Values 0 to 19 each have their own branch, and any other value takes
 * the else branch. Seventeen presets put the child below ref with margins to the parent's sides.
 * Cases 11 and 19 put it above ref, case 18 puts it against ref's start, and the else branch puts
 * it over ref. Implementing Function1 lets an instance be passed directly as a constrain block.
 */
package app.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(
    private val ref: ConstrainedLayoutReference,
    private val caseId: Int,
) : Function1<ConstrainScope, Unit> {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun apply(scope: ConstrainScope): Unit = with(scope) {
        when (caseId) {
            0 -> {
                height = Dimension.fillToConstraints
                top.linkTo(ref.bottom, margin = 20.dp)
                start.linkTo(parent.start, margin = 24.dp)
                end.linkTo(parent.end, margin = 24.dp)
            }

            // Linking both top and bottom gives fillToConstraints a span to fill: with ref's
            // bottom at 100dp in a 400dp parent, height is 400 - 20 - (100 + 4) = 276dp.
            1 -> {
                height = Dimension.fillToConstraints
                top.linkTo(ref.bottom, margin = 4.dp)
                start.linkTo(parent.start, margin = 24.dp)
                end.linkTo(parent.end, margin = 24.dp)
                bottom.linkTo(parent.bottom, margin = 20.dp)
            }

            // A fillToConstraints width takes the span between the 32dp margins, so a 360dp parent
            // gives 296dp; the preferredWrapContent height wraps the content within its
            // constraints.
            2 -> {
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 40.dp)
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
            }

            // A preferredWrapContent width wraps the content but stays inside the margins: 400dp
            // of content in a 360dp parent is held to 296dp.
            3 -> {
                width = Dimension.preferredWrapContent
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
            }

            // Same constraints as case 17: the height fills from 32dp below ref to 64dp above the
            // parent's bottom.
            4 -> {
                height = Dimension.fillToConstraints
                top.linkTo(ref.bottom, margin = 32.dp)
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
                bottom.linkTo(parent.bottom, margin = 64.dp)
            }

            5 -> {
                top.linkTo(ref.bottom, margin = 0.dp)
                start.linkTo(parent.start, margin = 26.dp)
                end.linkTo(parent.end, margin = 26.dp)
            }

            // Bias 0 pushes the wrapped-width child to the start of the parent's span; with top
            // and bottom both linked, it sits midway between ref and the parent's bottom.
            6 -> {
                width = Dimension.wrapContent
                top.linkTo(ref.bottom, margin = 0.dp)
                linkTo(parent.start, parent.end, bias = 0f)
                bottom.linkTo(parent.bottom, margin = 0.dp)
            }

            7 -> {
                top.linkTo(ref.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 0.dp)
                end.linkTo(parent.end, margin = 0.dp)
            }

            8 -> {
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 0.dp)
                linkTo(parent.start, parent.end, bias = 0f)
            }

            // Same constraints as case 5.
            9 -> {
                top.linkTo(ref.bottom, margin = 0.dp)
                start.linkTo(parent.start, margin = 26.dp)
                end.linkTo(parent.end, margin = 26.dp)
            }

            10 -> {
                width = Dimension.fillToConstraints
                top.linkTo(ref.bottom, margin = 0.dp)
                linkTo(parent.start, parent.end, bias = 0f)
            }

            11 -> {
                height = Dimension.fillToConstraints
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
                bottom.linkTo(ref.top, margin = 8.dp)
            }

            // Same constraints as case 7.
            12 -> {
                top.linkTo(ref.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 0.dp)
                end.linkTo(parent.end, margin = 0.dp)
            }

            // Bias 0.5 centres the child horizontally in the parent, 40dp under ref.
            13 -> {
                top.linkTo(ref.bottom, margin = 40.dp)
                linkTo(parent.start, parent.end, bias = 0.5f)
            }

            14 -> {
                width = Dimension.preferredWrapContent
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 30.dp)
                start.linkTo(parent.start, margin = 38.dp)
                end.linkTo(parent.end, margin = 38.dp)
            }

            15 -> {
                width = Dimension.preferredWrapContent
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
            }

            16 -> {
                width = Dimension.preferredWrapContent
                height = Dimension.preferredWrapContent
                top.linkTo(ref.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
            }

            17 -> {
                height = Dimension.fillToConstraints
                top.linkTo(ref.bottom, margin = 32.dp)
                start.linkTo(parent.start, margin = 32.dp)
                end.linkTo(parent.end, margin = 32.dp)
                bottom.linkTo(parent.bottom, margin = 64.dp)
            }

            // Ends at ref's start and, being linked to both parent edges, is centred vertically in
            // the parent.
            18 -> {
                end.linkTo(ref.start, margin = 0.dp)
                top.linkTo(parent.top, margin = 0.dp)
                bottom.linkTo(parent.bottom, margin = 0.dp)
            }

            // Only bottom and start are linked, so the child sits directly above ref, 12dp in from
            // ref's start.
            19 -> {
                bottom.linkTo(ref.top, margin = 0.dp)
                start.linkTo(ref.start, margin = 12.dp)
            }

            else -> {
                // Any unlisted caseId anchors the child to all four of ref's edges, with 12dp side
                // margins and no vertical margin.
                start.linkTo(ref.start, margin = 12.dp)
                end.linkTo(ref.end, margin = 12.dp)
                top.linkTo(ref.top, margin = 0.dp)
                bottom.linkTo(ref.bottom, margin = 0.dp)
            }
        }
    }

    /**
     * invoke and apply share one body, so a preset works both as a function value and as a direct
     * call.
     */
    override fun invoke(scope: ConstrainScope) = apply(scope)
}

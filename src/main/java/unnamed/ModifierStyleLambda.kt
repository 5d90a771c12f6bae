package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.ui.theme.AppColors

/**
 * Two lambdas sharing one class, chosen by [flags]:
 *
 * - 0: adds a gradient ring drawn over the content to the given [Modifier];
 *   the colors depend on [isActive].
 * - otherwise: writes [isActive] into a semantics property of the given receiver.
 */
class ModifierStyleLambda(
    private val isActive: Boolean,
    private val flags: Int,
) : (Any?) -> Any {

    /**
     * The cast in each branch throws ClassCastException if the receiver does not match flags.
     */
    override fun invoke(o: Any?): Any {
        when (this.flags) {
            0 -> {
                val m: Modifier = o as Modifier
                // Both rings use a 135 degree gradient angle and a 2 dp stroke; only the color
                // list differs.
                return if (this.isActive) {
                    // Two equal colors make the gradient a solid ring.
                    m.then(
                        Modifier.drawWithContent(
                            TrianglePainterLambda(
                                135.0f, 2.0f, 0, listOf(
                                    AppColors.paletteColorWhite,
                                    AppColors.paletteColorWhite
                                )
                            )
                        )
                    )
                } else {
                    m.then(
                        Modifier.drawWithContent(
                            TrianglePainterLambda(
                                135.0f, 2.0f, 0, listOf(
                                    AppColors.gradientStart,
                                    AppColors.gradientMiddle,
                                    AppColors.gradientEnd
                                )
                            )
                        )
                    )
                }
            }

            else -> {
                val receiver = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                b2.q_2.B.a(receiver, this.isActive)
                // Returns Unit so one Any return type serves both branches.
                return Unit
            }
        }
    }
}

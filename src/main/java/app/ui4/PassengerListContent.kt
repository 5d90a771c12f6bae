/*
 * Draws a clickable white card with rounded corners and a title, anchored to the bottom of a
 * ConstraintLayout, plus an overlay pinned to the card's top-end corner. The overlay reads two
 * Animatables owned by the caller, so whatever runs those animations drives its fade and vertical
 * slide.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun PassengerListContent(
    title: String,
    contentAlpha: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Float, AnimationVector1D>,
    onClick: () -> Unit
) {
    ConstraintLayout {
        // card and overlay are the references that tie the overlay's position to the card.
        val (card, overlay) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(card, ConstrainEdgesLambda)
                .height(66.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable(onClick = remember(onClick) { { onClick() } })
        ) {
            Text(text = title)
        }
        // The overlay is only composed while it is not fully transparent.
        if (contentAlpha.value != 0f) {
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(
                        overlay,
                        remember<ConstrainScope.() -> Unit>(card) {
                            {
                                top.linkTo(card.top)
                                end.linkTo(card.end)
                            }
                        }
                    )
                    .graphicsLayer {
                        // Reading offset only inside the layer block lets translation changes
                        // redraw the layer without recomposing, whereas the alpha check above
                        // recomposes.
                        translationY = offset.value
                        alpha = contentAlpha.value
                    }
            ) {
            }
        }
    }
}

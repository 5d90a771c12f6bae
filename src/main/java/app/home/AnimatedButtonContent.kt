/*
 * Chooses the button's content by variant: 0 passes a non-null buttonModel to g4_2.h and emits
 * nothing for a null one, while every other variant shows buttonTitle in slim button type with 3
 * dp top padding.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.aldera.AldeRaModel
import app.typography.CopaTypography as AppTypography
import com.google.android.gms.internal.measurement.g4_2

/**
 * Renders the animated alert content (variant 0) or the button label (other variants).
 */
@Composable
fun AnimatedButtonContent(
    variant: Int,
    buttonModel: AldeRaModel?
) {
    when (variant) {
        0 -> {
            buttonModel?.let {
                g4_2.h(it)
            }
        }
        else -> {
            // Non-zero variants require buttonModel, and a null one throws NullPointerException
            // here.
            val text = buttonModel!!.buttonTitle
            Text(
                text = text,
                modifier = Modifier.padding(top = 3.dp),
                style = AppTypography.BUTTON_SLIM.textStyle()
            )
        }
    }
}

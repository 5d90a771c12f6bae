// Button colours from packed longs (background, content), as the club buttons pass them.
package material

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import app.compose.colorOf

object ButtonStyles {
    @Composable
    fun colors(background: Long, content: Long): ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = colorOf(background), contentColor = colorOf(content))
}

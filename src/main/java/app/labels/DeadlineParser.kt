// Drawable painters loaded inside the composables (their Composer passed by hand), and the offline snackbar body.
package app.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import com.mttnow.android.copa.production.R

object DeadlineParser {
    /**
     * The body of the snackbar MainActivity.showCartSnackbar puts up when the connection is lost:
     * the offline notice at the bottom, above whatever bottom padding the modifier carries.
     */
    @Composable
    @JvmStatic
    fun render(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text(
                text = stringResource(R.string.alert_offline_content),
                color = Color.White,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(Color(0xFF333333), RoundedCornerShape(8.dp))
                    .padding(16.dp),
            )
        }
    }

    /** painterResource(id) on the given composer. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = composer.callComposable { painterResource(id) }

    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = painterResource(id, composer)

    /**
     * Time left until a price lock's pay-by date ("yyyy-MM-dd'T'HH:mm:ss", with or without a zone
     * offset), as days, hours and minutes. A missing or unreadable date gives all zeros (expired).
     */
    @JvmStatic
    fun parseDeadline(deadline: String?): app.tasks2.IntTriple {
        if (deadline == null) return app.tasks2.IntTriple(0, 0, 0)
        val date = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss").firstNotNullOfOrNull { pattern ->
            try {
                java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(deadline)
            } catch (e: java.text.ParseException) {
                null
            }
        } ?: return app.tasks2.IntTriple(0, 0, 0)
        val minutesLeft = (date.time - System.currentTimeMillis()) / 60000L
        return app.tasks2.IntTriple((minutesLeft / 1440L).toInt(), (minutesLeft % 1440L / 60L).toInt(), (minutesLeft % 60L).toInt())
    }
}

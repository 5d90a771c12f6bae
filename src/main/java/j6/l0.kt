// Short name the composables call: j shows the loading overlay (a centered progress indicator over the
// content) while a request runs.
package j6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.callComposable

object l0 {
    @JvmStatic
    fun j(composer: Composer, changed: Int) {
        composer.callComposable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

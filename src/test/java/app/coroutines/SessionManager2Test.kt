package app.coroutines

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.WebAuthProvider
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import device.DeviceKeyStore
import device.await
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManager2Test {
    /**
     * A stored sign-in that can't be renewed signs out and in again on the sign-in page: the page member's session comes
     * back, and their credentials are stored, so a later fetchSession gives it without another sign-in.
     */
    @Test
    fun refreshSessionSignsTheMemberInAgainAndStoresThem() {
        DeviceKeyStore.install()
        WebAuthProvider.member = WebAuthProvider.defaultMember().apply { put("lp_ffn", "555000111") }
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            var session: Session? = null
            var stored: Session? = null
            val renewal = MainScope().launch {
                session = SessionManager2(context).refreshSession()
                stored = SessionManager2(context).fetchSession()
            }
            await { renewal.isCompleted }
            assertEquals("555000111", session?.ffn)
            assertEquals("555000111", stored?.ffn)
        } finally {
            WebAuthProvider.member = WebAuthProvider.defaultMember()
        }
    }
}

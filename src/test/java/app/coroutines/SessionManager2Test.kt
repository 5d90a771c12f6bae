package app.coroutines

import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
    /** A stored sign-in that can't be renewed signs out and in again on the sign-in page: the member's session comes back. */
    @Test
    fun refreshSessionSignsTheMemberInAgain() {
        DeviceKeyStore.install()
        var session: Session? = null
        val renewal = MainScope().launch { session = SessionManager2(ApplicationProvider.getApplicationContext<Context>()).refreshSession() }
        await { renewal.isCompleted }
        assertEquals("123456789", session?.ffn)
    }
}

package net.brimeza

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.MyApplication
import com.welrorel.protection.android.Protection
import logging.ErrorLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.URL

/** Every request to the backend carries the protection token; a failed token fetch is logged and the request still goes. */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    private fun send(protection: Protection): Pair<String?, Int> {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        var sent: String? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(protection))
            .addNetworkInterceptor { chain -> sent = chain.request().header("X-D-Token"); chain.proceed(chain.request()) }
            .build()
        val url = app.getString(R.string.server_url) + "/obrino/apps-versions/android"
        client.newCall(Request.Builder().url(url).build()).execute().use { return sent to it.code }
    }

    @Test
    fun requestCarriesTheAppsToken() {
        BackendServer.start(8089)
        val (sent, code) = send(MyApplication.protection)
        assertEquals(200, code)
        assertTrue(!sent.isNullOrBlank())
        assertEquals(MyApplication.protection.blockingGetToken(), sent)
    }

    @Test
    fun failedTokenIsLoggedAndTheRequestProceeds() {
        BackendServer.start(8089)
        val unreachable = Protection.protection(ApplicationProvider.getApplicationContext(), URL("http", "localhost", 1, "/"))
        val (sent, code) = send(unreachable)
        assertNull(sent)
        assertEquals(200, code)
        assertTrue(ShadowLog.getLogsForTag(ErrorLogger.TAG).isNotEmpty())
    }
}

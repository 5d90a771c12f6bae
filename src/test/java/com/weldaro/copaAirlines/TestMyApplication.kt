package com.weldaro.copaAirlines

import android.os.Looper
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app as Robolectric starts it for each test (it takes "Test" + the manifest's application class when there is one):
 * the app itself, with one step after the test. What the test left queued on the main thread runs while its app still
 * stands, since Robolectric drops it afterwards. Compose's UI dispatcher, one for the whole JVM, marks a run as posted
 * until it has run: a run dropped between tests would leave it running nothing more, and no later screen would recompose.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) = shadowOf(Looper.getMainLooper()).idle()
}

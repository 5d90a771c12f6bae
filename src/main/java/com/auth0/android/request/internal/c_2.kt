// auth0's default thread switcher under the short name ServiceHub uses (the library's own is internal to it):
// main-thread work is posted to the main looper, background work runs on a shared thread pool.
package com.auth0.android.request.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class c_2 : ThreadSwitcher {
    private val handler = Handler(Looper.getMainLooper())

    override fun mainThread(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun backgroundThread(runnable: Runnable) {
        background.execute(runnable)
    }

    companion object {
        private val background = Executors.newCachedThreadPool()
    }
}

// auth0's CommonThreadSwitcher under the short name ServiceHub uses: a thread switcher handing on to the one it
// wraps, with the shared instance kept in c (the library keeps its own instance private).
package com.auth0.android.request.internal

class b_2(delegate: ThreadSwitcher) : ThreadSwitcher by CommonThreadSwitcher(delegate) {
    companion object {
        @JvmField
        var c: b_2? = null
    }
}

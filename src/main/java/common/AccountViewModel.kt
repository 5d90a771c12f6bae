// Runnable posted by TabLayoutBooking (kind 4) after it widens its margins: moves the tab strip back to the initial tab.
package common

import com.google.android.material.tabs.TabLayout

class AccountViewModel(private val position: Int, private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val tabs = target as TabLayout
        tabs.setScrollPosition(position, 0f, true)
    }
}

// Click handlers of the developer tools: kind 4 is the developer screen's test crash, kind 5 the
// terms title tap (dev and QA builds) that opens the developer screen.
package effects

import android.view.View
import androidx.navigation.Navigation
import com.mttnow.android.copa.production.R

class EffectClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Crashes on purpose so that crash reporting can be checked end to end.
            4 -> throw RuntimeException("Test crash")
            else -> Navigation.findNavController(v).navigate(R.id.developerFragment)
        }
    }
}

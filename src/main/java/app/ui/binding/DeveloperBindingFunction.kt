/*
 * Binds a layout root by looking up seven TextView children by id in a fixed nested order. It
 * builds the binding from the root and the invalidSession, testCrash, tvToken and tvVersion views.
 * missingId is set before each lookup. So the first absent child ends the chain, and that id is
 * the one reported in the thrown NullPointerException.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.mttnow.android.copa.production.R
import androidx.viewbinding.ViewBindings
import databinding.DeveloperBinding as FragmentDeveloperBinding

object DeveloperBindingFunction : (View) -> FragmentDeveloperBinding {
  override fun invoke(p1: View): FragmentDeveloperBinding {
    // Tracks the view id being looked up so the error can name the missing one
    var missingId: Int = R.id.fakeSession
    // A child that is found but is not a TextView makes the cast throw ClassCastException instead
    // of reaching the missing-view error.
    val fakeSession: TextView? = ViewBindings.findChildViewById(p1, R.id.fakeSession) as TextView?
    if (fakeSession != null) {
      missingId = R.id.invalidSession
      val invalidSession: TextView? = ViewBindings.findChildViewById(p1, R.id.invalidSession) as TextView?
      if (invalidSession != null) {
        missingId = R.id.session
        val session: TextView? = ViewBindings.findChildViewById(p1, R.id.session) as TextView?
        if (session != null) {
          missingId = R.id.testCrash
          val testCrash: TextView? = ViewBindings.findChildViewById(p1, R.id.testCrash) as TextView?
          if (testCrash != null) {
            missingId = R.id.tvMSG
            val tvMSG: TextView? = ViewBindings.findChildViewById(p1, R.id.tvMSG) as TextView?
            if (tvMSG != null) {
              missingId = R.id.tvToken
              val tvToken: TextView? = ViewBindings.findChildViewById(p1, R.id.tvToken) as TextView?
              if (tvToken != null) {
                missingId = R.id.tvVersion
                val tvVersion: TextView? = ViewBindings.findChildViewById(p1, R.id.tvVersion) as TextView?
                if (tvVersion != null) {
                  // The root cast runs only after all seven lookups succeed. It throws
                  // ClassCastException if p1 is not a FrameLayout.
                  return FragmentDeveloperBinding(
                    p1 as FrameLayout, invalidSession, testCrash, tvToken, tvVersion
                  )
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if session is absent, missingId
    // still holds R.id.session here, and getResourceName turns it into its full resource name.
    throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(missingId)}")
  }
}

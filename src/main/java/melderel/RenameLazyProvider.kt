package melderel

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui7.RenameActivityBinding
import com.weldaro.copaAirlines.presentationLayer.myTrips.rename.RenameActivity
import com.weldaro.copaAirlines.util.customViews.MyEditText
import com.mttnow.android.copa.production.R
import android.widget.TextView
import views.ViewFinder

/**
 * A single factory whose kind chooses what invoke builds: 0 inflates and binds activity_rename, 1
 * reads the pnr extra from the activity's intent, and any other value creates a MeldeRelPresenter
 * for the activity. The result is typed Any, so callers must cast it to what their kind produces.
 */
class RenameLazyProvider(val activity: RenameActivity, val kind: Int): () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> run {
            // Inflated without a parent and with attachToRoot false, so the caller decides where
            // the root goes.
            val root = activity.layoutInflater.inflate(R.layout.activity_rename, null, false)
            // As in the other binding code here, id is updated before each lookup so the throw
            // names the first child that is missing.
            var id = R.id.backgroundPopUp
            if (ViewFinder.findChildViewById(root, R.id.backgroundPopUp) != null) {
                id = R.id.cancel
                val cancel = ViewFinder.findChildViewById(root, R.id.cancel) as TextView?
                if (cancel != null) {
                    // The content card is looked up with an id from com.qualtrics.R, not from the
                    // app's own R.
                    id = com.qualtrics.R.id.content
                    if (ViewFinder.findChildViewById(root, com.qualtrics.R.id.content) as CardView? != null) {
                        id = R.id.line
                        if (ViewFinder.findChildViewById(root, R.id.line) != null) {
                            id = R.id.name
                            val name = ViewFinder.findChildViewById(root, R.id.name) as MyEditText?
                            if (name != null) {
                                id = R.id.rename
                                val rename = ViewFinder.findChildViewById(root, R.id.rename) as TextView?
                                if (rename != null) {
                                    // The ConstraintLayout root fills two constructor slots, and a
                                    // root of another type fails with ClassCastException.
                                    val layout = root as ConstraintLayout
                                    id = R.id.textView
                                    // textView must exist but is not passed to the binding.
                                    if (ViewFinder.findChildViewById(root, R.id.textView) as TextView? != null) {
                                        return@run RenameActivityBinding(layout, cancel, name, rename, layout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // A missing intent, missing extras or an absent pnr key all yield an empty string instead
        // of null.
        1 -> activity.intent?.extras?.getString("pnr") ?: ""

        else -> MeldeRelPresenter(activity, activity)
    }
}

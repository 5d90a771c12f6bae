/*
 * Builds, on demand, either the error modal's view binding or a NoOpViewListener. The binding path
 * inflates the payments error modal layout without a parent, then checks six child views in a
 * fixed order. It wraps only the root, background button and close button in a
 * DialogButtonsBinding; the card, message, container and title are required but not kept.
 */
package app.elvitia

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui7.DialogButtonsBinding
import androidx.viewbinding.ViewBindings as ViewBindingLookup

import com.weldaro.copaAirlines.presentationLayer.elviTia.ElviTiaActivity
import com.mttnow.android.copa.production.R

// variant 0 inflates the modal's binding, any other variant creates the factory
class ElviTiaInflater(private val activity: ElviTiaActivity, private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                // With a null parent and no attaching, the root's own layout params from XML are
                // not applied.
                val view: View = activity.layoutInflater.inflate(R.layout.activity_payments_error_modal, null, false)
                // id always holds the last id looked up, so when the chain stops the exception
                // names the first missing view; for example, a layout without closeButton ends
                // with id equal to R.id.closeButton.
                var id = R.id.backgroundPopUp
                val btnBackground: Button? = ViewBindingLookup.findChildViewById(view, id) as Button?
                if (btnBackground != null) {
                    id = R.id.closeButton
                    val btnClose: Button? = ViewBindingLookup.findChildViewById(view, id) as Button?
                    if (btnClose != null) {
                        id = R.id.content
                        val cvContent: CardView? = ViewBindingLookup.findChildViewById(view, id) as CardView?
                        if (cvContent != null) {
                            id = R.id.message
                            val tvMessage: TextView? = ViewBindingLookup.findChildViewById(view, id) as TextView?
                            if(tvMessage != null){
                                id = R.id.messageContainer
                                val clOutContent: ConstraintLayout? = ViewBindingLookup.findChildViewById(view, id) as ConstraintLayout?
                                if(clOutContent != null){
                                    id = R.id.title
                                    val tvTitle: TextView? = ViewBindingLookup.findChildViewById(view, id) as TextView?
                                    if(tvTitle != null){
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top element must be one.
                                        return DialogButtonsBinding(
                                            view as ConstraintLayout,
                                            btnBackground,
                                            btnClose
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            }
            else -> NoOpViewListener()
        }
    }
}

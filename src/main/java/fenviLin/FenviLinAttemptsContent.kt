/*
 * Builds one of two results from the same activity, chosen by kind. Kind 0 inflates the
 * expired-attempts payments layout and binds its children into FenviLinAttemptsBinding, and any
 * other value creates a FenviLinAttemptsModel. The result is typed Any, so callers must cast it to
 * the type that matches the kind they passed.
 */
package fenviLin

import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity
import com.mttnow.android.copa.production.R
import androidx.viewbinding.ViewBindings
import app.ui7.FenviLinAttemptsBinding

class FenviLinAttemptsContent(
	private val activity: FenviLinAttemptsActivity,
	private val kind: Int,
) : () -> Any {

	override fun invoke(): Any {
		when (kind) {
			0 -> {
				// Inflated with no parent and not attached, so the inflated root itself becomes
				// the binding's root.
				val view = activity.layoutInflater.inflate(R.layout.activity_payments_expired_attempts, null, false)
				// id of the view looked up last, reported when it is missing
				var id = R.id.backgroundPopUp
				val backgroundPopUp = ViewBindings.findChildViewById(view, id) as Button?
				if (backgroundPopUp != null) {
					id = R.id.closeButton
					val closeButton = ViewBindings.findChildViewById(view, id) as Button?
					if (closeButton != null) {
						id = R.id.content
						// The content card, and the title further down, are only checked to exist;
						// neither is stored in the binding.
						if ((ViewBindings.findChildViewById(view, id) as CardView?) != null) {
							id = R.id.message
							val message = ViewBindings.findChildViewById(view, id) as TextView?
							if (message != null) {
								id = R.id.messageContainer
								val messageContainer = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
								if (messageContainer != null) {
									id = R.id.title
									if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
										return FenviLinAttemptsBinding(
											view as ConstraintLayout,
											backgroundPopUp,
											closeButton,
											message,
											messageContainer
										)
									}
								}
							}
						}
					}
				}
				val missingId = view.resources.getResourceName(id)
				throw NullPointerException("Missing required view with ID: " + missingId)
			}

			else -> {
				// The extra defaults to true, so an intent without it is treated as a shopping
				// cart payment.
				val isShoppingCartPayment = activity.intent.getBooleanExtra("isShoppingCartPayment", true)
				return FenviLinAttemptsModel(activity, isShoppingCartPayment)
			}
		}
	}
}

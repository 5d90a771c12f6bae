/*
 * Builds, depending on index, either the view binding for the promo code screen or its presenter.
 * For index 0 it inflates activity_promo_code and looks up each required child in a fixed order.
 * missingId is updated before each lookup, so a failure names the first absent child. The binding
 * is built only when every lookup succeeds; otherwise a NullPointerException with that child's
 * resource name is thrown.
 */
package promocode

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui7.PromoCodeBinding

import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity
import com.weldaro.copaAirlines.util.customViews.MyEditText
import com.mttnow.android.copa.production.R

import androidx.viewbinding.ViewBindings

/**
 * Index 0 builds the binding; any other index builds a PromoCodePresenter for the activity.
 */
class PromoCodeBindingFactory(val activity: PromoCodeActivity, val index: Int) : Function0<Any> {
  /**
   * Returns Any, so the caller must cast the result to the type that matches the index it passed.
   */
  override public fun invoke(): Any {
    when (index) {
      0 -> {
        // Inflated with no parent, so the root keeps no layout parameters from a container.
        val view = activity.layoutInflater.inflate(R.layout.activity_promo_code ,null , false)
        // Id of the first required child that could not be found
        var missingId = R.id.backgroundPopUp
        // backgroundPopUp, content, line and textView are only checked for presence; none of them
        // is passed to the binding.
        if (ViewBindings.findChildViewById<View>(view, R.id.backgroundPopUp) != null) {
          missingId = R.id.banner
          val banner = ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner)
          if (banner != null) {
            missingId = R.id.bannerText
            val bannerText = ViewBindings.findChildViewById<TextView>(view, R.id.bannerText)
            if (bannerText != null) {
              missingId = R.id.cancel
              val cancel = ViewBindings.findChildViewById<TextView>(view, R.id.cancel)
              if (cancel != null) {
                missingId = R.id.closeBanner
                val closeBanner = ViewBindings.findChildViewById<ImageView>(view, R.id.closeBanner)
                if (closeBanner != null) {
                  missingId = R.id.code
                  val code = ViewBindings.findChildViewById<MyEditText>(view, R.id.code)
                  if (code != null) {
                    // This id comes from the com.qualtrics.R class, so the layout's CardView must
                    // carry that same id.
                    missingId = com.qualtrics.R.id.content
                    if (ViewBindings.findChildViewById<CardView>(view, com.qualtrics.R.id.content) != null) {
                      missingId = R.id.cta
                      val cta = ViewBindings.findChildViewById<TextView>(view, R.id.cta)
                      if (cta != null) {
                        missingId = R.id.line
                        if (ViewBindings.findChildViewById<View>(view, R.id.line) != null) {
                          missingId = R.id.loader
                          val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
                          if (loader != null) {
                            // The unchecked cast throws ClassCastException if the layout's root is
                            // not a ConstraintLayout.
                            val root = view as ConstraintLayout
                            missingId = R.id.textView
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView) != null) {
                              // root fills both the first and the last constructor arguments.
                              return PromoCodeBinding(root, banner, bannerText, cancel, closeBanner, code, cta,
                                  loader, root)
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName gives the "package:type/name" form; for example, if cancel is absent,
        // the message ends with the cancel id's entry name.
        val resources = view.getResources()
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
      }
      else -> return PromoCodePresenter(activity, activity)
    }
  }
}

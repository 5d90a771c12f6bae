/*
 * The class is a zero-argument function returning Any, so one type can build three different
 * values on demand. The caller picks one through caseIndex and must cast the result to the type it
 * expects. Case 0 fails fast with an exception naming the first required view the inflated layout
 * lacks.
 */
package app.flow.api

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityScheduleChangeSummaryBinding
import app.views.ViewFinder
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity
import com.mttnow.android.copa.production.R

// 0: inflates the view binding, 1: screen density, otherwise: the presenter
class SummaryBindingLambda(
  private val activity: ScheduleChangeSummaryActivity,
  private val caseIndex: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        // A null parent with attachToRoot false returns the inflated root without attaching it
        // anywhere.
        val view = activity.layoutInflater.inflate(R.layout.activity_schedule_change_summary, null, false)
        // id always holds the ID being looked up, so when a lookup fails the exception below can
        // name it.
        var id = R.id.backgroundPopUp
        // Each failed lookup leaves this labelled block through return@missing, skipping the
        // return and reaching the throw.
        run missing@{
          // Some views are only checked for presence and not stored, but a missing one still
          // aborts the binding.
          ViewFinder.findChildViewById(view, R.id.backgroundPopUp) ?: return@missing
          id = R.id.banner
          val banner = ViewFinder.findChildViewById(view, R.id.banner) as LinearLayout? ?: return@missing
          id = R.id.bannerText
          ViewFinder.findChildViewById(view, R.id.bannerText) as TextView? ?: return@missing
          id = R.id.block
          ViewFinder.findChildViewById(view, R.id.block) ?: return@missing
          id = R.id.close
          val close = ViewFinder.findChildViewById(view, R.id.close) as TextView? ?: return@missing
          id = R.id.closeBanner
          val closeBanner = ViewFinder.findChildViewById(view, R.id.closeBanner) as ImageView? ?: return@missing
          id = R.id.code
          val code = ViewFinder.findChildViewById(view, R.id.code) as TextView? ?: return@missing
          // This ID and the message ID come from com.qualtrics.R rather than the app's R.
          id = com.qualtrics.R.id.content
          ViewFinder.findChildViewById(view, com.qualtrics.R.id.content) as CardView? ?: return@missing
          id = R.id.cta
          val cta = ViewFinder.findChildViewById(view, R.id.cta) as TextView? ?: return@missing
          id = R.id.cta_more_info
          val ctaMoreInfo = ViewFinder.findChildViewById(view, R.id.cta_more_info) as TextView? ?: return@missing
          id = R.id.line
          ViewFinder.findChildViewById(view, R.id.line) ?: return@missing
          id = R.id.line_top
          ViewFinder.findChildViewById(view, R.id.line_top) ?: return@missing
          id = R.id.list
          val list = ViewFinder.findChildViewById(view, R.id.list) as RecyclerView? ?: return@missing
          id = R.id.loader
          val loader = ViewFinder.findChildViewById(view, R.id.loader) as ProgressBar? ?: return@missing
          id = com.qualtrics.R.id.message
          val message = ViewFinder.findChildViewById(view, com.qualtrics.R.id.message) as TextView? ?: return@missing
          id = R.id.reservationArea
          ViewFinder.findChildViewById(view, R.id.reservationArea) ?: return@missing
          // A layout root that is not a ConstraintLayout throws ClassCastException here instead of
          // the missing-view exception.
          val root = view as ConstraintLayout
          id = R.id.shadow
          ViewFinder.findChildViewById(view, R.id.shadow) ?: return@missing
          id = R.id.titleCode
          ViewFinder.findChildViewById(view, R.id.titleCode) as TextView? ?: return@missing
          id = R.id.titleScheduleChange
          val titleScheduleChange =
            ViewFinder.findChildViewById(view, R.id.titleScheduleChange) as TextView? ?: return@missing
          // Reached only when every lookup above returned a view.
          return ActivityScheduleChangeSummaryBinding(
            root, banner, close, closeBanner,
            code, cta, ctaMoreInfo, list, loader, message,
            root, titleScheduleChange
          )
        }
        // getResourceName turns the failing ID into its "package:type/name" form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      1 -> {
        // Density is the scale from dp to pixels, for example 3.0 on a 480 dpi screen (480 / 160),
        // widened to Double.
        return activity.resources.displayMetrics.density.toDouble()
      }
      else -> {
        // The PNR falls back to an empty string when the intent, its extras or the "pnr" key is
        // absent.
        return SummaryPresenter(
          activity,
          activity.intent?.extras?.getString("pnr") ?: ""
        )
      }
    }
  }
}

/*
 * Turns an inflated restricted-materials layout into its binding by looking up each required child
 * view by resource ID in a fixed order, stopping at the first one that is absent. The variable id
 * always holds the ID being looked up, so a null result falls out of the nested checks to one
 * throw that names that resource. Only when every lookup succeeds is the binding built, from the
 * root cast to FrameLayout, four of the found views and a nested binding made over the page loader
 * view.
 */
package app.checkin.restricted

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.FragmentRestrictedMaterialsBinding
import common.PageLoaderBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R

/**
 * As a Function1 the object can be passed wherever a (View) -> FragmentRestrictedMaterialsBinding
 * is expected, or called directly as RestrictedMaterialsBinder(view).
 */
object RestrictedMaterialsBinder : Function1<View, FragmentRestrictedMaterialsBinding> {
  /**
   * The view must be the layout's root, because ViewBindings.findChildViewById searches below it,
   * so every ID must belong to a descendant. Each nested if adds one more required view, and the
   * return is reached only when every lookup is non-null.
   */
  override fun invoke(view: View): FragmentRestrictedMaterialsBinding {
    // Reassigned just before each lookup so that the throw at the end names the missing view. For
    // example, if batteryText is absent, id still holds R.id.batteryText and the message carries
    // that resource's name.
    var id: Int = R.id.appbar
    // The app bar is the first required view, so if it is missing none of the later lookups run.
    val appbar: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appbar)
    if (appbar != null) {
      id = R.id.back
      val back: ImageView? = ViewBindings.findChildViewById(view, R.id.back)
      if (back != null) {
        id = R.id.batteryImage
        val batteryImage: ImageView? = ViewBindings.findChildViewById(view, R.id.batteryImage)
        if (batteryImage != null) {
          id = R.id.batteryText
          val batteryText: TextView? = ViewBindings.findChildViewById(view, R.id.batteryText)
          if (batteryText != null) {
            id = R.id.body
            val body: TextView? = ViewBindings.findChildViewById(view, R.id.body)
            if (body != null) {
              id = R.id.bodyAux
              val bodyAux: TextView? = ViewBindings.findChildViewById(view, R.id.bodyAux)
              if (bodyAux != null) {
                id = R.id.bodyDocument
                val bodyDocument: TextView? = ViewBindings.findChildViewById(view, R.id.bodyDocument)
                if (bodyDocument != null) {
                  id = R.id.collapsing
                  val collapsing: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.collapsing)
                  if (collapsing != null) {
                    id = R.id.cta
                    val cta: TextView? = ViewBindings.findChildViewById(view, R.id.cta)
                    if (cta != null) {
                      id = R.id.div_title
                      // Both dividers are looked up as plain View, so any view type with these IDs
                      // passes the check; only their presence matters here.
                      val divTitle: View? = ViewBindings.findChildViewById(view, R.id.div_title)
                      if (divTitle != null) {
                        id = R.id.div_title_document
                        val divTitleDocument: View? = ViewBindings.findChildViewById(view, R.id.div_title_document)
                        if (divTitleDocument != null) {
                          id = R.id.flammableImage
                          val flammableImage: ImageView? = ViewBindings.findChildViewById(view, R.id.flammableImage)
                          if (flammableImage != null) {
                            id = R.id.flammableText
                            val flammableText: TextView? = ViewBindings.findChildViewById(view, R.id.flammableText)
                            if (flammableText != null) {
                              id = R.id.gasesImage
                              val gasesImage: ImageView? = ViewBindings.findChildViewById(view, R.id.gasesImage)
                              if (gasesImage != null) {
                                id = R.id.gasesText
                                val gasesText: TextView? = ViewBindings.findChildViewById(view, R.id.gasesText)
                                if (gasesText != null) {
                                  id = R.id.guideline_vertical_percentage_33
                                  // Both guidelines must exist for the layout to bind, even though
                                  // they are not passed to the binding. A layout lacking either
                                  // one fails with that guideline's ID in the message.
                                  val guidelineVerticalPercentage33: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_vertical_percentage_33)
                                  if (guidelineVerticalPercentage33 != null) {
                                    id = R.id.guideline_vertical_percentage_66
                                    val guidelineVerticalPercentage66: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_vertical_percentage_66)
                                    if (guidelineVerticalPercentage66 != null) {
                                      id = R.id.otherImage
                                      val otherImage: ImageView? = ViewBindings.findChildViewById(view, R.id.otherImage)
                                      if (otherImage != null) {
                                        id = R.id.otherText
                                        val otherText: TextView? = ViewBindings.findChildViewById(view, R.id.otherText)
                                        if (otherText != null) {
                                          id = R.id.pageLoader
                                          val pageLoader: View? = ViewBindings.findChildViewById(view, R.id.pageLoader)
                                          if (pageLoader != null) {
                                            // The page loader view is wrapped in its own binding
                                            // before the remaining lookups run, so pageLoader in
                                            // the result is that nested binding rather than the
                                            // raw view. The check-in callback reaches the progress
                                            // bar through it.
                                            val pageLoaderBinding: PageLoaderBinding = PageLoaderBinding.bind(pageLoader)
                                            id = R.id.powderImage
                                            val powderImage: ImageView? = ViewBindings.findChildViewById(view, R.id.powderImage)
                                            if (powderImage != null) {
                                              id = R.id.powderText
                                              val powderText: TextView? = ViewBindings.findChildViewById(view, R.id.powderText)
                                              if (powderText != null) {
                                                id = R.id.title
                                                val title: TextView? = ViewBindings.findChildViewById(view, R.id.title)
                                                if (title != null) {
                                                  id = R.id.titleDocument
                                                  val titleDocument: TextView? = ViewBindings.findChildViewById(view, R.id.titleDocument)
                                                  if (titleDocument != null) {
                                                    id = R.id.titleName
                                                    val titleName: TextView? = ViewBindings.findChildViewById(view, R.id.titleName)
                                                    if (titleName != null) {
                                                      id = R.id.weaponsImage
                                                      val weaponsImage: ImageView? = ViewBindings.findChildViewById(view, R.id.weaponsImage)
                                                      if (weaponsImage != null) {
                                                        id = R.id.weaponsText
                                                        val weaponsText: TextView? = ViewBindings.findChildViewById(view, R.id.weaponsText)
                                                        if (weaponsText != null) {
                                                          // The root is cast to FrameLayout, so a layout whose
                                                          // root is another type fails here with a
                                                          // ClassCastException instead of the missing-view
                                                          // error. Of the found views, only back, bodyAux,
                                                          // bodyDocument and cta are kept by the binding.
                                                          return FragmentRestrictedMaterialsBinding(
                                                            view as FrameLayout,
                                                            back,
                                                            bodyAux,
                                                            bodyDocument,
                                                            cta,
                                                            pageLoaderBinding
                                                          )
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
            }
          }
        }
      }
    }
    // Shared exit for every failed lookup: getResourceName turns the numeric ID held in id into
    // its full resource name for the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
  }
}

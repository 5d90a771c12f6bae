/*
 * Resolves the fragment's child views by id and packs them into FragmentDalneVanBinding, and as a
 * Function1 the shared instance can be passed wherever a View-to-binding function is expected.
 * Lookups run in a fixed order, and the first missing id ends the bind by throwing, so a partial
 * binding is never returned. Several ids are checked only for presence and are not kept. The page
 * loader include gets its own PageLoaderBinding, and the root must be a FrameLayout.
 */
package app.dalnevan

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import common.PageLoaderBinding
import app.ui7.FragmentDalneVanBinding
import com.mttnow.android.copa.production.R

/**
 * Builds FragmentDalneVanBinding from the fragment's root view. Each required child is looked up
 * by id, and a missing one throws NullPointerException naming that resource.
 */
public final class DalneVanBinder : Function1<View, FragmentDalneVanBinding> {
  /**
   * Each lookup goes through ViewBindings.findChildViewById on the given view, and the result is
   * kept in a local only when the binding needs it.
   */
  private fun bind(view: View): FragmentDalneVanBinding {
    val arrival: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.arrival)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.arrival))}")
    // The result is dropped, but the layout must still contain arrivalTitle, since removing it
    // from the layout makes every bind throw.
    ViewBindings.findChildViewById<TextView>(view, R.id.arrivalTitle)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.arrivalTitle))}")
    val back: ImageButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.back)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.back))}")
    // The three dividers, like the other unassigned lookups, only assert that the layout still
    // holds these ids.
    ViewBindings.findChildViewById<View>(view, R.id.centerDivider5)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.centerDivider5))}")
    ViewBindings.findChildViewById<View>(view, R.id.centerDivider6)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.centerDivider6))}")
    ViewBindings.findChildViewById<View>(view, R.id.centerDivider7)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.centerDivider7))}")
    // Checked for presence only, so the collapsing container is not reachable through the binding.
    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.collapsing)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.collapsing))}")
    val contentInfo: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contentInfo)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.contentInfo))}")
    val cta: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.cta)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.cta))}")
    val departure: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.departure)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.departure))}")
    ViewBindings.findChildViewById<TextView>(view, R.id.departureTitle)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.departureTitle))}")
    val disclaimer: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.disclaimer)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.disclaimer))}")
    val dalneVan: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.dalneVan)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.dalneVan))}")
    ViewBindings.findChildViewById<TextView>(view, R.id.dalneVanTitle)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.dalneVanTitle))}")
    val flightNumber: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.flightNumber)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.flightNumber))}")
    ViewBindings.findChildViewById<TextView>(view, R.id.flightNumberTitle)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.flightNumberTitle))}")
    // The guideline is checked the same way and is not passed to the binding.
    ViewBindings.findChildViewById<Guideline>(view, R.id.guideline3)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.guideline3))}")
    // The included loader is first found as a plain View, because its children are bound by a
    // separate generated class.
    val _pageLoader: View = ViewBindings.findChildViewById<View>(view, R.id.pageLoader)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.pageLoader))}")
    // Any failure while resolving the loader's inner views comes from PageLoaderBinding.bind, not
    // from the checks in this method.
    val pageLoader: PageLoaderBinding = PageLoaderBinding.bind(_pageLoader)
    // This id is resolved from the root view, not through the pageLoader binding built just above.
    val pageLoaderContent: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.pageLoaderContent)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.pageLoaderContent))}")
    val rules: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.rules)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.rules))}")
    val rulesBottom: View = ViewBindings.findChildViewById<View>(view, R.id.rulesBottom)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.rulesBottom))}")
    val rulesTitle: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.rulesTitle)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.rulesTitle))}")
    val rulesTopDiv: View = ViewBindings.findChildViewById<View>(view, R.id.rulesTopDiv)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.rulesTopDiv))}")
    val title: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        ?: throw NullPointerException("Missing required view with ID: ${(view.getResources().getResourceName(R.id.title))}")
    // The argument order must match the binding's constructor. Many arguments are TextViews, so
    // swapping two of them still compiles but wires the wrong views. A root that is not a
    // FrameLayout throws ClassCastException here.
    return FragmentDalneVanBinding((view as FrameLayout), arrival, back, contentInfo, cta, departure,
        disclaimer, dalneVan, flightNumber, pageLoader, pageLoaderContent, rules, rulesBottom,
        rulesTitle, rulesTopDiv, title)
  }

  /**
   * The function call simply delegates to bind, so using instance as a lambda does the same
   * lookups.
   */
  public override operator fun invoke(p1: View): FragmentDalneVanBinding = bind(p1)

  companion object {
    // The class holds no state, so one instance is shared, and JvmField exposes it to Java as a
    // static field with no getter.
    @JvmField
    val instance = DalneVanBinder()
  }
}

/*
 * Turns an inflated membership-card layout into a FragmentMembershipCardBinding. It looks up each
 * expected child id under the root, casts what it finds to that view's type and stops at the first
 * id that is absent. Lookups run in a fixed order, so the error names the earliest missing id in
 * that order. The pageLoader child is wrapped by PageLoaderBinding.bind, and the root itself must
 * be a FrameLayout. The binding is built only after every lookup has succeeded, so a partly bound
 * result is never returned.
 */
package membershipcard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.weldaro.copaAirlines.util.customViews.BarcodeView
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import databinding.FragmentMembershipCardBinding
import common.PageLoaderBinding
import androidx.viewbinding.ViewBindings

/**
 * As a function from View to the binding, the object can be passed wherever such a function is
 * expected. It holds no state between calls, so one instance serves any root.
 */
object MembershipCardBinder : (View) -> FragmentMembershipCardBinding {
    /**
     * Each lookup pairs findChildViewById with a nullable cast and an elvis into missing. Because
     * missing returns Nothing, every val is non-null afterwards. A view that exists but has
     * another class throws ClassCastException from the cast, not the missing-view error.
     */
    override fun invoke(rootView: View): FragmentMembershipCardBinding {
        // Some views are only required to exist and are not kept in the binding.
        val addToWallet = ViewBindings.findChildViewById(rootView, R.id.addToWallet) as LinearLayout? ?: missing(rootView, R.id.addToWallet)
        // appbar, card and qr_content are in the presence-only group, so removing one of these ids
        // from the layout still makes binding fail, even though callers can't reach them through
        // the binding.
        val appbar = ViewBindings.findChildViewById(rootView, R.id.appbar) as AppBarLayout? ?: missing(rootView, R.id.appbar)
        val back = ViewBindings.findChildViewById(rootView, R.id.back) as ImageView? ?: missing(rootView, R.id.back)
        val backgroundCard = ViewBindings.findChildViewById(rootView, R.id.backgroundCard) as ConstraintLayout? ?: missing(rootView, R.id.backgroundCard)
        val card = ViewBindings.findChildViewById(rootView, R.id.card) as CardView? ?: missing(rootView, R.id.card)
        val collapsing = ViewBindings.findChildViewById(rootView, R.id.collapsing) as ConstraintLayout? ?: missing(rootView, R.id.collapsing)
        val content = ViewBindings.findChildViewById(rootView, R.id.content) as ConstraintLayout? ?: missing(rootView, R.id.content)
        val date = ViewBindings.findChildViewById(rootView, R.id.date) as TextView? ?: missing(rootView, R.id.date)
        // The cast is to View alone, so any view type is accepted for this id. The same holds for the
        // other content containers and the swoosh background.
        val dateContent = ViewBindings.findChildViewById(rootView, R.id.dateContent) as View? ?: missing(rootView, R.id.dateContent)
        // The thirteen guidelines, eight horizontal and five vertical, are also fetched only for
        // the presence check, and their values are dropped once it passes.
        val guidelineHorizontalPercentage128 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_12_8) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_12_8)
        val guidelineHorizontalPercentage166 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_16_6) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_16_6)
        val guidelineHorizontalPercentage2 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_2) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_2)
        val guidelineHorizontalPercentage32 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_3_2) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_3_2)
        val guidelineHorizontalPercentage413 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_41_3) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_41_3)
        val guidelineHorizontalPercentage444 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_44_4) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_44_4)
        val guidelineHorizontalPercentage647 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_64_7) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_64_7)
        val guidelineHorizontalPercentage66 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_percentage_6_6) as Guideline? ?: missing(rootView, R.id.guideline_horizontal_percentage_6_6)
        val guidelineVerticalPercentage3 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_percentage_3) as Guideline? ?: missing(rootView, R.id.guideline_vertical_percentage_3)
        val guidelineVerticalPercentage62 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_percentage_6_2) as Guideline? ?: missing(rootView, R.id.guideline_vertical_percentage_6_2)
        val guidelineVerticalPercentage93 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_percentage_93) as Guideline? ?: missing(rootView, R.id.guideline_vertical_percentage_93)
        val guidelineVerticalPercentage952 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_percentage_95_2) as Guideline? ?: missing(rootView, R.id.guideline_vertical_percentage_95_2)
        val guidelineVerticalPercentage987 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_percentage_98_7) as Guideline? ?: missing(rootView, R.id.guideline_vertical_percentage_98_7)
        val info = ViewBindings.findChildViewById(rootView, R.id.info) as ImageView? ?: missing(rootView, R.id.info)
        val logo = ViewBindings.findChildViewById(rootView, R.id.logo) as ImageView? ?: missing(rootView, R.id.logo)
        val membershipNumber = ViewBindings.findChildViewById(rootView, R.id.membershipNumber) as TextView? ?: missing(rootView, R.id.membershipNumber)
        val membershipNumberContent = ViewBindings.findChildViewById(rootView, R.id.membershipNumberContent) as View? ?: missing(rootView, R.id.membershipNumberContent)
        val membershipNumberTitle = ViewBindings.findChildViewById(rootView, R.id.membershipNumberTitle) as TextView? ?: missing(rootView, R.id.membershipNumberTitle)
        val pageLoader = ViewBindings.findChildViewById(rootView, R.id.pageLoader) as View? ?: missing(rootView, R.id.pageLoader)
        // The binding stores this nested PageLoaderBinding, not the raw pageLoader view. The
        // responder later reaches the progress bar through it.
        val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
        // qr must be the custom BarcodeView type, and a plain view under this id fails the cast.
        val qr = ViewBindings.findChildViewById(rootView, R.id.qr) as BarcodeView? ?: missing(rootView, R.id.qr)
        val qrContent = ViewBindings.findChildViewById(rootView, R.id.qr_content) as CardView? ?: missing(rootView, R.id.qr_content)
        val swoosh = ViewBindings.findChildViewById(rootView, R.id.swoosh) as ImageView? ?: missing(rootView, R.id.swoosh)
        val swooshBackground = ViewBindings.findChildViewById(rootView, R.id.swooshBackground) as View? ?: missing(rootView, R.id.swooshBackground)
        val titleName = ViewBindings.findChildViewById(rootView, R.id.titleName) as TextView? ?: missing(rootView, R.id.titleName)
        val user = ViewBindings.findChildViewById(rootView, R.id.user) as TextView? ?: missing(rootView, R.id.user)
        val userContent = ViewBindings.findChildViewById(rootView, R.id.userContent) as View? ?: missing(rootView, R.id.userContent)
        val userTitle = ViewBindings.findChildViewById(rootView, R.id.userTitle) as TextView? ?: missing(rootView, R.id.userTitle)
        val `valid` = ViewBindings.findChildViewById(rootView, R.id.valid) as TextView? ?: missing(rootView, R.id.valid)
        // Arguments are positional, so their order must match the binding constructor exactly.
        // Views of the same type, such as the many TextViews, would still compile in a wrong order
        // and end up in the wrong fields. The root cast throws ClassCastException if the layout
        // root is not a FrameLayout.
        return FragmentMembershipCardBinding(
          rootView as FrameLayout,
          addToWallet,
          back,
          backgroundCard,
          collapsing,
          content,
          date,
          dateContent,
          info,
          logo,
          membershipNumber,
          membershipNumberContent,
          membershipNumberTitle,
          pageLoaderBinding,
          qr,
          swoosh,
          swooshBackground,
          titleName,
          user,
          userContent,
          userTitle,
          `valid`
        )
    }

    /**
     * Resolves the numeric id to its full resource name so the exception message is readable, then
     * throws. The Nothing return type lets callers put it on the right of an elvis and still get a
     * non-null value. An id absent from the resources makes getResourceName throw
     * Resources.NotFoundException before the NullPointerException is reached.
     */
    private fun missing(rootView: View, id: Int): Nothing {
        val name = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ${name}")
    }
}

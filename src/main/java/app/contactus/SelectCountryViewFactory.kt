/*
 * Returns, on each call, either a new ContactNumbersPresenter or a freshly inflated select-country
 * layout wrapped in its binding. The selector given at construction decides which. For the
 * binding, the layout is inflated without a parent and each required child is looked up in a fixed
 * order. The first child that is missing ends the call with an exception naming its resource. The
 * same activity serves as both the view and the context of the presenter.
 */
package app.contactus

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import com.weldaro.copaAirlines.util.customViews.MyEditText
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import databinding.SelectCountryBinding
import viewBinding.ViewHelpers

/**
 * Lazily creates the view binding (selector 0) or the presenter of the country picker.
 */
class SelectCountryViewFactory(
    private val owner: SelectCountryActivity,
    private val selector: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any non-zero selector, such as 1 or -1, yields a presenter, and only 0 takes the binding
        // path.
        if (selector != 0) {
            return ContactNumbersPresenter(owner, owner)
        }
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is cast to ConstraintLayout when the binding is built.
        val view = owner.layoutInflater.inflate(R.layout.activity_select_country, null, false)
        // id always holds the child currently being checked, so a failed lookup reports that
        // child. For example, if back is absent, id is still R.id.back when the exception is
        // thrown.
        var id = R.id.appbar
        // appbar and searchViewDiv are only checked for presence, and neither is passed to the
        // binding.
        if ((ViewHelpers.findChildViewById(view, R.id.appbar) as AppBarLayout?) != null) {
            id = R.id.back
            val back = ViewHelpers.findChildViewById(view, R.id.back) as ImageView?
            if (back != null) {
                id = R.id.collapsing
                val collapsing = ViewHelpers.findChildViewById(view, R.id.collapsing) as ConstraintLayout?
                if (collapsing != null) {
                    id = R.id.list
                    val list = ViewHelpers.findChildViewById(view, R.id.list) as RecyclerView?
                    if (list != null) {
                        id = R.id.searchView
                        val searchView = ViewHelpers.findChildViewById(view, R.id.searchView) as MyEditText?
                        if (searchView != null) {
                            id = R.id.searchViewContent
                            val searchViewContent =
                                ViewHelpers.findChildViewById(view, R.id.searchViewContent) as LinearLayout?
                            if (searchViewContent != null) {
                                id = R.id.searchViewDiv
                                if (ViewHelpers.findChildViewById(view, R.id.searchViewDiv) != null) {
                                    id = R.id.titleName
                                    val titleName = ViewHelpers.findChildViewById(view, R.id.titleName) as TextView?
                                    if (titleName != null) {
                                        // A root that is not a ConstraintLayout fails here with
                                        // ClassCastException, even after every child was found.
                                        return SelectCountryBinding(
                                            view as ConstraintLayout,
                                            back,
                                            collapsing,
                                            list,
                                            searchView,
                                            searchViewContent,
                                            titleName
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package-qualified resource name for the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

/*
 * Turns an inflated account-screen view into a FlightCardBinding by finding its child views by
 * resource id, one after another in a fixed order, and passing them to the binding's constructor.
 * The object holds no state, so its single instance can bind any number of views as a plain
 * function. Each lookup runs only if the one before it found its view. A recorded id travels down
 * the chain so that the first failure can be named in the exception thrown at the end. The
 * included page loader is wrapped in its own PageLoaderBinding along the way.
 */
package app.account

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import common.PageLoaderBinding
import androidx.viewbinding.ViewBindings.findChildViewById
import app.ui7.FlightCardBinding
import com.mttnow.android.copa.production.R

/**
 * Binds the account screen layout; throws when a required view is missing.
 */
object AccountBinder : (View) -> FlightCardBinding {

    /**
     * The given view must be the root of the inflated layout: every lookup searches below it, and
     * further down it is also cast to FrameLayout and stored as the binding's root. The method has
     * a single return, in the innermost block, so it either yields a binding with every required
     * view present or throws; it never returns a partly filled binding or null. Calling it twice
     * on the same view repeats every search and builds a second, separate binding object.
     */
    override fun invoke(view: View): FlightCardBinding {
        // id is the only state carried to the failure path at the end. The rule kept throughout is
        // that it holds the id of the lookup being attempted. It starts at the first id because no
        // assignment precedes this first search, and each later step overwrites it just before
        // searching. Example: if the first four views are found and closeCreditCard is not, id
        // equals R.id.closeCreditCard when control leaves the chain, and that name is what the
        // exception reports.
        var id = R.id.awardMilesBalance
        // findChildViewById from the view-binding library searches the children of the given view,
        // and their subtrees, for the id, and returns null when nothing matches; the root view
        // itself is not compared. The type argument states the widget class the layout is expected
        // to hold at that id. Changing a widget's class in the XML therefore means changing the
        // type argument here, and the matching constructor argument where the view is passed on.
        val awardMilesBalance = findChildViewById<TextView>(view, R.id.awardMilesBalance)
        // No branch has an else: a null result skips the whole remaining nest, and control falls
        // through every closing brace to the code after the chain. findChildViewById also returns
        // null when its argument is not a ViewGroup, so passing a plain leaf view ends here at the
        // very first lookup and reports awardMilesBalance as missing.
        if (awardMilesBalance != null) {
            // Each later step follows the same two-line pattern: assign id, then search. When
            // adding a view to this chain, set id before its lookup. If the assignment is left
            // out, a missing new view would be reported under the name of the view found just
            // before it, which sends whoever reads the error to the wrong place in the layout.
            id = R.id.buy_miles
            val buyMiles = findChildViewById<LinearLayout>(view, R.id.buy_miles)
            if (buyMiles != null) {
                // The order of this chain decides what is reported when several views are missing,
                // because only the first null is ever seen. Example: if both card and disclaimer
                // were removed from the layout, the search stops at card and the exception names
                // card. disclaimer is not checked until the layout is fixed and the method runs
                // again.
                id = R.id.card
                val card = findChildViewById<CardView>(view, R.id.card)
                if (card != null) {
                    id = R.id.closeCreditCard
                    val closeCreditCard = findChildViewById<ImageView>(view, R.id.closeCreditCard)
                    if (closeCreditCard != null) {
                        id = R.id.connectMilesLogo
                        val connectMilesLogo = findChildViewById<ImageView>(view, R.id.connectMilesLogo)
                        if (connectMilesLogo != null) {
                            id = R.id.connectMilesNumber
                            val connectMilesNumber = findChildViewById<TextView>(view, R.id.connectMilesNumber)
                            if (connectMilesNumber != null) {
                                id = R.id.contentMembershipId
                                // Containers are looked up with their concrete layout class rather
                                // than View, so the value passed on here has the static type
                                // LinearLayout. The XML must keep declaring a LinearLayout at this
                                // id.
                                val contentMembershipId = findChildViewById<LinearLayout>(view, R.id.contentMembershipId)
                                if (contentMembershipId != null) {
                                    id = R.id.contentMiles
                                    val contentMiles = findChildViewById<ConstraintLayout>(view, R.id.contentMiles)
                                    if (contentMiles != null) {
                                        // The miles and segment progress sections are looked up as
                                        // separate containers, and each must exist even when the
                                        // screen hides one of them. Hiding changes only
                                        // visibility, and the searches here still find hidden
                                        // views.
                                        id = R.id.contentMilesToNextLevel
                                        val contentMilesToNextLevel = findChildViewById<LinearLayout>(view, R.id.contentMilesToNextLevel)
                                        if (contentMilesToNextLevel != null) {
                                            id = R.id.contentSegmentsToNextLevel
                                            val contentSegmentsToNextLevel = findChildViewById<LinearLayout>(view, R.id.contentSegmentsToNextLevel)
                                            if (contentSegmentsToNextLevel != null) {
                                                id = R.id.contentStatus
                                                val contentStatus = findChildViewById<ConstraintLayout>(view, R.id.contentStatus)
                                                if (contentStatus != null) {
                                                    id = R.id.copyMembershipId
                                                    // This icon is requested as AppCompatImageView, not
                                                    // ImageView like the other icons, so its declared
                                                    // type is narrower. The inflated widget at this id
                                                    // is expected to be of that class for the value
                                                    // handed to the binding to match its type.
                                                    val copyMembershipId = findChildViewById<AppCompatImageView>(view, R.id.copyMembershipId)
                                                    if (copyMembershipId != null) {
                                                        id = R.id.creditCardPromo
                                                        val creditCardPromo = findChildViewById<LinearLayout>(view, R.id.creditCardPromo)
                                                        if (creditCardPromo != null) {
                                                            id = R.id.creditCardPromoContent
                                                            val creditCardPromoContent = findChildViewById<LinearLayout>(view, R.id.creditCardPromoContent)
                                                            if (creditCardPromoContent != null) {
                                                                id = R.id.creditCardPromoImage
                                                                val creditCardPromoImage = findChildViewById<ImageView>(view, R.id.creditCardPromoImage)
                                                                if (creditCardPromoImage != null) {
                                                                    id = R.id.delete_account
                                                                    val deleteAccount = findChildViewById<TextView>(view, R.id.delete_account)
                                                                    if (deleteAccount != null) {
                                                                        id = R.id.dinamicStateBackground
                                                                        val dinamicStateBackground = findChildViewById<ImageView>(view, R.id.dinamicStateBackground)
                                                                        if (dinamicStateBackground != null) {
                                                                            id = R.id.disclaimer
                                                                            val disclaimer = findChildViewById<TextView>(view, R.id.disclaimer)
                                                                            if (disclaimer != null) {
                                                                                id = R.id.emptyStateSpace
                                                                                // Views that only take up room, like this Space, are
                                                                                // part of the chain too: their absence stops binding
                                                                                // just as a missing text field would.
                                                                                val emptyStateSpace = findChildViewById<Space>(view, R.id.emptyStateSpace)
                                                                                if (emptyStateSpace != null) {
                                                                                    id = R.id.lastName
                                                                                    val lastName = findChildViewById<TextView>(view, R.id.lastName)
                                                                                    if (lastName != null) {
                                                                                        id = R.id.levelCard
                                                                                        val levelCard = findChildViewById<CardView>(view, R.id.levelCard)
                                                                                        if (levelCard != null) {
                                                                                            id = R.id.levelCardText
                                                                                            val levelCardText = findChildViewById<TextView>(view, R.id.levelCardText)
                                                                                            if (levelCardText != null) {
                                                                                                id = R.id.management
                                                                                                val management = findChildViewById<LinearLayout>(view, R.id.management)
                                                                                                if (management != null) {
                                                                                                    id = R.id.member_information
                                                                                                    val memberInformation = findChildViewById<TextView>(view, R.id.member_information)
                                                                                                    if (memberInformation != null) {
                                                                                                        id = R.id.membershipId
                                                                                                        val membershipId = findChildViewById<TextView>(view, R.id.membershipId)
                                                                                                        if (membershipId != null) {
                                                                                                            id = R.id.miles
                                                                                                            val miles = findChildViewById<TextView>(view, R.id.miles)
                                                                                                            if (miles != null) {
                                                                                                                id = R.id.milesExpirationDate
                                                                                                                val milesExpirationDate = findChildViewById<TextView>(view, R.id.milesExpirationDate)
                                                                                                                if (milesExpirationDate != null) {
                                                                                                                    id = R.id.milesToNextLevel
                                                                                                                    val milesToNextLevel = findChildViewById<TextView>(view, R.id.milesToNextLevel)
                                                                                                                    if (milesToNextLevel != null) {
                                                                                                                        id = R.id.milesToNextLevelTitle
                                                                                                                        val milesToNextLevelTitle = findChildViewById<TextView>(view, R.id.milesToNextLevelTitle)
                                                                                                                        if (milesToNextLevelTitle != null) {
                                                                                                                            id = R.id.movements
                                                                                                                            val movements = findChildViewById<LinearLayout>(view, R.id.movements)
                                                                                                                            if (movements != null) {
                                                                                                                                id = R.id.my_profile
                                                                                                                                val myProfile = findChildViewById<LinearLayout>(view, R.id.my_profile)
                                                                                                                                if (myProfile != null) {
                                                                                                                                    id = R.id.my_profile_label
                                                                                                                                    val myProfileLabel = findChildViewById<TextView>(view, R.id.my_profile_label)
                                                                                                                                    if (myProfileLabel != null) {
                                                                                                                                        id = R.id.name
                                                                                                                                        val name = findChildViewById<TextView>(view, R.id.name)
                                                                                                                                        if (name != null) {
                                                                                                                                            // The page loader step differs from the rest. The id
                                                                                                                                            // is recorded as usual, but the view is requested
                                                                                                                                            // only as View, because what follows treats it as
                                                                                                                                            // the root of an included layout rather than as a
                                                                                                                                            // widget in its own right.
                                                                                                                                            id = R.id.pageLoader
                                                                                                                                            val pageLoader = findChildViewById<View>(view, R.id.pageLoader)
                                                                                                                                            if (pageLoader != null) {
                                                                                                                                                // PageLoaderBinding.bind turns the included loader
                                                                                                                                                // into its own binding object, and that object, not
                                                                                                                                                // the raw view, is what the result receives. id is
                                                                                                                                                // not changed for this call, so it still names
                                                                                                                                                // pageLoader while bind runs. How missing views
                                                                                                                                                // inside the loader are handled is decided by
                                                                                                                                                // PageLoaderBinding, not by the id handling here.
                                                                                                                                                val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
                                                                                                                                                id = R.id.progressBarMiles
                                                                                                                                                // ProgressBar views are found by id whatever their
                                                                                                                                                // visibility or progress value; binding neither
                                                                                                                                                // reads nor sets their state.
                                                                                                                                                val progressBarMiles = findChildViewById<ProgressBar>(view, R.id.progressBarMiles)
                                                                                                                                                if (progressBarMiles != null) {
                                                                                                                                                    id = R.id.progressBarSegments
                                                                                                                                                    val progressBarSegments = findChildViewById<ProgressBar>(view, R.id.progressBarSegments)
                                                                                                                                                    if (progressBarSegments != null) {
                                                                                                                                                        id = R.id.qualificationYear
                                                                                                                                                        val qualificationYear = findChildViewById<TextView>(view, R.id.qualificationYear)
                                                                                                                                                        if (qualificationYear != null) {
                                                                                                                                                            // The root is cast to FrameLayout only once every
                                                                                                                                                            // lookup before it has succeeded. This cast sits
                                                                                                                                                            // outside the id mechanism: a root of another class
                                                                                                                                                            // fails with ClassCastException from the cast, not
                                                                                                                                                            // with the missing-view exception, and no resource
                                                                                                                                                            // name is attached.
                                                                                                                                                            val rootView = view as FrameLayout
                                                                                                                                                            // The name rootView is used for two different views.
                                                                                                                                                            // The local rootView just above is the layout root
                                                                                                                                                            // itself. The search below finds a ConstraintLayout
                                                                                                                                                            // child that carries the id R.id.rootView, and it is
                                                                                                                                                            // kept as rootView2 so that both can be passed on.
                                                                                                                                                            id = R.id.rootView
                                                                                                                                                            val rootView2 = findChildViewById<ConstraintLayout>(view, R.id.rootView)
                                                                                                                                                            if (rootView2 != null) {
                                                                                                                                                                // The scrolling container is required like any text
                                                                                                                                                                // field. Lookups go by id through the whole tree
                                                                                                                                                                // below the root, so moving other views into or out
                                                                                                                                                                // of this container does not change whether they are
                                                                                                                                                                // found.
                                                                                                                                                                id = R.id.scroll
                                                                                                                                                                val scroll = findChildViewById<NestedScrollView>(view, R.id.scroll)
                                                                                                                                                                if (scroll != null) {
                                                                                                                                                                    id = R.id.segmentsToNextLevel
                                                                                                                                                                    val segmentsToNextLevel = findChildViewById<TextView>(view, R.id.segmentsToNextLevel)
                                                                                                                                                                    if (segmentsToNextLevel != null) {
                                                                                                                                                                        id = R.id.segmentsToNextLevelTitle
                                                                                                                                                                        val segmentsToNextLevelTitle = findChildViewById<TextView>(view, R.id.segmentsToNextLevelTitle)
                                                                                                                                                                        if (segmentsToNextLevelTitle != null) {
                                                                                                                                                                            // The id and name singOut are used as they stand.
                                                                                                                                                                            // The layout has to declare exactly R.id.singOut for
                                                                                                                                                                            // this lookup to succeed.
                                                                                                                                                                            id = R.id.singOut
                                                                                                                                                                            val singOut = findChildViewById<TextView>(view, R.id.singOut)
                                                                                                                                                                            if (singOut != null) {
                                                                                                                                                                                id = R.id.statusExpirationDate
                                                                                                                                                                                val statusExpirationDate = findChildViewById<TextView>(view, R.id.statusExpirationDate)
                                                                                                                                                                                if (statusExpirationDate != null) {
                                                                                                                                                                                    id = R.id.statusTitle
                                                                                                                                                                                    val statusTitle = findChildViewById<TextView>(view, R.id.statusTitle)
                                                                                                                                                                                    if (statusTitle != null) {
                                                                                                                                                                                        id = R.id.viewActivitiesLabel
                                                                                                                                                                                        val viewActivitiesLabel = findChildViewById<TextView>(view, R.id.viewActivitiesLabel)
                                                                                                                                                                                        if (viewActivitiesLabel != null) {
                                                                                                                                                                                            id = R.id.view_buy_miles_label
                                                                                                                                                                                            val viewBuyMilesLabel = findChildViewById<TextView>(view, R.id.view_buy_miles_label)
                                                                                                                                                                                            if (viewBuyMilesLabel != null) {
                                                                                                                                                                                                id = R.id.view_management_label
                                                                                                                                                                                                val viewManagementLabel = findChildViewById<TextView>(view, R.id.view_management_label)
                                                                                                                                                                                                if (viewManagementLabel != null) {
                                                                                                                                                                                                    // Arguments are positional, so their order has to
                                                                                                                                                                                                    // match the parameter list of FlightCardBinding
                                                                                                                                                                                                    // exactly. Several share a type, such as TextView or
                                                                                                                                                                                                    // LinearLayout, so a swap would still compile and
                                                                                                                                                                                                    // would wire the wrong view to a field. rootView is
                                                                                                                                                                                                    // passed twice, once at the start and again just
                                                                                                                                                                                                    // before rootView2, and pageLoaderBinding stands
                                                                                                                                                                                                    // where the loader appears.
                                                                                                                                                                                                    return FlightCardBinding(rootView, buyMiles, card, closeCreditCard, connectMilesLogo, contentMembershipId, contentMiles, contentMilesToNextLevel, contentSegmentsToNextLevel, contentStatus, copyMembershipId, creditCardPromo, creditCardPromoContent, creditCardPromoImage, deleteAccount, disclaimer, lastName, levelCardText, management, membershipId, miles, milesExpirationDate, milesToNextLevel, milesToNextLevelTitle, movements, myProfile, name, pageLoaderBinding, progressBarMiles, progressBarSegments, qualificationYear, rootView, rootView2, segmentsToNextLevel, segmentsToNextLevelTitle, singOut, statusExpirationDate)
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

        // This line is reached only after some lookup returned null, since the only return sits in
        // the innermost block. getResourceName turns the recorded id into its full name in
        // package:type/entry form. Example: if my_profile is missing, id equals R.id.my_profile
        // and the name ends in id/my_profile, which tells a reader which XML element to restore.
        val missingId = view.resources.getResourceName(id)
        // The NullPointerException carries that name in its message and is not caught in invoke.
        // The failure therefore surfaces wherever the account layout is being bound, at bind time,
        // before any binding object exists.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
